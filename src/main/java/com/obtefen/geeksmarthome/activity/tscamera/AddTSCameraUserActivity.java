/*
 * Builds a two-page add-user screen for one camera. init reads the DeviceBean that startActivity
 * put under "bean" and hands the same device to both page fragments. A MagicIndicator navigator
 * shows one title per page, and ViewPagerHelper.bind ties it to the ViewPager.
 */
package com.obtefen.geeksmarthome.activity.tscamera;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.adapter.MyMagicIndicatorNavigator;
import com.obtefen.geeksmarthome.bean.DeviceBean;
import com.obtefen.geeksmarthome.fragment.tscamera.AddTSCameraUserByEmailOrPhoneFragment;
import com.obtefen.geeksmarthome.fragment.tscamera.AddTSCameraUserByQRCodeFragment;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import org.hg.library.adapter.SimpleFragmentPagerAdapter;
import org.hg.library.utils.ResUtils;

/**
 * Adds a user to a TS camera: by email (first tab) or by a QR code the other user scans (second tab).
 */
public class AddTSCameraUserActivity extends BaseActivity {

    public static void startActivity(Activity activity, DeviceBean device) {
        Intent intent = new Intent(activity, AddTSCameraUserActivity.class);
        // Read back in init by getIntentSerializable under the same key.
        intent.putExtra("bean", device);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        // Names the layout whose view_pager and magic_indicator views init looks up.
        return R.layout.activity_add_tscamera_user;
    }

    @Override
    public void init() {
        DeviceBean device = (DeviceBean) getIntentSerializable("bean");
        setTitle(R.string.add_camera_user);
        ViewPager viewPager = (ViewPager) findView(R.id.view_pager);
        // Page order must match the title order below: index 0 is the email-or-phone page, index 1
        // the QR-code page.
        List<Fragment> fragments = Arrays.asList(AddTSCameraUserByEmailOrPhoneFragment.newInstance(device),
                AddTSCameraUserByQRCodeFragment.newInstance(device));
        viewPager.setAdapter(new SimpleFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        List<String> titles = Arrays.asList(ResUtils.getString3(R.string.add_camera_user_by_email),
                ResUtils.getString3(R.string.add_camera_user_by_qr_code));
        MagicIndicator magicIndicator = (MagicIndicator) findView(R.id.magic_indicator);
        magicIndicator.setNavigator(new MyMagicIndicatorNavigator(viewPager, titles, true));
        // bind forwards the pager's scroll and page changes to the indicator, so the highlighted
        // title follows swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }
}
