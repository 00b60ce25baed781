// Stand-in for the device-cloud SDK's user manager (not served by any registry).
package com.tuya.sdk.user.model;

public interface IUser {
    boolean isLogin();
}
