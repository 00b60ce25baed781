/*
 * Hosts the password-forwarding pages in a swipeable pager under a tab indicator. init needs a
 * non-empty "password" extra and finishes at once without one. The "bean" device extra is read but
 * not checked, so null can be passed on to the page. Only one page is built: a
 * DoorLockForwardPasswordFragment made with argument 1, the password and the device, under the
 * forward_password_to_email title. The indicator is bound to the pager so tab taps and swipes stay
 * in step.
 */
package com.obtefen.geeksmarthome.activity.doorlock;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.adapter.MyMagicIndicatorNavigator;
import com.obtefen.geeksmarthome.bean.DeviceBean;
import com.obtefen.geeksmarthome.fragment.doorlock.DoorLockForwardPasswordFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import org.hg.library.adapter.SimpleFragmentPagerAdapter;
import org.hg.library.utils.ResUtils;

public class DoorLockForwardPasswordActivity extends BaseActivity {

    @BindView(R.id.magic_indicator)
    public MagicIndicator magic_indicator;

    @BindView(R.id.view_pager)
    public ViewPager view_pager;

    public String password;

    public static void startActivity(Context context, String password, DeviceBean device) {
        Intent intent = new Intent(context, DoorLockForwardPasswordActivity.class);
        intent.putExtra("password", password);
        intent.putExtra("bean", device);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        DeviceBean device = (DeviceBean) getIntentSerializable("bean");
        password = getIntentString("password", null);
        // TextUtils.isEmpty covers both null, which is the default passed above, and an empty
        // string.
        if (TextUtils.isEmpty(password)) {
            finish();
            return;
        }

        setTitle(R.string.title_forward_password);

        // The two lists are parallel: the title at index i labels the page at index i, so pages
        // and titles must be added in pairs and in the same order.
        List<String> titleList = new ArrayList<>();
        List<Fragment> fragmentList = new ArrayList<>();

        fragmentList.add(DoorLockForwardPasswordFragment.newInstance(1, password, device));
        titleList.add(ResUtils.getString(R.string.forward_password_to_email));

        view_pager.setAdapter(new SimpleFragmentPagerAdapter(getSupportFragmentManager(), fragmentList));
        magic_indicator.setNavigator(new MyMagicIndicatorNavigator(view_pager, titleList, true, resolveColor(R.color.gray_666), resolveColor(R.color.color_8fc132), resolveColor(R.color.color_8fc132)));
        // Without this binding, swiping the pager would not move the indicator's selected tab.
        ViewPagerHelper.bind(magic_indicator, view_pager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_door_lock_forward_password;
    }
}
