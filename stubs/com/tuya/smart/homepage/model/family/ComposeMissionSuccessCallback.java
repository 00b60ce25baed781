// Stand-in for the vendor home page's family result callback (not served).
package com.tuya.smart.homepage.model.family;

import com.tuya.smart.homepage.model.family.bean.HomeComplexBean;

public interface ComposeMissionSuccessCallback {
    void onSuccess(HomeComplexBean bean);
}
