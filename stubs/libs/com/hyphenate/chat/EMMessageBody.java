// Replacement for the Easemob/Hyphenate IM SDK (com.hyphenate), which is not served here.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
