/*
 * Shows a two-tab screen for sending keys for one lock: each tab is a DoorLockSendKeyFragment for
 * the same device, built with mode 1 under the limited-password title and mode 2 under the
 * permanent-password title. init builds the pager and indicator, then fetches the send history
 * from the server and gives the same list to both fragments. A contact picked in the system picker
 * (request code 20) is passed to whichever tab is visible.
 */
package com.obtefen.geeksmarthome.activity.doorlock;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.adapter.MyMagicIndicatorNavigator;
import com.obtefen.geeksmarthome.api.BaseResponseCallbackYLJT;
import com.obtefen.geeksmarthome.api.DeviceApi;
import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.bean.DeviceAuthBean;
import com.obtefen.geeksmarthome.bean.DeviceBean;
import com.obtefen.geeksmarthome.fragment.doorlock.DoorLockSendKeyFragment;
import com.obtefen.geeksmarthome.utils.Sp;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import org.hg.library.adapter.SimpleFragmentPagerAdapter;
import org.hg.library.utils.ResUtils;

/**
 * 门锁发送钥匙页
 * 限时动态密码, 永久动态密码
 */
public class DoorLockSendKeyActivity extends BaseActivity {

    @BindView(R.id.magic_indicator)
    public MagicIndicator magic_indicator;
    @BindView(R.id.view_pager)
    public ViewPager view_pager;

    /**
     * Kept so the history result and picked contacts can be delivered to each tab directly.
     */
    public DoorLockSendKeyFragment limitedFragment;
    public DoorLockSendKeyFragment permanentFragment;

    public DeviceBean device;

    @Override
    public int getLayoutId() {
        return R.layout.activity_door_lock_send_key;
    }


    public static void startActivity(Activity activity,
                                     DeviceBean device,
                                     int requestCode) {
        Intent intent = new Intent(activity, DoorLockSendKeyActivity.class);
        intent.putExtra("bean", device);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Queries by the logged-in user's id and the device's clientEquipmentId. The destroyed check
     * skips the update if the activity is already gone, and a failure leaves both tabs without
     * history and shows nothing.
     */
    public final void loadSendKeyHistories() {

        DeviceApi.getSendKeyHistories(
                Sp.getLoginUser().id,
                device.clientEquipmentId,
                new BaseResponseCallbackYLJT<BaseResultYLJT<List<DeviceAuthBean>>>(this) {
                    @Override
                    public void onResultSuccess(BaseResultYLJT<List<DeviceAuthBean>> model) {
                        if (destroyed) return;
                        limitedFragment.setAuthHistory(model.data);
                        permanentFragment.setAuthHistory(model.data);
                    }

                    @Override
                    public void onFailure(String message) {

                    }
                });
    }

    @Override
    public void init() {
        device = (DeviceBean) getIntentSerializable("bean");
        // Without a device neither fragment can be built, so the page closes before any view
        // setup.
        if (device == null) {
            finish();
            return;
        }

        setTitle(R.string.door_lock_send_key);
        // Titles and fragments are added in the same order, so title i labels pager page i.
        List<String> titles = new ArrayList();

        List<Fragment> fragments = new ArrayList<>();

        limitedFragment = DoorLockSendKeyFragment.newInstance(device, 1);
        fragments.add(limitedFragment);
        titles.add(ResUtils.getString3(R.string.door_lock_limited_dynamic_password));

        permanentFragment = DoorLockSendKeyFragment.newInstance(device, 2);
        fragments.add(permanentFragment);
        titles.add(ResUtils.getString3(R.string.door_lock_permanent_dynamic_password));

        view_pager.setAdapter(
                new SimpleFragmentPagerAdapter(
                        getSupportFragmentManager(),
                        fragments));

        MyMagicIndicatorNavigator magicIndicatorNavigator = new MyMagicIndicatorNavigator(
                view_pager, titles, true);
        magic_indicator.setNavigator(magicIndicatorNavigator);
        // Binding keeps the indicator's selected tab in step with swipes on the pager.
        ViewPagerHelper.bind(magic_indicator, view_pager);

        // Called last so both fragments exist before the history arrives.
        loadSendKeyHistories();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK) return;

        switch (requestCode) {
            // Request code 20 carries a chosen recipient: the phone row picked in the system
            // contact picker.
            case 20:
                String phone = null;
                String name = null;
                // The projection lists number then display name, so column 0 is the phone and
                // column 1 is the name; missing data or a missing URI gives a null cursor and
                // nothing is filled.
                Cursor cursor = data == null || data.getData() == null ? null : getContentResolver().query(data.getData(),
                        new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME}, null, null, null);
                if (cursor != null) {
                    // Only the first row is read, and the cursor is closed whether or not a row
                    // exists.
                    if (cursor.moveToFirst()) {
                        phone = cursor.getString(0);
                        name = cursor.getString(1);
                    }
                    cursor.close();
                }
                // Both phone and name must be non-empty before a recipient is filled.
                if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(name)) {

                    // Page 0 is the limited tab because it was added first in init; any other page
                    // is the permanent tab.
                    if (view_pager.getCurrentItem() == 0) {
                        limitedFragment.fillRecipient(phone, name);
                    } else {
                        permanentFragment.fillRecipient(phone, name);
                    }

                }
                break;
        }
    }
}
