// Stand-in for the device-cloud SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.user.bean;

/** The signed-in account; only the field that matches the login kind (phone, email or uid) is set. */
public class User {
    public String mobile;
    public String email;
    public String username;

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getUsername() {
        return username;
    }
}
