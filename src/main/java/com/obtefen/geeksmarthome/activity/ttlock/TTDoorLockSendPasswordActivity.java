/*
 * Lets the user send a password for one door lock through four swipeable tabs. init builds three
 * TTDoorLockSendPasswordFragment pages with types 1, 2 and 3 plus a custom-password page, each
 * given the device from the "bean" extra. It then puts them in a ViewPager and binds a
 * MagicIndicator tab strip to that pager. Titles and fragments are built in step, so the title at
 * index i labels the page at index i.
 */
package com.obtefen.geeksmarthome.activity.ttlock;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.adapter.MyMagicIndicatorNavigator;
import com.obtefen.geeksmarthome.bean.DeviceBean;
import com.obtefen.geeksmarthome.fragment.ttlock.TTDoorLockCreateCustomPasswordFragment;
import com.obtefen.geeksmarthome.fragment.ttlock.TTDoorLockSendPasswordFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import org.hg.library.adapter.SimpleFragmentPagerAdapter;
import org.hg.library.utils.ResUtils;

/**
 * 门锁-发送密码
 *
 */


public class TTDoorLockSendPasswordActivity extends BaseActivity {

    @BindView(R.id.magic_indicator)
    public MagicIndicator magic_indicator;
    @BindView(R.id.view_pager)
    public ViewPager view_pager;

    public DeviceBean device;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tt_door_lock_send_password;
    }

    /**
     * Opens the screen for a result, so the caller gets onActivityResult with requestCode when
     * this screen finishes.
     */
    public static void startActivity(Activity context, DeviceBean device, int requestCode) {
        Intent intent = new Intent(context, TTDoorLockSendPasswordActivity.class);
        intent.putExtra("bean", device);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public void init() {
        // The title is set before the device check, so it is applied even when the screen closes
        // at once.
        setTitle(R.string.title_door_lock_send_password);
        device = (DeviceBean) getIntentSerializable("bean");
        if (device == null) {
            finish();
            return;
        }

        // These two lists must stay the same length and in the same order; adding a page means
        // adding its title right beside it.
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        // The number passed selects the password kind: 1 goes with the once title, 2 with
        // permanent and 3 with limited.
        fragments.add(TTDoorLockSendPasswordFragment.newInstance(1, device));
        titles.add(ResUtils.getString(R.string.door_lock_once_dynamic_password));
        fragments.add(TTDoorLockSendPasswordFragment.newInstance(2, device));
        titles.add(ResUtils.getString(R.string.door_lock_permanent_dynamic_password));
        fragments.add(TTDoorLockSendPasswordFragment.newInstance(3, device));
        titles.add(ResUtils.getString(R.string.door_lock_limited_dynamic_password));
        // equipmentPassword must be a decimal integer that fits in an int; anything else,
        // including an empty or null string, makes Integer.parseInt throw here and init stops.
        fragments.add(TTDoorLockCreateCustomPasswordFragment.newInstance(device,
                device.equipmentDid, device.equipmentAccount,
                Integer.parseInt(device.equipmentPassword)));
        titles.add(ResUtils.getString(R.string.send_password_custom_password));

        // The pager adapter takes the fragment list in order, so page 0 is the once password tab.
        view_pager.setAdapter(new SimpleFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        magic_indicator.setNavigator(new MyMagicIndicatorNavigator(view_pager, titles, false));
        // Links the tab strip and the pager both ways, so swiping moves the indicator and tapping
        // a tab changes the page.
        ViewPagerHelper.bind(magic_indicator, view_pager);
    }
}
