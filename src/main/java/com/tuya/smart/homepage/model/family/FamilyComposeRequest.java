/*
 * Fetches a home list and a per-home extra-info map in parallel, then delivers them together as
 * one HomeComplexBean. Builder gives both sub-requests the same CountDownLatch. run() posts them
 * through ThreadEnv.ui() and blocks on that latch for up to 15 seconds, then reads their results.
 * If the current home has no rooms it queries that home again, and it finally calls the success
 * callback on the main thread.
 */
package com.tuya.smart.homepage.model.family;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.asynclib.schedulers.ThreadEnv;
import com.tuya.smart.commonbiz.api.family.bean.FamilyExtraInfoBean;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.homepage.model.family.bean.HomeComplexBean;
import com.tuya.smart.homepage.repo.provider.RepoFactory;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class FamilyComposeRequest implements Runnable {
    private static final String TAG = "FamilyComposeRequest";
    /**
     * Assigned only by Builder.build when an AvailableFamilyListRequest was added; it supplies
     * both the home list and the current home.
     */
    @NonNull
    private AvailableFamilyListRequest mRequestA;
    /**
     * Assigned only by Builder.build from a FamilyExtraInfoMapRequest; it supplies the extra-info
     * map keyed by home id.
     */
    @NonNull
    private FamilyExtraInfoMapRequest mRequestB;
    /**
     * The same latch the Builder hands to both sub-requests, which is what lets run() wait for
     * them.
     */
    private CountDownLatch mCountdownLatch;
    private ComposeMissionSuccessCallback mComposeMissionSuccessCb;

    private FamilyComposeRequest(@NonNull CountDownLatch countdownLatch) {
        mCountdownLatch = countdownLatch;
    }

    public void setOnComposeSuccess(ComposeMissionSuccessCallback cb) {
        mComposeMissionSuccessCb = cb;
    }

    /**
     * Wraps the results in a HomeComplexBean and calls the callback on the main thread, inline
     * when already there and otherwise posted through ThreadEnv.ui(). The null check sits inside
     * the runnable, so it sees whatever callback is set when the runnable actually executes.
     */
    private void invokeOnComposeMissionSuccessCb(List<HomeBean> homeBeanList, @Nullable HomeBean currentBean, Map<Long, FamilyExtraInfoBean> extraInfoBeanMap) {
        Runnable run = () -> {
            if (mComposeMissionSuccessCb != null) {
                HomeComplexBean homeComplexBean = new HomeComplexBean(homeBeanList, currentBean, extraInfoBeanMap);
                mComposeMissionSuccessCb.onSuccess(homeComplexBean);
            }
        };
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            run.run();
        } else {
            ThreadEnv.ui().execute(run);
        }
    }

    @Override
    public void run() {
        ThreadEnv.ui().execute(mRequestA);
        ThreadEnv.ui().execute(mRequestB);

        try {
            // Blocks the calling thread for at most 15 seconds. A false result (timeout) is only
            // logged, and the code still reads whatever the two requests hold at that moment.
            boolean await = mCountdownLatch.await(15, TimeUnit.SECONDS);
            L.i(TAG, "await result: " + await + ", continue running...");

            final List<HomeBean> homeBeanList = mRequestA.get();
            final HomeBean currentBean = mRequestA.getCurrentFamily();
            final Map<Long, FamilyExtraInfoBean> extraInfoBeanMap = mRequestB.get();
            // True only when there is a current home whose rooms are null or empty. For example, a
            // current home with an empty room list gives true, while a null current home gives
            // false and skips the extra query.
            final boolean isRoomsUnCompleted = currentBean != null && (currentBean.getRooms() == null || currentBean.getRooms().isEmpty());
            L.i(TAG, "rooms.isRoomsUnCompleted: " + isRoomsUnCompleted);
            if (isRoomsUnCompleted) {
                RepoFactory.factoryDeviceCore().getHomeManager()
                        .queryHomeInfo(currentBean.getHomeId(), new ITuyaHomeResultCallback() {
                            @Override
                            public void onSuccess(HomeBean homeBean) {
                                L.i(TAG, "queryHomeInfo success. with roomList.");
                                invokeOnComposeMissionSuccessCb(homeBeanList, homeBean, extraInfoBeanMap);
                            }

                            @Override
                            public void onError(String s, String s1) {
                                L.e(TAG, "queryHomeInfo error.");
                                // On failure the original current home, still without rooms, is
                                // delivered, so the callback fires on both outcomes.
                                invokeOnComposeMissionSuccessCb(homeBeanList, currentBean, extraInfoBeanMap);
                            }
                        });
            } else {
                invokeOnComposeMissionSuccessCb(homeBeanList, currentBean, extraInfoBeanMap);
            }
        } catch (InterruptedException e) {
            // An interrupted wait ends here without calling the success callback.
            L.e(TAG, e.getMessage(), e);
        }
    }

    /**
     * Collects the sub-requests and wires each known type to one shared latch before constructing
     * the request.
     */
    public static class Builder {
        public List<Runnable> runnables;
        public CountDownLatch latch;

        public Builder(@NonNull CountDownLatch countDownLatch) {
            this.latch = countDownLatch;
            this.runnables = new CopyOnWriteArrayList<>();
        }

        /**
         * Null is ignored. Each AvailableFamilyListRequest or FamilyExtraInfoMapRequest also
         * receives the builder's latch; other runnables are stored but build() never uses them.
         */
        public Builder add(Runnable runnable) {
            if (runnable != null) {
                runnables.add(runnable);
                if (runnable instanceof AvailableFamilyListRequest) {
                    ((AvailableFamilyListRequest) runnable).setCountdownLatch(latch);
                } else if (runnable instanceof FamilyExtraInfoMapRequest) {
                    ((FamilyExtraInfoMapRequest) runnable).setCountdownLatch(latch);
                }
            }
            return this;
        }

        public FamilyComposeRequest build() {
            FamilyComposeRequest request = new FamilyComposeRequest(latch);
            // If several runnables of the same type were added, the last one added wins.
            for (Runnable r : runnables) {
                if (r instanceof AvailableFamilyListRequest) {
                    request.mRequestA = (AvailableFamilyListRequest) r;
                } else if (r instanceof FamilyExtraInfoMapRequest) {
                    request.mRequestB = (FamilyExtraInfoMapRequest) r;
                }
            }
            return request;
        }
    }

}
