// Stand-in for the device-cloud vendor's map module (not served by any registry): the Google map model whose map is a fragment.
package com.tuya.smart.map.google.model;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.SupportMapFragment;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.map.inter.MapInitConfig;

public class GoogleMapFragmentModel extends BaseGoogleMapModel<Fragment> {
    private final SupportMapFragment fragment = SupportMapFragment.newInstance();

    public GoogleMapFragmentModel(Context context, SafeHandler handler) {
        super(context, handler);
    }

    @Override
    public boolean initMap(MapInitConfig config) {
        if (super.initMap(config)) {
            fragment.getMapAsync(this);
            return true;
        }
        return false;
    }

    @Override
    public Fragment getMapView() {
        return fragment;
    }
}
