/*
 * Calls the web panel bridge in the kettle plug's panel through AppRunner's Bridge action and
 * Bridge params fields. It reads the answers from the text of the panel's BrowserHybridWebView.
 * run() notes the text length before the call and returns only what was appended after it,
 * trimmed. Each answer must therefore be added to the page text rather than replace it.
 */
package com.tuya.smart.panel_webview.presenter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.obtefen.geeksmarthome.AppRunner;
import com.obtefen.geeksmarthome.Seed;
import com.syteno.stencil.component.webview.BrowserHybridWebView;
import com.tuya.smart.home.sdk.CloudState;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The web panel's bridge (TuyaGWDetailProxy) in a device's panel, called with actions as the page would. */
@RunWith(RobolectricTestRunner.class)
public class GatewayBridgeJobsTest {

    private final AppRunner app = new AppRunner();
    @Rule
    public final ExternalResource annSignedIn = Seed.signedIn(app);

    @Before
    public void openTheKettlesPanel() throws Exception {
        app.click("Kettle plug");
    }

    /** Runs the bridge action and waits for its answer on the page. */
    private String run(String action, String params) throws Exception {
        // The length before the call marks where this call's answer starts.
        int before = page().length();
        app.type("Bridge action", action);
        app.type("Bridge params", params);
        app.click("Run action");
        app.waitUntil(() -> page().length() > before);
        return page().substring(before).trim();
    }

    private String page() {
        // Walks the views under the decor view and takes the first BrowserHybridWebView; the cast
        // shows it is a TextView here.
        for (View v : AppRunner.within(app.current().getWindow().getDecorView())) {
            if (v instanceof BrowserHybridWebView) {
                return ((TextView) v).getText().toString();
            }
        }
        throw new AssertionError("no web panel");
    }

    @Test
    public void theBridgePublishesAndQueriesDataPointsAndKeepsDeviceProperties() throws Exception {
        // The command is a JSON string holding JSON, so the inner quotes are escaped twice; after
        // success the cloud's data point "1" must be true.
        assertEquals("success", run("putDpData", "{\"command\":\"{\\\"1\\\":true}\",\"option\":0}"));
        assertEquals(true, CloudState.getDevice("plug-1").getDps().get("1"));
        assertEquals("success", run("queryDpData", "{\"dpId\":\"1\"}"));
        assertEquals("success", run("setDevProperty", "{\"code\":\"mode\",\"value\":\"tea\"}"));
        // Empty params read back the properties set just before, as a JSON object.
        assertEquals("success: {\"mode\":\"tea\"}", run("getDevProperty", ""));
    }

    @Test
    public void anUnknownActionOrDataPointIsRefused() throws Exception {
        assertEquals("unknown action: reboot", run("reboot", "{}"));
        // Data point 9 does not exist on the plug, so the bridge answers with an error carrying
        // DP_NOT_FOUND.
        assertEquals("error: {\"msg\":\"Command failed (DP_NOT_FOUND)\"}", run("queryDpData", "{\"dpId\":\"9\"}"));
    }
}
