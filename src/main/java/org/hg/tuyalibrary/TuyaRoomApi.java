/*
 * Performs room operations on the Tuya home SDK as static calls that report back through
 * callbacks. Each of the six methods first waits for a step from TuyaApi and then calls the SDK.
 * Room-level calls (adding or removing a device, renaming) go through runAfterLogin and the
 * ITuyaRoom for roomId. Home-level calls (adding, removing, sorting rooms) go through
 * runAfterGetHomeList and act on the first home returned. An SDK error code that is105 accepts
 * triggers loginWithoutIsLoginVerify and one repeat of the same call with the caller's callback
 * passed in directly, so a second failure is not retried; other errors are forwarded unchanged.
 */
package org.hg.tuyalibrary;

import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.api.ITuyaHome;
import com.tuya.smart.home.sdk.api.ITuyaRoom;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;
import com.tuya.smart.home.sdk.callback.ITuyaRoomResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;

import java.util.List;

/**
 * Takes the login, home-list and SDK lookup helpers it calls from TuyaApi and declares no fields,
 * so calls share no state kept here.
 */
public class TuyaRoomApi extends TuyaApi {

    /**
     * Attaches devId to room roomId once login succeeds. The callback receives the first attempt's
     * success, the retry's own result, or an error.
     */
    public static void addDevice(final long roomId, final String devId, final IResultCallback callback) {
        runAfterLogin(new ILoginCallback() {
            @Override
            public void onError(String code, String error) {
                // A login failure ends the call here, before the room is touched.
                callback.onError(code, error);
            }

            @Override
            public void onSuccess(User user) {
                getTuyaRoom(roomId).addDevice(devId, new IResultCallback() {
                    @Override
                    public void onError(String code, String error) {
                        // The retry runs only after a fresh login; if that login fails, its own
                        // code and message go to callback, not the original ones.
                        if (is105(code)) {
                            loginWithoutIsLoginVerify(new ILoginCallback() {
                                @Override
                                public void onError(String c, String e) {
                                    callback.onError(c, e);
                                }

                                @Override
                                public void onSuccess(User user) {
                                    // A new ITuyaRoom is fetched after re-login, and callback is
                                    // handed over directly, which makes this second attempt final.
                                    ITuyaRoom api3 = getTuyaRoom(roomId);
                                    api3.addDevice(devId, callback);
                                }
                            });
                        } else {
                            callback.onError(code, error);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        callback.onSuccess();
                    }
                });
            }
        });
    }

    /**
     * The room is always added to the first home in the list. An empty list is reported to the
     * callback as an error.
     */
    public static void addRoom(final String name, final ITuyaRoomResultCallback callback) {
        // Home-list failures are forwarded as they are; room creation starts only once the list
        // arrives.
        runAfterGetHomeList(new ITuyaGetHomeListCallback() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                callback.onError(errorCode, errorMsg);
            }

            @Override
            public void onSuccess(List<HomeBean> list) {
                if (list.isEmpty()) {
                    // The literal code "NO_HOME" comes from this class, before any SDK call is
                    // made.
                    callback.onError("NO_HOME", "No home found");
                    return;
                }
                // homeId is kept so the retry after re-login targets the same home without
                // fetching the list again.
                final long homeId = list.get(0).getHomeId();
                getTuyaHome(homeId).addRoom(name, new ITuyaRoomResultCallback() {
                    @Override
                    public void onSuccess(RoomBean room) {
                        callback.onSuccess(room);
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        if (is105(errorCode)) {
                            loginWithoutIsLoginVerify(new ILoginCallback() {
                                @Override
                                public void onSuccess(User user) {
                                    ITuyaHome api = getTuyaHome(homeId);
                                    api.addRoom(name, callback);
                                }

                                @Override
                                public void onError(String e, String m) {
                                    // Unlike the other methods, a failed re-login here reports the
                                    // original addRoom code and message, not the login error.
                                    callback.onError(errorCode, errorMsg);
                                }
                            });
                        } else {
                            callback.onError(errorCode, errorMsg);
                        }
                    }
                });
            }
        });
    }

    /**
     * Mirrors addDevice step for step but calls removeDevice on the room; the same single retry
     * and error forwarding apply.
     */
    public static void removeDevice(final long roomId, final String devId, final IResultCallback callback) {
        runAfterLogin(new ILoginCallback() {
            @Override
            public void onError(String code, String error) {
                callback.onError(code, error);
            }

            @Override
            public void onSuccess(User user) {
                getTuyaRoom(roomId).removeDevice(devId, new IResultCallback() {
                    @Override
                    public void onError(String code, String error) {
                        if (is105(code)) {
                            loginWithoutIsLoginVerify(new ILoginCallback() {
                                @Override
                                public void onError(String c, String e) {
                                    callback.onError(c, e);
                                }

                                @Override
                                public void onSuccess(User user) {
                                    ITuyaRoom api = getTuyaRoom(roomId);
                                    api.removeDevice(devId, callback);
                                }
                            });
                        } else {
                            callback.onError(code, error);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        callback.onSuccess();
                    }
                });
            }
        });
    }

    /**
     * Removes the room from the first home only. An empty home list is reported as an error.
     */
    public static void removeRoom(final long roomId, final IResultCallback callback) {
        runAfterGetHomeList(new ITuyaGetHomeListCallback() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                callback.onError(errorCode, errorMsg);
            }

            @Override
            public void onSuccess(List<HomeBean> list) {
                if (list.isEmpty()) {
                    callback.onError("NO_HOME", "No home found");
                    return;
                }
                final long homeId = list.get(0).getHomeId();
                // Removal goes through the home object for homeId rather than through
                // getTuyaRoom(roomId), which the room-level methods use.
                getTuyaHome(homeId).removeRoom(roomId, new IResultCallback() {
                    @Override
                    public void onError(String code, String error) {
                        if (is105(code)) {
                            loginWithoutIsLoginVerify(new ILoginCallback() {
                                @Override
                                public void onError(String code, String error) {
                                    callback.onError(code, error);
                                }

                                @Override
                                public void onSuccess(User user) {
                                    ITuyaHome api = getTuyaHome(homeId);
                                    api.removeRoom(roomId, callback);
                                }
                            });
                        } else {
                            callback.onError(code, error);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        callback.onSuccess();
                    }
                });
            }
        });
    }

    /**
     * The order in roomIds is sent as given to the first home's room list. An empty home list is
     * reported as in addRoom.
     */
    public static void sortRoom(final List<Long> roomIds, final IResultCallback callback) {
        runAfterGetHomeList(new ITuyaGetHomeListCallback() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                callback.onError(errorCode, errorMsg);
            }

            @Override
            public void onSuccess(List<HomeBean> list) {
                if (list.isEmpty()) {
                    callback.onError("NO_HOME", "No home found");
                    return;
                }
                final long homeId = list.get(0).getHomeId();
                // roomIds reaches the SDK unchanged; nothing here checks that the ids belong to
                // this home or that none are left out.
                getTuyaHome(homeId).sortRoom(roomIds, new IResultCallback() {
                    @Override
                    public void onError(String code, String error) {
                        // As in the other methods, this retry logs in again before repeating
                        // sortRoom. Its result goes straight to the caller.
                        if (is105(code)) {
                            loginWithoutIsLoginVerify(new ILoginCallback() {
                                @Override
                                public void onError(String c, String e) {
                                    callback.onError(c, e);
                                }

                                @Override
                                public void onSuccess(User user) {
                                    ITuyaHome api = getTuyaHome(homeId);
                                    api.sortRoom(roomIds, callback);
                                }
                            });
                        } else {
                            callback.onError(code, error);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        callback.onSuccess();
                    }
                });
            }
        });
    }

    /**
     * Renames room roomId through the same login-then-call flow as addDevice; name is passed
     * unchanged on both attempts and is not validated here.
     */
    public static void updateRoom(final long roomId, final String name, final IResultCallback callback) {
        runAfterLogin(new ILoginCallback() {
            @Override
            public void onError(String code, String error) {
                callback.onError(code, error);
            }

            @Override
            public void onSuccess(User user) {
                // updateRoom takes only the new name, because the room itself was chosen by
                // getTuyaRoom(roomId).
                getTuyaRoom(roomId).updateRoom(name, new IResultCallback() {
                    @Override
                    public void onError(String code, String error) {
                        if (is105(code)) {
                            loginWithoutIsLoginVerify(new ILoginCallback() {
                                @Override
                                public void onError(String c, String e) {
                                    callback.onError(c, e);
                                }

                                @Override
                                public void onSuccess(User user) {
                                    ITuyaRoom api = getTuyaRoom(roomId);
                                    api.updateRoom(name, callback);
                                }
                            });
                        } else {
                            callback.onError(code, error);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        callback.onSuccess();
                    }
                });
            }
        });
    }
}
