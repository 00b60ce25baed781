package com.obtefen.geeksmarthome.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Hands a job to another app: the store page, the dialer, WhatsApp or a browser. When no app
 * takes the intent, nothing happens.
 */
public class IntentUtil {

    /**
     * Opens this app's page in the app store, or in a browser when no store app is installed.
     */
    public static void startAppUpdate(Context context) {
        String packageName = context.getPackageName();
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        if (!start(context, market)) {
            start(context, new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Opens a WhatsApp chat with the number (digits only are kept, so "+86 138-0000" works) and
     * the message filled in; an empty message opens the chat without text.
     */
    public static void jumpToWhatsapp(Context context, String phone, String message) {
        String digits = phone == null ? "" : phone.replaceAll("[^0-9]", "");
        Uri.Builder builder = Uri.parse("https://wa.me/" + digits).buildUpon();
        if (!TextUtils.isEmpty(message)) {
            builder.appendQueryParameter("text", message);
        }
        start(context, new Intent(Intent.ACTION_VIEW, builder.build()));
    }

    /**
     * Opens the dialer with the number filled in; the user still has to press call.
     */
    public static void callPhone(Context context, String phone) {
        start(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    /**
     * Opens a YouTube link in the YouTube app when installed, otherwise in a browser.
     */
    public static void openYoutube(Context context, String url) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private static boolean start(Context context, Intent intent) {
        // A context that is not an activity (e.g. the application) can start another task only.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
