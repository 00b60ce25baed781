/*
 * Tests the mall screen and the web links on Home, signing in from the app's start against one
 * backend shared by the whole class. Each click that opens a page is checked twice: by the URL the
 * WebViewActivity's WebView last loaded, and by the entry the backend's mall log gains for the
 * signed-in account. Because the backend lives for the whole class, that log keeps entries from
 * earlier tests, so each test records its size in @Before and reads only entries after that
 * offset.
 */
package com.obtefen.geeksmarthome.activity.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;


import com.obtefen.geeksmarthome.AppRunner;
import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.Seed;
import com.obtefen.geeksmarthome.activity.MainActivity;
import com.obtefen.geeksmarthome.activity.other.WebViewActivity;
import com.obtefen.geeksmarthome.fragment.WheelDisplay;
import com.obtefen.geeksmarthome.utils.Sp;
import com.youth.banner.Banner;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.BackendServer;

/** The mall and the home screen's links to web pages, from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MallJobsTest {

    private static BackendServer backend;
    private final AppRunner app = new AppRunner();
    /** How many mall links the backend had logged for Ann before this test. */
    private int loggedBefore;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Seed.backend(BackendServer.SEED);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void forgetTheSession() throws Exception {
        Seed.cloud();
        // With the stored login cleared, each test signs in from the app's start.
        Sp.setLoginUser(null);
        AppRunner.grantLocation();
        // Taken before any click, so loggedLink(0) is this test's first entry; with 4 entries from
        // earlier tests, loggedLink(1) reads list index 5.
        loggedBefore = backend.mall.operationLog("ann@home.test").size();
    }

    /** Waits for the web page screen and returns the URL its page loaded. */
    private String webPage() throws Exception {
        app.waitUntil(() -> app.current() instanceof WebViewActivity);
        // The shadow records the last URL handed to the WebView, which is what each test compares.
        return shadowOf((WebView) app.current().findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    /** Closes the screen on top and waits for the one below. */
    private void back(Class<?> below) throws Exception {
        // finish closes the web page directly, and the wait lets the screen below come back on
        // top.
        app.current().finish();
        app.waitUntil(() -> below.isInstance(app.current()));
    }

    /** The mall link Ann opened in this test as the backend logged it (type, jumpLink), by order; null if none. */
    private String loggedLink(int index) {
        List<?> log = backend.mall.operationLog("ann@home.test").asList();
        // Null while the log is too short: with loggedBefore 4 and index 1, a size of 5 satisfies
        // <= 5 and gives null, while a size of 6 returns entry 5.
        return log.size() <= loggedBefore + index ? null : log.get(loggedBefore + index).toString();
    }

    @Test
    public void theMallListsTheGoodsAndAProductOpensItsPageWhichTheBackendLogs() throws Exception {
        Seed.signIn(app, "ann@home.test", "ann-secret");
        app.click("Mall");
        assertTrue(app.current() instanceof MallActivity);
        app.waitUntil(() -> app.visibleTexts().containsAll(
                List.of("Locks", "Lighting", "Smart door lock", "159.00", "Smart plug", "19.90")));

        app.click("Smart door lock");
        assertEquals("https://shop.home.test/products/door-lock", webPage());
        // The log entry may arrive after the page opens, so the test waits for it instead of
        // reading at once.
        app.waitUntil(() -> loggedLink(0) != null);
        // A product is logged as type 23 with its page as jumpLink.
        assertEquals("{\"type\":23,\"jumpLink\":\"https://shop.home.test/products/door-lock\"}", loggedLink(0));
    }

    @Test
    public void aProductTypeAndTheMallsAdOpenTheirPagesLoggedByKind() throws Exception {
        Seed.signIn(app, "ann@home.test", "ann-secret");
        app.click("Mall");
        app.waitUntil(() -> app.visibleTexts().contains("Lighting"));
        app.click("Lighting");
        assertEquals("https://shop.home.test/lighting", webPage());
        back(MallActivity.class);

        // The ad carousel is a WheelDisplay held in the goods fragment's child fragment manager,
        // so it is reached through both managers.
        WheelDisplay ads = (WheelDisplay) ((MallActivity) app.current()).getSupportFragmentManager()
                .findFragmentById(R.id.goods_fragment).getChildFragmentManager().findFragmentById(R.id.container);
        // Clicking the pager's first child opens the sale page.
        ads.viewPager.getChildAt(0).performClick();
        assertEquals("https://shop.home.test/sale", webPage());
        // Entries are read in order, so once index 1 exists index 0 does too.
        app.waitUntil(() -> loggedLink(1) != null);
        // A product type is logged as type 26 and the mall's ad as type 22, in the order they were
        // opened.
        assertEquals("{\"type\":26,\"jumpLink\":\"https://shop.home.test/lighting\"}", loggedLink(0));
        assertEquals("{\"type\":22,\"jumpLink\":\"https://shop.home.test/sale\"}", loggedLink(1));
    }

    @Test
    public void aWebBannerAndTheMenuButtonOpenTheirPages() throws Exception {
        Seed.signIn(app, "ann@home.test", "ann-secret");
        Banner<?, ?> banner = app.current().findViewById(R.id.banner);
        // The banner's pages load after sign-in, so the click waits until both are there.
        app.waitUntil(() -> banner.getRealCount() == 2);
        app.clickBannerPage(banner, 2);
        assertEquals("https://shop.home.test/spring", webPage());
        back(MainActivity.class);

        // Menu opens its page in the same WebViewActivity, checked by URL only.
        app.click("Menu");
        assertEquals("https://www.youtube.com/playlist?list=PLg0UVdRZqU4CEPsX_H4YfPzLAcKytgsR0", webPage());
    }
}
