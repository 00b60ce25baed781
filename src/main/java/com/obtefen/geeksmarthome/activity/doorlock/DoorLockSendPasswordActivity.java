/*
 * Shows a door lock's password-sending screen as three swipeable tabs, each a
 * DoorLockSendPasswordFragment for the same device with mode 1, 2 or 3. A caller opens it for a
 * result through startActivity, passing the device under the "bean" extra. init reads that extra
 * back, builds matching fragment and title lists, and wires the pager to the tab indicator.
 */
package com.obtefen.geeksmarthome.activity.doorlock;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.adapter.MyMagicIndicatorNavigator;
import com.obtefen.geeksmarthome.bean.DeviceBean;
import com.obtefen.geeksmarthome.fragment.doorlock.DoorLockSendPasswordFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import org.hg.library.adapter.SimpleFragmentPagerAdapter;
import org.hg.library.utils.ResUtils;

public class DoorLockSendPasswordActivity extends BaseActivity{

    @BindView(R.id.magic_indicator)
    public MagicIndicator magic_indicator;
    @BindView(R.id.view_pager)
    public ViewPager view_pager;

    public DeviceBean deviceBean;

    /**
     * Puts the device in the same "bean" extra that init reads, and uses startActivityForResult so
     * the caller's onActivityResult receives requestCode when this screen closes.
     */
    public static void startActivity(Activity activity, DeviceBean deviceBean, int requestCode) {
        Intent intent = new Intent(activity, DoorLockSendPasswordActivity.class);
        intent.putExtra("bean", deviceBean);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void init() {
        setTitle(R.string.title_door_lock_send_password);
        deviceBean = (DeviceBean) getIntentSerializable("bean");
        // Without a device no tab can be built, so the screen closes at once and the return keeps
        // the rest of init away from the null bean.
        if (deviceBean == null) {
            finish();
            return;
        }
        // The two lists are kept index-aligned: tab i shows titles.get(i) over fragments.get(i),
        // so a new mode must be added to both in the same position.
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        fragments.add(DoorLockSendPasswordFragment.newInstance(deviceBean, 1));
        titles.add(ResUtils.getString3(R.string.door_lock_once_dynamic_password));
        fragments.add(DoorLockSendPasswordFragment.newInstance(deviceBean, 2));
        titles.add(ResUtils.getString3(R.string.door_lock_limited_dynamic_password));
        fragments.add(DoorLockSendPasswordFragment.newInstance(deviceBean, 3));
        titles.add(ResUtils.getString3(R.string.door_lock_permanent_dynamic_password));
        view_pager.setAdapter(new SimpleFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        magic_indicator.setNavigator(new MyMagicIndicatorNavigator(view_pager, titles, true));
        // Links the indicator to the pager so swipes and tab taps stay in step.
        ViewPagerHelper.bind(magic_indicator, view_pager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_door_lock_send_password;
    }

}
