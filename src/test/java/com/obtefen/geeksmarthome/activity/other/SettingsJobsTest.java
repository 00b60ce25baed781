/*
 * Tests the Me tab's settings and about screens: switching the temperature unit, signing out,
 * checking for updates and opening the user agreement page. Setup starts a seeded backend and the
 * device cloud, then clears the stored login user and the cached weather, so each test starts
 * signed out with no weather. The weather tests convert 14℃ to 57.2℉ and back, and compare the
 * cached value on HomeViewModel. The update tests swap in a backend built from a different seed
 * file before signing in, and they find the version dialog among the dialogs Robolectric has
 * shown.
 */
package com.obtefen.geeksmarthome.activity.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.obtefen.geeksmarthome.AppRunner;
import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.Seed;
import com.obtefen.geeksmarthome.activity.user.SignUpOrSignInActivity;
import com.obtefen.geeksmarthome.dialog.UpdateVersionDialog;
import com.obtefen.geeksmarthome.utils.Sp;
import com.obtefen.geeksmarthome.viewmodel.HomeViewModel;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import backend.BackendServer;

/** The settings and about screens of the Me tab, from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    private BackendServer backend;
    private AppRunner app = new AppRunner();

    @Before
    public void startTheBackendAndForgetTheSession() throws Exception {
        backend = Seed.backend(BackendServer.SEED);
        Seed.cloud();
        // Clears any user a previous test left behind, so launching lands on sign-in.
        Sp.setLoginUser(null);
        // Cleared so a weather value from an earlier test cannot satisfy a wait.
        HomeViewModel.Companion.getWeather().setValue(null);
        AppRunner.grantLocation();
    }

    @After
    public void stopTheBackend() {
        backend.stop();
    }

    /** Signs in as Ann, in London, and waits for the weather on the home tab. */
    private void signedInInLondon(String temperature) throws Exception {
        app.launch();
        // After a swap of runners the stored user is still set, so the new launch is already
        // signed in and sign-in is skipped.
        if (Sp.getLoginUser() == null) {
            Seed.signIn(app, "ann@home.test", "ann-secret");
        }
        // The location is set after sign-in; the weather for these coordinates is then awaited.
        AppRunner.locatedAt(51.50, -0.12);
        app.waitUntil(() -> app.visibleTexts().contains(temperature));
    }

    @Test
    public void fahrenheitChosenInSettingsShowsOnHomeAndTheBackendKeepsIt() throws Exception {
        signedInInLondon("14℃");
        app.click("Me");
        app.click("Settings");
        assertTrue(app.visibleTexts().contains("℃"));

        app.click("temp_btn");
        app.click("Fahrenheit (℉)");
        app.waitUntil(() -> app.visibleTexts().contains("℉"));
        // 14℃ × 9/5 + 32 = 57.2, which the cache keeps as the string "57.2".
        assertEquals("57.2", HomeViewModel.Companion.getWeather().getValue().getTemp());

        // With the cached weather cleared and a new runner, a 57.2℉ reading can only come from the
        // unit the backend kept.
        HomeViewModel.Companion.getWeather().setValue(null);
        app = new AppRunner();
        signedInInLondon("57.2℉");
        app.click("weatherContainer");
        assertTrue(app.visibleTexts().contains("57.2℉"));
    }

    @Test
    public void celsiusChosenConvertsTheCachedFahrenheitBack() throws Exception {
        signedInInLondon("14℃");
        app.click("Me");
        app.click("Settings");
        app.click("temp_btn");
        app.click("Fahrenheit (℉)");
        app.click("temp_btn");
        app.click("Celsius (℃)");
        app.waitUntil(() -> app.visibleTexts().contains("℃"));
        // Switching back converts the cached 57.2 as (57.2 − 32) × 5/9 = 14.0.
        assertEquals("14.0", HomeViewModel.Companion.getWeather().getValue().getTemp());
    }

    @Test
    public void signingOutReturnsToSignInAndForgetsTheUser() throws Exception {
        Seed.signIn(app, "ann@home.test", "ann-secret");
        // Sign-in sets the push alias to the user's id as a string; sign-out must clear it.
        assertEquals(String.valueOf(Sp.getLoginUser().id), Sp.getCurrentJPushAlias());
        app.click("Me");
        app.click("Settings");
        app.click("Log out");

        assertTrue(app.current() instanceof SignUpOrSignInActivity);
        assertNull(Sp.getLoginUser());
        assertNull(Sp.getCurrentJPushAlias());
        // Sign-out also signs the user out of the device cloud SDK.
        assertFalse(TuyaHomeSdk.getUserInstance().isLogin());
    }

    /** The dialog of that kind the about screen shows, or null. */
    private <D> D shown(Class<D> type) {
        List<android.app.Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Scanning from the end finds the most recently shown dialog, and isShowing skips those
        // already dismissed.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (type.isInstance(dialogs.get(i)) && dialogs.get(i).isShowing()) {
                return type.cast(dialogs.get(i));
            }
        }
        return null;
    }

    @Test
    public void aboutUsSaysTheAppIsUpToDate() throws Exception {
        Seed.signIn(app, "ann@home.test", "ann-secret");
        app.click("Me");
        app.click("About us");
        // 1.15.0 is the app's own version, which the default seed also reports as the latest.
        assertTrue(app.visibleTexts().contains("Current version : 1.15.0"));

        app.click("Check for updates");
        assertTrue(app.visibleTexts().contains("This is the latest version"));
        assertNull(shown(UpdateVersionDialog.class));
    }

    @Test
    public void aboutUsOffersANewerVersion() throws Exception {
        // The seeded server is stopped first, so its replacement is built from the file that
        // offers a newer version.
        backend.stop();
        backend = Seed.backend(BackendServer.SEED, new File("src/test/resources/seed-newer-version.json"));
        Seed.signIn(app, "ann@home.test", "ann-secret");
        // the main screen offers it at the start too
        app.click("container_of_close");
        app.click("Me");
        app.click("About us");

        app.click("Check for updates");
        // The dialog shows the offered version with a "v" prefix.
        assertEquals("v1.16.0", shown(UpdateVersionDialog.class).tv_version_name.getText().toString());
    }

    @Test
    public void theMainScreenOffersAPatchOfTheCurrentVersion() throws Exception {
        backend.stop();
        // The patch seed offers 1.15.0.1.
        backend = Seed.backend(BackendServer.SEED, new File("src/test/resources/seed-patch-version.json"));
        // 1.15.0.1 is newer than the app's 1.15.0
        Seed.signIn(app, "ann@home.test", "ann-secret");
        // The dialog appears right after sign-in, with no visit to About us.
        assertEquals("v1.15.0.1", shown(UpdateVersionDialog.class).tv_version_name.getText().toString());
    }

    /** The URL the agreement screen's page loaded, after checking the backend serves that page. */
    private String agreementPage() throws Exception {
        assertTrue(app.current() instanceof ServiceAgreementActivity);
        // Robolectric's WebView shadow records the URL it was asked to load instead of rendering
        // it.
        String url = shadowOf((WebView) app.current().findViewById(R.id.web_view)).getLastLoadedUrl();
        // Fetching the URL proves the backend really serves the page, not only that the app built
        // the expected address.
        try (InputStream page = new URL(url).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("you agree"));
        }
        return url;
    }

    @Test
    public void theAgreementPageOpensFromAboutUsAndFromSignIn() throws Exception {
        // The expected URL is the configured backend base plus the agreement path with the English
        // language parameter.
        String expected = BackendServer.readSettings(BackendServer.SETTINGS).get("backend_base_url")
                + "/app/system/userAgreement?countryLang=EN";
        app.launch();
        TextView agreement = app.current().findViewById(R.id.agreement_text);
        ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class)[0].onClick(agreement);
        app.waitUntil(() -> app.current() instanceof ServiceAgreementActivity);
        assertEquals(expected, agreementPage());

        // A fresh runner starts the second route; the user is still signed out from setup, so
        // sign-in runs in full.
        app = new AppRunner();
        Seed.signIn(app, "ann@home.test", "ann-secret");
        app.click("Me");
        app.click("About us");
        app.click("User agreement and privacy policy");
        assertEquals(expected, agreementPage());
    }
}
