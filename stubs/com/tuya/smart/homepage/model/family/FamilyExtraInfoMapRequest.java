// Stand-in for the vendor home page's family extra info request (not served): the cloud stand-in keeps no extra info, so the map is empty; counts the latch down.
package com.tuya.smart.homepage.model.family;

import com.tuya.smart.commonbiz.api.family.bean.FamilyExtraInfoBean;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public class FamilyExtraInfoMapRequest implements Runnable {
    private CountDownLatch latch;

    public void setCountdownLatch(CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public void run() {
        latch.countDown();
    }

    public Map<Long, FamilyExtraInfoBean> get() {
        return new HashMap<>();
    }
}
