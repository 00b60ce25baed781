/*
 * Walks the help centre's screens: the product types, a type's sections with their problems, and a
 * problem's answer. The screens are reached from the home service button, the Me tab's Product
 * help and the home banner. Each test signs in on its own seeded backend, which is stopped
 * afterwards.
 */
package com.obtefen.geeksmarthome.activity.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.obtefen.geeksmarthome.AppRunner;
import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.Seed;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import backend.BackendServer;

/** The help centre's job, from the app's start against the backend stand-in (a freshly seeded one for each test). */
@RunWith(RobolectricTestRunner.class)
public class HelpJobsTest {

    private BackendServer backend;
    private final AppRunner app = new AppRunner();

    @Before
    public void signInFromTheSeed() throws Exception {
        // startSignedIn returns with the home screen current, which is why tests click service_btn
        // straight away.
        backend = Seed.startSignedIn(app);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void theServiceButtonLeadsFromTheTypesToAProblemsAnswer() throws Exception {
        app.click("service_btn");
        assertTrue(app.current() instanceof HelpCenterProduct);
        // shows checks that these texts are visible; the types come from the seeded backend.
        app.shows("Door lock", "Smart plug");
        app.click("Door lock");
        assertTrue(app.current() instanceof HelpCenterActivity2);
        app.shows("Door lock", "Unlocking", "The lock does not open with my fingerprint", "How do I share the lock?",
                "Battery", "How long do the batteries last?");
        app.click("How do I share the lock?");
        assertTrue(app.current() instanceof HelpDetailActivity);
        // An exact list check: the detail screen shows only the type, the question and its answer.
        assertEquals(Arrays.asList("Door lock", "How do I share the lock?",
                "Open the lock's settings and choose Share."), app.visibleTexts());
    }

    @Test
    public void theMeTabsProductButtonAndTheCustomerBannerOpenTheHelpCentre() throws Exception {
        app.click("Product help");
        assertTrue(app.current() instanceof HelpCenterProduct);
        // Finishing the help screen returns to the Me tab's host, whose home screen holds the
        // banner.
        app.current().finish();
        app.waitUntil(() -> !(app.current() instanceof HelpCenterProduct));

        // the seed's home banner links to geek://customer
        Banner<?, ?> banner = app.current().findViewById(R.id.banner);
        // The second page, at index 1, is the one the seed links to the help centre.
        app.clickBannerPage(banner, 1);
        app.waitUntil(() -> app.current() instanceof HelpCenterProduct);
    }

    @Test
    public void aSectionHeaderOpensNothingAndATypeWithoutProblemsListsNone() throws Exception {
        app.click("service_btn");
        app.shows("Door lock");
        app.click("Door lock");
        app.shows("Unlocking");
        // A section header is not a problem, so clicking it must leave the type's screen current.
        app.click("Unlocking");
        assertTrue(app.current() instanceof HelpCenterActivity2);
        app.current().finish();
        app.waitUntil(() -> app.current() instanceof HelpCenterProduct);
        app.click("Smart plug");
        // The empty result shows only once loading ends, so the check waits for the spinner to go.
        app.waitUntil(() -> !app.current().findViewById(R.id.loading).isShown());
        // Only the type's title remains when it has no problems.
        assertEquals(Arrays.asList("Smart plug"), app.visibleTexts());
    }
}
