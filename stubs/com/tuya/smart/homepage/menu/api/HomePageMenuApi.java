// Stand-in for the vendor home page's menu actions (not served): checks a home's entries and opens the gateway, energy and security pages.
package com.tuya.smart.homepage.menu.api;

import android.app.Activity;
import android.content.Context;

public interface HomePageMenuApi {
    void checkHomeMenuEntrance(long homeId);

    void gotoHomeElectionGateway(Activity activity);

    void gotoHomeEnergyManagement(Activity activity);

    void gotoHomeSecurity(Context context);
}
