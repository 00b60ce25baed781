// Stand-in for the device-cloud vendor's share module (not served by any registry): the ways to share this phone
// offers (SMS, e-mail, the system share sheet), their icons tinted by the theme when asked.
package com.tuya.smart.sharemanager.ui;

import com.tuya.smart.sharemanager.bean.ShareItemBean;
import com.tuya.smart.sharemanager.constant.ShareType;

import java.util.ArrayList;
import java.util.List;

public class ShareToolHelper {
    public static List<ShareItemBean> getShareTypeItems(boolean followByTheme) {
        List<ShareItemBean> items = new ArrayList<>();
        items.add(new ShareItemBean(ShareType.SMS, R.string.family_share_way_sms, android.R.drawable.sym_action_chat, followByTheme));
        items.add(new ShareItemBean(ShareType.EMAIL, R.string.family_share_way_email, android.R.drawable.sym_action_email, followByTheme));
        items.add(new ShareItemBean(ShareType.MORE, R.string.family_share_way_more, android.R.drawable.ic_menu_share, followByTheme));
        return items;
    }
}
