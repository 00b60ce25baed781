// Stand-in for the vendor helper library's message helper (not served by any registry).
package com.syteno.stencil.utils;

import android.os.Message;

public final class MessageUtil {
    private MessageUtil() {
    }

    public static Message getMessage(int what, int arg1) {
        Message message = Message.obtain();
        message.what = what;
        message.arg1 = arg1;
        return message;
    }

    public static Message getMessage(int what, int arg1, Object obj) {
        Message message = getMessage(what, arg1);
        message.obj = obj;
        return message;
    }
}
