// Stand-in for the vendor home page's menu presenter (not served): given the menu actions, told of clicks on the entries.
package com.tuya.smart.homepage.menu.api;

public interface HomePageMenuApiPresenter {
    void setHomePageMenuApi(HomePageMenuApi menuApi);

    void onElectionGatewayClick();

    void onEnergyManagementClick();

    void onSecurityClick();
}
