/*
 * Opens TuyaMapActivity through TuyaMapStarter from a launched app screen and drives its address
 * search by visible texts through AppRunner. Setup registers two places with Places: Harbour
 * Bridge with coordinates, and Harbour Lookout with no point. The starter's callback stores its
 * result in picked[0]. The tests check that a searched address becomes the confirmed point, and
 * that a pointless place or an unmoved map gives no result.
 */
package com.tuya.smart.map.generalmap.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.obtefen.geeksmarthome.AppRunner;
import com.obtefen.geeksmarthome.utils.Sp;
import com.tuya.smart.map.bean.TuyaMapResult;
import com.tuya.smart.map.starter.TuyaMapStarter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The vendor's map point picker and its address search, opened as its starter opens it from a screen of the app. */
@RunWith(RobolectricTestRunner.class)
public class MapJobsTest {
    private final AppRunner app = new AppRunner();
    /**
     * A one-element array so the callback lambda can store its result.
     */
    private final TuyaMapResult[] picked = new TuyaMapResult[1];

    @Before
    public void placesTheServiceKnows() throws Exception {
        Sp.setLoginUser(null);
        // Clears places left by an earlier test before adding this one's two.
        Places.knownPlaces().clear();
        Places.addKnownPlace("Harbour Bridge", "Bradfield Hwy, Sydney", new LatLng(-33.8523, 151.2108));
        Places.addKnownPlace("Harbour Lookout", "Unmapped Rd", null);
        Activity host = app.launch();
        TuyaMapStarter.start(host, "Lock place", 0, 0, false, result -> picked[0] = result);
        // Tests start only once the picker is on top.
        app.waitUntil(() -> app.current() instanceof TuyaMapActivity);
    }

    @Test
    public void picksThePointOfAnAddressFoundBySearch() throws Exception {
        app.click("searchView");
        app.type("Search for an address", "bridge");
        app.click("Harbour Bridge");
        // Choosing a search result returns to the map screen, now placed at that address.
        app.waitUntil(() -> app.current() instanceof TuyaMapActivity);
        app.click("Confirm");

        // The confirmed point must equal the place's coordinates within 1e-9 degrees.
        assertEquals(-33.8523, picked[0].latitude, 1e-9);
        assertEquals(151.2108, picked[0].longitude, 1e-9);
        assertTrue(!(app.current() instanceof TuyaMapActivity));
    }

    @Test
    public void neitherAPlaceWithoutAPointNorAMapNotMovedYetGiveAResult() throws Exception {
        app.click("searchView");
        app.type("Search for an address", "harbour");
        app.click("Harbour Lookout");
        // A place without coordinates shows a toast instead of moving the map.
        app.waitUntil(() -> app.toast() != null);
        assertEquals("Could not get the location of this address", app.toast());

        // After cancelling the search the map has never moved, so Confirm is refused, the picker
        // stays open and no result is delivered.
        app.click("Cancel");
        app.click("Confirm");

        assertEquals("Cannot locate, move the map first", app.toast());
        assertTrue(app.current() instanceof TuyaMapActivity);
        assertEquals(null, picked[0]);
    }
}
