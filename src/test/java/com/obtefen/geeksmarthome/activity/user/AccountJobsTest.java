/*
 * Robolectric tests that drive the account flows from app launch: sign-up, sign-in with a
 * password, sign-in with an emailed code, password reset, and launch with a stored token the
 * backend rejects. A single backend serves every test in the class, so accounts made by one test
 * stay registered for the rest. Each test therefore uses its own email address. Sp, which keeps
 * the session and the time the last code was sent, is reset before each test. Verification codes
 * are read back from the backend with Seed.codeMailedTo rather than typed as fixed values.
 */
package com.obtefen.geeksmarthome.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obtefen.geeksmarthome.AppRunner;
import com.obtefen.geeksmarthome.Seed;
import com.obtefen.geeksmarthome.activity.MainActivity;
import com.obtefen.geeksmarthome.bean.UserBean;
import com.obtefen.geeksmarthome.utils.Sp;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Clock;
import java.time.Duration;

import backend.BackendServer;

/** The account jobs, from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    private static BackendServer backend;
    private final AppRunner app = new AppRunner();

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Seed.backend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void forgetWhatSpKeepsFromTheLastTest() {
        // Without this, a session left by an earlier test would skip the sign-in screen at launch.
        Sp.setLoginUser(null);
        // Zero lets Send work at once instead of waiting out the resend interval since the last
        // code.
        Sp.setLatestSendVerificationCodeTime(0);
    }

    private static String codeMailedTo(String email) {
        // Looks up the code the backend recorded as mailed to this address. A later send replaces
        // what it returns.
        return Seed.codeMailedTo(backend, email);
    }

    /** Signs up through the app's sign-up screen, then forgets the session as signing out would. */
    private static void signedUp(String email, String password) throws Exception {
        // A separate runner, so the test's own app field still launches from scratch afterwards.
        AppRunner app = new AppRunner();
        app.launch();
        app.click("Register");
        sendCode(app, email);
        // Tapped before every submit in these tests; register and sign in follow it.
        app.click("radio_image");
        register(app, codeMailedTo(email), password);
        app.waitUntil(() -> app.current() instanceof MainActivity);
        // Clears the session the sign-up saved, so the test's next launch lands on the sign-in
        // screen.
        Sp.setLoginUser(null);
        // a minute later: the app lets another code be sent
        Sp.setLatestSendVerificationCodeTime(0);
    }

    /** Has the screen's code sent to the address. */
    private static void sendCode(AppRunner app, String email) throws Exception {
        app.type("Email", email);
        app.click("Send");
    }

    private static void register(AppRunner app, String code, String password) throws Exception {
        app.type("Verification code", code);
        app.type("Password", password);
        app.type("Confirm password", password);
        app.click("Register");
    }

    /** The main screen shows and the session is the user's. */
    private void assertSignedInAs(String email) throws Exception {
        app.waitUntil(() -> app.current() instanceof MainActivity);
        // Only the email is compared; the id and token come from the backend.
        assertEquals(email, Sp.getLoginUser().email);
    }

    @Test
    public void signUpWithAnEmailCodeOpensTheMainScreen() throws Exception {
        signedUp("bob@home.test", "bob-secret");
        app.launch();
        app.click("Register");
        sendCode(app, "bob@home.test");
        // bob signed up moments earlier in signedUp, so the backend refuses the address before
        // sending a code.
        assertEquals("This email is already registered", app.toast());

        sendCode(app, "ann@home.test");
        app.click("radio_image");
        // The "x" prefix makes the code wrong while keeping it fresh. The failure must leave no
        // session in Sp.
        register(app, "x" + codeMailedTo("ann@home.test"), "ann-secret");
        assertEquals("Wrong verification code", app.toast());
        assertNull(Sp.getLoginUser());

        // The same mailed code still works after one wrong attempt.
        register(app, codeMailedTo("ann@home.test"), "ann-secret");
        assertSignedInAs("ann@home.test");
    }

    @Test
    public void signInWithEmailAndPasswordOpensTheMainScreen() throws Exception {
        signedUp("cat@home.test", "cat-secret");
        app.launch();
        app.click("radio_image");
        // "cat@" fails the app's address check, so that toast shows before any credentials are
        // judged.
        app.type("Email", "cat@");
        app.type("Password", "cat-secret");
        app.click("Sign in");
        assertEquals("Please enter the correct email address", app.toast());
        app.type("Email", "cat@home.test");
        app.type("Password", "cat-secrets");
        app.click("Sign in");
        assertEquals("Wrong email or password", app.toast());
        // A wrong password keeps the user on the sign-in screen.
        assertTrue(app.current() instanceof SignUpOrSignInActivity);

        app.type("Password", "cat-secret");
        app.click("Sign in");
        assertSignedInAs("cat@home.test");
    }

    @Test
    public void signInWithAnEmailCodeOpensTheMainScreen() throws Exception {
        signedUp("dan@home.test", "dan-secret");
        app.launch();
        app.click("Sign in with a code");
        sendCode(app, "nobody@home.test");
        assertEquals("No account uses this email", app.toast());

        sendCode(app, "dan@home.test");
        app.type("Verification code", codeMailedTo("dan@home.test"));
        app.click("radio_image");
        // Shifts only the backend's clock 11 minutes ahead for this one request, so the code has
        // expired. It is restored right after, so later requests see real time again.
        backend.accounts.clock = Clock.offset(Clock.systemUTC(), Duration.ofMinutes(11));
        app.click("Sign in");
        backend.accounts.clock = Clock.systemUTC();
        assertEquals("The verification code has expired", app.toast());
        assertNull(Sp.getLoginUser());

        // 61 s of looper time covers the minute before the app lets Send mail another code.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        app.click("Send");
        app.type("Verification code", codeMailedTo("dan@home.test"));
        app.click("Sign in");
        assertSignedInAs("dan@home.test");
    }

    @Test
    public void aForgottenPasswordIsResetWithACode() throws Exception {
        signedUp("fay@home.test", "fay-secret");
        app.launch();
        app.click("Forgot password?");
        sendCode(app, "fay@home.test");
        app.type("Verification code", codeMailedTo("fay@home.test"));
        app.type("New password", "fay-new");
        app.type("Confirm password", "fay-news");
        app.click("Reset password");
        assertEquals("The passwords do not match", app.toast());
        app.type("Confirm password", "fay-new");
        app.click("Reset password");
        assertEquals("Modify password success", app.toast());
        assertTrue(app.current() instanceof SignUpOrSignInActivity);

        // The old password must now fail, which proves the reset reached the backend.
        app.type("Password", "fay-secret");
        app.click("radio_image");
        app.click("Sign in");
        assertEquals("Wrong email or password", app.toast());
        app.type("Password", "fay-new");
        app.click("Sign in");
        app.waitUntil(() -> app.current() instanceof MainActivity);
    }

    @Test
    public void aTokenTheBackendNoLongerAcceptsSignsOutToTheSignInScreen() throws Exception {
        UserBean user = new UserBean();
        user.id = 1;
        user.email = "gil@home.test";
        // A token the backend never issued, stored as if it came from an earlier session.
        user.token = "a-token-from-an-earlier-run";
        Sp.setLoginUser(user);

        app.launch();
        app.waitUntil(() -> app.current() instanceof SignUpOrSignInActivity);
        // On rejecting the token, the app clears the stored user as well as showing the sign-in
        // screen.
        assertNull(Sp.getLoginUser());
    }
}
