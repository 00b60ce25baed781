/*
 * Checks where the launcher leads, by whether Sp holds a signed-in user: one test runs the whole
 * app from its start, and the other builds only LauncherActivity and reads the intent it starts.
 */
package com.obtefen.geeksmarthome.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.obtefen.geeksmarthome.AppRunner;
import com.obtefen.geeksmarthome.activity.user.SignUpOrSignInActivity;
import com.obtefen.geeksmarthome.bean.UserBean;
import com.obtefen.geeksmarthome.utils.Sp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app opened from the launcher goes to sign-in, or to the main screen when a user is stored. */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    /**
     * Sp holds the login user in memory, which can outlast a test, so clearing it before each one
     * keeps the user stored by the second test out of the first.
     */
    @Before
    public void forgetTheUserThatSpKeepsInMemory() {
        Sp.setLoginUser(null);
    }

    @Test
    public void withNoUserStoredTheAppShowsTheSignInScreen() throws Exception {
        Activity shown = new AppRunner().launch();

        assertTrue(shown.getClass().getName(), shown instanceof SignUpOrSignInActivity);
    }

    @Test
    public void withAUserStoredTheLauncherGoesOnToTheMainScreen() {
        UserBean user = new UserBean();
        user.id = 7;
        user.token = "token-7";
        Sp.setLoginUser(user);

        // setup() takes the activity through create, start and resume, so by now it has started
        // the next screen and called finish on itself.
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }
}
