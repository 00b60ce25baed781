/*
 * Copies text to the system clipboard as a plain-text clip labelled "text", replacing the current
 * primary clip; the context is used only to look up the clipboard service.
 */
package org.hg.library.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipBoardUtils {

    /**
     * 复制内容到剪贴板
     *
     * @param context 上下文
     * @param data 复制内容
     */
    public static void copyToClipboard(Context context, CharSequence data){
        ClipboardManager clipboard = (ClipboardManager)
                context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("text", data);
        clipboard.setPrimaryClip(clipData);
    }
}
