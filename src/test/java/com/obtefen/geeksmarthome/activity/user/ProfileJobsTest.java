/*
 * Drives the profile editing screens end to end. Each test signs in through the app's own screens,
 * opens the profile from the Me tab, makes one change, and checks two things: what the profile
 * screen shows, and what the backend returns on a new sign-in. The before-method seeds the backend
 * and the cloud, clears the stored session and the last code-send time, and grants location, so
 * every test starts signed out. signedInAgain is the check that a change reached the backend and
 * not only the app's local copy.
 */
package com.obtefen.geeksmarthome.activity.user;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.os.Environment;
import android.webkit.WebView;
import android.widget.ImageView;

import com.obtefen.geeksmarthome.AppRunner;
import com.obtefen.geeksmarthome.Seed;
import com.obtefen.geeksmarthome.activity.other.WebViewActivity;
import com.obtefen.geeksmarthome.bean.UserBean;
import com.obtefen.geeksmarthome.utils.Config;
import com.obtefen.geeksmarthome.utils.Sp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;

import backend.BackendServer;

/** The profile jobs (Me tab, profile button), from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    /**
     * Not final because the token test replaces the running backend partway through; the
     * after-method stops whichever instance is current at that point.
     */
    private BackendServer backend;
    private final AppRunner app = new AppRunner();

    @Before
    public void startTheBackendAndForgetTheSession() throws Exception {
        backend = Seed.backend(BackendServer.SEED);
        Seed.cloud();
        // Without a stored user, Seed.signIn has to go through the sign-in screens rather than
        // finding a session left by an earlier test.
        Sp.setLoginUser(null);
        // Zero clears the time of the last code request, so no earlier test's request carries over
        // into the password or bind screens.
        Sp.setLatestSendVerificationCodeTime(0);
        AppRunner.grantLocation();
    }

    @After
    public void stopTheBackend() {
        backend.stop();
    }

    private void openProfile() throws Exception {
        // The order matters: the profile button is reached only from the Me tab, and the Me tab
        // only from the main screen that sign-in leads to.
        Seed.signIn(app, "ann@home.test", "ann-secret");
        app.click("Me");
        app.click("profile_button");
    }

    private void assertTheProfileShows(String text) {
        assertTrue(app.current() instanceof EditUserInfoActivity);
        assertTrue(app.visibleTexts().contains(text));
    }

    /** The user the backend answers to a new sign-in. */
    private UserBean signedInAgain(String email, String password) throws Exception {
        // Dropping the stored user first means the returned bean is the backend's sign-in answer,
        // not the copy the edit screens updated locally.
        Sp.setLoginUser(null);
        Seed.signIn(app, email, password);
        return Sp.getLoginUser();
    }

    /** A user's pause: the app's older screens ignore a click within a second of the one before. */
    private static void aSecondLater() throws InterruptedException {
        Thread.sleep(1000);
    }

    private static byte[] fetch(String url) throws Exception {
        // The whole body is read so callers can compare it byte for byte; try-with-resources
        // closes the stream even when the read fails.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void theNicknameIsChanged() throws Exception {
        openProfile();
        app.click("name_item");
        // A nickname of spaces only counts as empty: the toast appears and the nickname screen
        // stays open instead of saving.
        app.type("et_nickname", "  ");
        app.click("btn_save");
        assertEquals("Please enter a nickname", app.toast());
        assertTrue(app.current() instanceof EditNicknameActivity);

        app.type("et_nickname", "Annie");
        app.click("btn_save");
        assertTheProfileShows("Annie");
        // The new name comes back from a fresh sign-in, so it was stored by the backend.
        assertEquals("Annie", signedInAgain("ann@home.test", "ann-secret").nickname);
    }

    @Test
    public void aTokenTheRestartedBackendNoLongerKnowsLeavesNoProfileScreenUnderSignIn() throws Exception {
        openProfile();
        app.click("name_item");
        // A backend restarted from the same seed still has the account but not the token the app
        // holds, so the save that follows is rejected.
        backend.stop();
        backend = Seed.backend(BackendServer.SEED);
        app.type("et_nickname", "Annie");
        app.click("btn_save");
        app.waitUntil(() -> app.current() instanceof SignUpOrSignInActivity);
        // Back on the sign-in screen leaves the app
        app.current().onBackPressed();
        app.waitUntil(() -> true);
        // Null means nothing lies under the sign-in screen, so the nickname and profile screens
        // were closed when sign-in opened.
        assertNull(app.current());
    }

    @Test
    public void theCountryIsChosenFromTheNationList() throws Exception {
        openProfile();
        app.click("location_item");
        assertTrue(app.visibleTexts().containsAll(List.of("France", "United Kingdom")));
        app.click("United Kingdom");
        assertTheProfileShows("United Kingdom");
        assertEquals("United Kingdom", signedInAgain("ann@home.test", "ann-secret").getLocation());
    }

    @Test
    public void theAvatarIsUploadedAndShown() throws Exception {
        // The PNG is written to the public Pictures folder as me.png, which is where the avatar
        // picker is expected to find an image when head_item is clicked.
        byte[] png = Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC");
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        Files.write(new File(pictures, "me.png").toPath(), png);
        openProfile();
        app.click("head_item");
        String headImg = Sp.getLoginUser().headImg;
        // headImg is a server path that begins with "/". Appended to BASE_URL, it must serve
        // exactly the bytes that were uploaded.
        assertTrue(headImg, headImg.startsWith("/"));
        assertArrayEquals(png, fetch(Config.BASE_URL + headImg));
        // The image view fills in asynchronously after the upload, so the test waits for a
        // drawable rather than checking it at once.
        app.waitUntil(() -> ((ImageView) app.view("headImage")).getDrawable() != null);
        assertEquals(headImg, signedInAgain("ann@home.test", "ann-secret").headImg);
    }

    /** On the first password screen: the code, Next, the new password, Confirm. */
    private void changePassword(String code) throws Exception {
        app.type("et_verification_code", code);
        // Next would otherwise follow the Send click too quickly and be ignored.
        aSecondLater();
        app.click("Next");
        app.type("et_password_new", "ann-new");
        app.click("Confirm");
    }

    @Test
    public void thePasswordIsChangedWithAMailedCode() throws Exception {
        openProfile();
        app.click("password_item");
        app.click("btn_send");
        String code = Seed.codeMailedTo(backend, "ann@home.test");
        // A leading "x" makes the code wrong on purpose. The error shows only after Confirm, on
        // the second screen, so the first screen does not check the code.
        changePassword("x" + code);
        assertEquals("Wrong verification code", app.toast());
        assertTrue(app.current() instanceof ChangePasswordActivity2);

        // Going back to the first screen lets the same helper retry with the real code.
        app.current().onBackPressed();
        app.waitUntil(() -> app.current() instanceof ChangePasswordActivity1);
        changePassword(code);
        assertTrue(app.current() instanceof EditUserInfoActivity);
        Sp.setLoginUser(null);
        // The old password is now refused, and the sign-in that follows with the new one shows the
        // backend took the change.
        Seed.tryToSignIn(app, "ann@home.test", "ann-secret");
        assertEquals("Wrong email or password", app.toast());
        signedInAgain("ann@home.test", "ann-new");
    }

    /** On a bind screen: the address, Send, the code it was sent, Bind; the profile then shows the address. */
    private void bind(String field, String value, String sentTo) throws Exception {
        app.type(field, value);
        aSecondLater();
        app.click("btn_obtain_verification_code");
        // sentTo is where the backend delivered the code: the new address for an email, or the
        // bare number without the area code for a phone.
        app.type("et_verification_code", Seed.codeMailedTo(backend, sentTo));
        // The pause keeps the Bind click from being ignored right after the Send click.
        aSecondLater();
        app.click("Bind");
        assertTheProfileShows(value);
    }

    @Test
    public void anotherEmailIsBound() throws Exception {
        openProfile();
        app.click("email_item");
        bind("et_email", "ann@work.test", "ann@work.test");
        // The new address now signs in with the unchanged password, so it replaced the old email
        // on the account.
        assertEquals("ann@work.test", signedInAgain("ann@work.test", "ann-secret").email);
    }

    @Test
    public void aPhoneIsBoundWithAnAreaCodeFromTheBackend() throws Exception {
        openProfile();
        app.click("phone_item");
        // The area-code list is filled from the backend; choosing "(+44)" makes "+44" the prefix
        // of the stored phone.
        app.click("container_phone_area_code");
        app.click("United Kingdom(+44)");
        bind("et_phone", "7700900", "7700900");
        // Worked case: prefix "+44" and number "7700900" are joined with a hyphen as
        // "+44-7700900".
        assertEquals("+44-7700900", signedInAgain("ann@home.test", "ann-secret").phone);
    }

    @Test
    public void theDeviceCloudAccountIsCopiedAndTheAlexaGuideOpens() throws Exception {
        openProfile();
        app.click("smart_life_account_item");
        // The screen shows the cloud account's user name and its password in plain text.
        assertTrue(app.visibleTexts().containsAll(List.of("ann@home.test", "ann-cloud-secret")));
        app.click("btn_copy_password");
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        assertEquals("ann-cloud-secret", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        app.click("btn_alexa");
        assertTrue(app.current() instanceof WebViewActivity);
        // The Robolectric shadow reports the last URL the WebView was asked to load; the guide is
        // requested with countryLang=EN.
        String url = shadowOf((WebView) app.view("web_view")).getLastLoadedUrl();
        assertEquals(Config.BASE_URL + "/app/system/userConnectAmazonAlexaGuide?countryLang=EN", url);
        // Fetching the same URL confirms the backend really serves the guide page.
        assertTrue(new String(fetch(url), "UTF-8").contains("Connect Amazon Alexa"));
    }
}
