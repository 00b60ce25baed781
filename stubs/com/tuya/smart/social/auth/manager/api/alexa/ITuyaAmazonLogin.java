// Stand-in for the vendor's Alexa login (not served): tells the user to update the home's skills.
package com.tuya.smart.social.auth.manager.api.alexa;

import android.app.Activity;

public interface ITuyaAmazonLogin {
    void checkSkillTips(Activity activity, long homeId);
}
