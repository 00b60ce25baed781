// Stand-in for the vendor home page's menu service (not served): its entries and actions; none is registered here.
package com.tuya.smart.homepage.menu.api;

public abstract class AbsHomePageMenuService implements IHomePageMenuService, HomePageMenuApi {
}
