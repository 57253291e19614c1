// Replacement for the Easemob/Hyphenate IM SDK (com.hyphenate), which is not served here.
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int code, String error);
}
