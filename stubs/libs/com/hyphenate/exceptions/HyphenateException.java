// Replacement for the Easemob/Hyphenate IM SDK (com.hyphenate), which is not served here.
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {
    private static final long serialVersionUID = 1L;
    private final int mErrorCode;

    public HyphenateException(int errorCode, String description) {
        super(description);
        mErrorCode = errorCode;
    }

    /**
     * The SDK's exception also has getDescription, which this stub lacks.
     */
    public int getErrorCode() {
        return mErrorCode;
    }
}
