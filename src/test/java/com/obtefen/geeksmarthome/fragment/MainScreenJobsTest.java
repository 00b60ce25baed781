/*
 * Checks the main screen's work after sign-in: fetching the profile for the Me tab, the start-up
 * version check, weather by location, and returning to sign-in when the token is rejected. The
 * before-method seeds the backend and cloud, clears the stored user, sets the flag that makes the
 * Me tab fetch the profile, and clears the cached weather. waitUntilAnswered waits until a
 * coroutine scope has no running children. The tests that expect no toast or no dialog call it
 * first, so they do not pass just because the answer has not arrived yet.
 */
package com.obtefen.geeksmarthome.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import com.obtefen.geeksmarthome.AppRunner;
import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.Seed;
import com.obtefen.geeksmarthome.activity.MainActivity;
import com.obtefen.geeksmarthome.activity.other.WeatherActivity;
import com.obtefen.geeksmarthome.activity.user.SignUpOrSignInActivity;
import com.obtefen.geeksmarthome.bean.UserBean;
import com.obtefen.geeksmarthome.dialog.UpdateVersionDialog;
import com.obtefen.geeksmarthome.utils.Sp;
import com.obtefen.geeksmarthome.viewmodel.HomeViewModel;
import com.obtefen.geeksmarthome.viewmodel.UserViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import backend.BackendServer;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** The main screen's jobs (profile, update check, weather, expired token), from the app's start against the backend. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenJobsTest {

    /** A seed part offering a newer version than the app's (1.15.0). */
    private static final File NEWER_VERSION = new File("src/test/resources/seed-newer-version.json");

    private BackendServer backend;
    private final AppRunner app = new AppRunner();

    @Before
    public void startTheBackendAndForgetTheSession() throws Exception {
        backend = Seed.backend(BackendServer.SEED);
        Seed.cloud();
        Sp.setLoginUser(null);
        // A flag left cleared by an earlier test in the same process would otherwise skip the
        // profile fetch.
        UserViewModel.Companion.setNeedsUserFetch(true);
        // The weather is held in a static LiveData, so weather from an earlier test would still
        // show unless cleared.
        HomeViewModel.Companion.getWeather().setValue(null);
        // allowed on an earlier run, so the main screen does not ask
        AppRunner.grantLocation();
    }

    @After
    public void stopTheBackend() {
        backend.stop();
    }

    /** The name the Me tab shows. */
    private String meTabName() {
        // Looks through the main activity's fragments for the Me tab. An AssertionError follows if
        // that fragment is not attached.
        for (Fragment fragment : ((MainActivity) app.current()).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                return ((TextView) fragment.requireView().findViewById(R.id.name_text)).getText().toString();
            }
        }
        throw new AssertionError("no Me tab");
    }

    @Test
    public void theMeTabShowsTheProfileTheBackendHolds() throws Exception {
        Seed.signIn(app, "ann@home.test", "ann-secret");
        UserBean stored = Sp.getLoginUser();
        String token = stored.token;
        // Only the local copy is renamed. When the Me tab shows the seed's own name, the profile
        // was fetched from the backend.
        stored.nickname = "Annie";
        Sp.setLoginUser(stored);

        app.click("Me");
        app.waitUntil(() -> meTabName().equals("Ann"));
        assertEquals("ann@home.test", Sp.getLoginUser().email);
        // The token survives the fetch, so the stored user is not replaced by a profile that has
        // no token.
        assertEquals(token, Sp.getLoginUser().token);
    }

    /** Waits until the coroutines the scope runs (the app's requests) have ended. */
    private void waitUntilAnswered(CoroutineScope scope) throws Exception {
        // Job.Key gives the scope's own job, and each running coroutine in that scope is one of
        // its children.
        Job requests = scope.getCoroutineContext().get(Job.Key);
        // none is true once the children sequence is empty, meaning every request started in that
        // scope has finished.
        app.waitUntil(() -> SequencesKt.none(requests.getChildren()));
    }

    @Test
    public void aRefusedProfileIsAskedForAgainOnlyByALaterMeTab() throws Exception {
        Seed.signIn(app, "ann@home.test", "ann-secret");
        UserBean stored = Sp.getLoginUser();
        // An id that is not the account's own makes the backend refuse the profile request with
        // the message below.
        stored.id = 99;
        Sp.setLoginUser(stored);
        String refused = "You may read only your own profile";

        app.click("Me");
        app.waitUntil(() -> ShadowToast.showedToast(refused));
        // Reset so the later check sees only toasts shown after this point.
        ShadowToast.reset();
        app.click("Scenario");
        app.click("Me");
        // The Me tab is left and opened again, and the test waits for the user view model's
        // requests to end. Without a toast, that second visit did not ask again.
        waitUntilAnswered(ViewModelKt.getViewModelScope(
                new ViewModelProvider((MainActivity) app.current()).get(UserViewModel.class)));
        assertFalse(ShadowToast.showedToast(refused));

        // A new launch asks again, and the refusal shows once more.
        app.launch();
        app.click("Me");
        app.waitUntil(() -> ShadowToast.showedToast(refused));
    }

    /** The update dialog showing, after the main screen's version check has had its answer. */
    private UpdateVersionDialog updateDialog() throws Exception {
        waitUntilAnswered(LifecycleOwnerKt.getLifecycleScope((MainActivity) app.current()));
        // Robolectric records every dialog ever shown, so only one that is still showing counts.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof UpdateVersionDialog && dialog.isShowing()) {
                return (UpdateVersionDialog) dialog;
            }
        }
        return null;
    }

    @Test
    public void aNewerVersionIsOfferedAtTheStart() throws Exception {
        backend.stop();
        // Restarted with the extra seed part that offers a newer version.
        backend = Seed.backend(BackendServer.SEED, NEWER_VERSION);
        Seed.signIn(app, "ann@home.test", "ann-secret");

        UpdateVersionDialog dialog = updateDialog();
        assertEquals("v1.16.0", dialog.tv_version_name.getText().toString());
        assertEquals("Door-lock history", dialog.tv_des.getText().toString());
    }

    @Test
    public void theAppsOwnVersionIsNotOffered() throws Exception {
        Seed.signIn(app, "ann@home.test", "ann-secret");
        // Null once the version check has answered means the app's own version brought up no
        // dialog.
        assertNull(updateDialog());
    }

    @Test
    public void theWeatherWhereTheUserIsShowsOnHomeAndOnItsScreen() throws Exception {
        Seed.signIn(app, "ann@home.test", "ann-secret");
        AppRunner.locatedAt(51.50, -0.12);
        // The weather arrives asynchronously after the location is set, so the test waits on the
        // temperature before checking the other values.
        app.waitUntil(() -> app.visibleTexts().contains("14℃"));
        assertTrue(app.visibleTexts().containsAll(List.of("82%", "Good")));

        app.click("weatherContainer");
        assertTrue(app.current() instanceof WeatherActivity);
        // The visible texts are the failure message, so a mismatch shows what the screen held.
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(List.of("London", "Light rain",
                "82%", "6.5", "Good", "14℃", "9000 m", "4.1 m/s", "2.0")));
    }

    @Test
    public void noWeatherNearTheUserLeavesHomeWithoutIt() throws Exception {
        Seed.signIn(app, "ann@home.test", "ann-secret");
        AppRunner.locatedAt(40.42, -3.70);
        // A place with no seeded weather gets a toast, and Home shows none of the weather values.
        app.waitUntil(() -> ShadowToast.showedToast("No weather is known for this place"));
        assertFalse(app.visibleTexts().contains("Good"));
    }

    @Test
    public void aTokenTheRestartedBackendNoLongerKnowsReturnsToSignIn() throws Exception {
        Seed.signIn(app, "ann@home.test", "ann-secret");
        // The restarted backend no longer knows the app's token, so the Me tab's profile request
        // is rejected.
        backend.stop();
        backend = Seed.backend(BackendServer.SEED);

        app.click("Me");
        app.waitUntil(() -> app.current() instanceof SignUpOrSignInActivity);
        // Returning to sign-in also clears the stored user.
        assertNull(Sp.getLoginUser());
    }
}
