/*
 * Shows unlock records in two tabs, one for the user's own door lock and one for locks shared to
 * the user. startActivity passes the device and the authorization list as JSON strings. init
 * parses them back, falling back to "{}" and "[]" when an extra is absent, so the parser always
 * gets valid JSON. Each tab is a DoorLockListForUnLockRecordFragment that gets only one source:
 * the first gets the device with a null list, and the second gets a null device with the list. The
 * indicator is bound to the pager so tabs and pages move together.
 */
package com.obtefen.geeksmarthome.activity.doorlock;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.adapter.MyMagicIndicatorNavigator;
import com.obtefen.geeksmarthome.bean.DeviceAuthBean;
import com.obtefen.geeksmarthome.bean.DeviceListBean;
import com.obtefen.geeksmarthome.fragment.doorlock.DoorLockListForUnLockRecordFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import org.hg.library.adapter.SimpleFragmentPagerAdapter;
import org.hg.library.utils.GSONUtils;
import org.hg.library.utils.ResUtils;

public class DoorLockListForUnlockRecordActivity extends BaseActivity {

    @BindView(R.id.magic_indicator)
    public MagicIndicator magic_indicator;

    @BindView(R.id.view_pager)
    public ViewPager view_pager;

    public DeviceListBean device;
    public List<DeviceAuthBean> authList;

    public static void startActivity(Context context, DeviceListBean device, List<DeviceAuthBean> authList) {
        Intent intent = new Intent(context, DoorLockListForUnlockRecordActivity.class);
        // Extras are stored as JSON text, not as objects, so init must parse them with the
        // matching types, DeviceListBean and DeviceAuthBean.
        if (device != null) intent.putExtra("bean", GSONUtils.toJson(device));
        // An empty list is treated like null: no extra is added, and init then parses the "[]"
        // fallback.
        if (authList != null && authList.size() > 0) intent.putExtra("beanList", GSONUtils.toJson(authList));
        context.startActivity(intent);
    }

    @Override
    public void init() {
        setTitle(R.string.unlock_record);

        device = GSONUtils.fromJson(getIntentString("bean", "{}"), DeviceListBean.class);
        authList = GSONUtils.fromJsonList(getIntentString("beanList", "[]"), DeviceAuthBean.class);

        List<String> titleList = new ArrayList<>();
        List<Fragment> fragmentList = new ArrayList<>();

        // Page order matters: index 0 is paired with the my_door_lock title, and index 1 below
        // with my_accepted_door_lock.
        fragmentList.add(DoorLockListForUnLockRecordFragment.newInstance(device, null));
        titleList.add(ResUtils.getString(R.string.my_door_lock));

        fragmentList.add(DoorLockListForUnLockRecordFragment.newInstance(null, authList));
        titleList.add(ResUtils.getString(R.string.my_accepted_door_lock));

        view_pager.setAdapter(new SimpleFragmentPagerAdapter(getSupportFragmentManager(), fragmentList));
        magic_indicator.setNavigator(new MyMagicIndicatorNavigator(view_pager, titleList, true, resolveColor(R.color.gray_666), resolveColor(R.color.color_8fc132), resolveColor(R.color.color_8fc132)));
        ViewPagerHelper.bind(magic_indicator, view_pager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_door_lock_list_for_unlock_record;
    }
}
