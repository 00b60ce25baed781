package com.obtefen.geeksmarthome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * README's start command: fills the device cloud stand-in from seed/home.json, opens the app as the launcher does,
 * then prints the activity that is showing with its visible texts. With
 * -Dsteps="Email=ann@home.test; Password=secret; radio_image; Sign in" it then does each step as a user would:
 * "Label=text" types into the field with that hint (or id name), "Label" clicks the view with that text (or id name),
 * "~Label" long-presses it, "<" goes back, "Label>Other" drags the list item Label onto Other's place; after each it prints the
 * screen and any new toast. With -Dlocation=51.50,-0.12 the app may read the location and the device is there after
 * each step. -Dphotos=a.png,b.jpg copies those files into the device's Pictures folder, where the photo picker
 * stand-in takes them from. -Dqr=TEXT puts a QR code of that text in front of the camera, which the app may then use:
 * the QR scanner's stand-in reads it. -Dbluetooth switches the phone's Bluetooth on. -Dgeofence gives the phone Google
 * Maps, the background location and GPS (for a lock's near unlock). The step "!push" hands the push message
 * -Dpush="key=value|key=value…" (its data) to the app's push service, "!Label" taps the notification whose title is
 * Label or the view of that text or id name in its layout; "!away MAC" takes the TT lock of that MAC out of the phone's
 * Bluetooth reach; each shown notification prints as "Notification". An intent for another app (dialer, browser, WhatsApp) prints as "Opens another app:". It
 * ends with a screenshot in target/screenshot.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Seed.pairingOnly = System.getProperty("pairing");
        Seed.cloud();
        String[] location = System.getProperty("location", "").split(",");
        if (location.length == 2) {
            AppRunner.grantLocation();
        }
        File pictures = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES);
        for (String photo : System.getProperty("photos", "").split(",")) {
            if (!photo.isBlank() && pictures.mkdirs() | true) {
                File file = new File(photo.trim());
                java.nio.file.Files.copy(file.toPath(), new File(pictures, file.getName()).toPath());
            }
        }
        if (System.getProperty("geofence") != null) {
            AppRunner.geofenceReady();
        }
        if (System.getProperty("qr") != null) {
            org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                    .grantPermissions(android.Manifest.permission.CAMERA);
        }
        if (System.getProperty("bluetooth") != null) {
            org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()
                    .getSystemService(android.bluetooth.BluetoothManager.class).getAdapter()).setEnabled(true);
            Seed.nearbyLocks();
            Seed.scales();
            Seed.mattresses();
            org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager())
                    .setSystemFeature(android.content.pm.PackageManager.FEATURE_BLUETOOTH_LE, true);
        }
        AppRunner app = new AppRunner();
        app.launch();
        show(app, null);
        for (String step : System.getProperty("steps", "").split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            String toast = app.toast();
            System.out.println("> " + step);
            int equals = step.indexOf('=');
            int onto = step.indexOf('>');
            if (equals > 0) {
                app.type(step.substring(0, equals).trim(), step.substring(equals + 1).trim());
            } else if (onto > 0) {
                app.drag(step.substring(0, onto).trim(), step.substring(onto + 1).trim());
            } else if (step.startsWith("~")) {
                app.longClick(step.substring(1).trim());
            } else if (step.equals("!push")) {
                android.os.Bundle data = new android.os.Bundle();
                for (String pair : System.getProperty("push", "").split("\\|")) {
                    data.putString(pair.substring(0, pair.indexOf('=')).trim(), pair.substring(pair.indexOf('=') + 1));
                }
                org.robolectric.Robolectric.buildService(com.obtefen.geeksmarthome.jpush.FCMMessagingService.class).create()
                        .get().onMessageReceived(new com.google.firebase.messaging.RemoteMessage(data));
            } else if (step.startsWith("!away ")) {
                com.ttlock.bl.sdk.api.NearbyLocks.setInReach(step.substring(6).trim(), false);
            } else if (step.startsWith("!")) {
                app.tapNotification(step.substring(1).trim());
            } else if (step.equals("<")) {
                app.current().onBackPressed();
            } else {
                app.click(step);
            }
            if (location.length == 2) {
                AppRunner.locatedAt(Double.parseDouble(location[0]), Double.parseDouble(location[1]));
            }
            // each step takes at least a second of the wall clock (the screens drop a tap within a second of the last)
            // and two of the main looper's (a device reports once a second, and the app reads a report when the next one
            // begins); requests come back meanwhile
            long end = System.currentTimeMillis() + 1000;
            long looperEnd = android.os.SystemClock.uptimeMillis() + 2000;
            app.waitUntil(() -> System.currentTimeMillis() > end && android.os.SystemClock.uptimeMillis() >= looperEnd);
            show(app, toast);
        }
        File png = new File("target/screenshot.png");
        app.screenshot(png);
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    private static void show(AppRunner app, String toastBefore) {
        System.out.println("Showing: " + app.current().getClass().getName());
        for (String text : app.visibleTexts()) {
            System.out.println("  " + text);
        }
        for (android.view.View view : AppRunner.within(app.current().getWindow().getDecorView())) {
            if (view instanceof android.webkit.WebView && view.isShown()) {
                org.robolectric.shadows.ShadowWebView web = org.robolectric.Shadows.shadowOf((android.webkit.WebView) view);
                String page = web.getLastLoadDataWithBaseURL() == null ? web.getLastLoadedUrl() : web.getLastLoadDataWithBaseURL().data;
                System.out.println("  Web page: " + (page == null ? "" : page.substring(0, Math.min(100, page.length())).replaceAll("\\s+", " ")));
            }
        }
        String toast = app.toast();
        if (toast != null && !toast.equals(toastBefore)) {
            System.out.println("Toast: " + toast);
        }
        android.app.NotificationManager manager = org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(android.app.NotificationManager.class);
        for (android.service.notification.StatusBarNotification shown : manager.getActiveNotifications()) {
            android.app.Notification notification = shown.getNotification();
            StringBuilder texts = new StringBuilder();
            for (android.view.View view : notification.contentView == null ? new java.util.ArrayList<android.view.View>()
                    : AppRunner.within(notification.contentView.apply(org.robolectric.RuntimeEnvironment.getApplication(), null))) {
                texts.append(view instanceof android.widget.TextView ? " " + ((android.widget.TextView) view).getText() : "");
            }
            System.out.println("Notification " + shown.getId() + " (sound " + manager.getNotificationChannel(
                    notification.getChannelId()).getSound() + "):" + notification.extras.getCharSequence("android.title", "")
                    + " " + notification.extras.getCharSequence("android.text", "") + texts);
        }
        for (android.content.Intent other; (other = app.nextOutside()) != null; ) {
            System.out.println("Opens another app: " + other.getAction() + " " + other.getData());
        }
    }
}
