// Stand-in for the vendor home page's family list request (not served): the account's homes from the device cloud, the current one the relation service's; counts the latch down when answered.
package com.tuya.smart.homepage.model.family;

import com.tuya.smart.api.MicroContext;
import com.tuya.smart.commonbiz.relation.api.AbsRelationService;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class AvailableFamilyListRequest implements Runnable {
    private CountDownLatch latch;
    private volatile List<HomeBean> homes = new ArrayList<>();

    public void setCountdownLatch(CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public void run() {
        TuyaHomeSdk.getHomeManagerInstance().queryHomeList(new ITuyaGetHomeListCallback() {
            @Override
            public void onSuccess(List<HomeBean> list) {
                homes = list;
                latch.countDown();
            }

            @Override
            public void onError(String errorCode, String error) {
                latch.countDown();
            }
        });
    }

    public List<HomeBean> get() {
        return homes;
    }

    public HomeBean getCurrentFamily() {
        AbsRelationService relation = MicroContext.findServiceByInterface(AbsRelationService.class.getName());
        for (HomeBean home : homes) {
            if (home.getHomeId() == relation.getCurrentGid()) {
                return home;
            }
        }
        return null;
    }
}
