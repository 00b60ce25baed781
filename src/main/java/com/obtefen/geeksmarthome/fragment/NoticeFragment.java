/*
 * Hosts two message pages in a ViewPager, device messages at position 0 and system messages at 1,
 * with tab buttons, unread badges and an edit mode for selecting messages. Both child fragments
 * are created in initData and given this fragment. State is shared across them: editMode lives
 * here, while each page's adapter and allChecked are read by setEditMode and updateEditState. Page
 * switches go through selectPage, which leaves edit mode first. Unread badges are refreshed at
 * start and on each MessageUnreadChangedEvent.
 */
package com.obtefen.geeksmarthome.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.event.MessageUnreadChangedEvent;
import com.obtefen.geeksmarthome.utils.LockMessageManager;
import com.obtefen.geeksmarthome.utils.MessageManager;

import org.hg.library.event.BaseEvent;

/**
 * 通知界面：设备消息和系统消息两页，带编辑模式（全选、删除）
 */
public class NoticeFragment extends BaseFragment {

    public ViewPager view_pager;
    public TextView btn_notice_left;
    public TextView btn_notice_right;
    public TextView tv_unread_equipment_notice_count;
    public TextView tv_unread_system_notice_count;
    public View btn_edit;
    public View btn_cancel;
    public ImageView btn_check_all;
    public View container_check_all;
    public View btn_back;

    /**
     * Created once in initData and returned by the pager adapter, so the methods below always act
     * on the same instances the pager shows.
     */
    public NoticeOfEquipmentFragment equipmentFragment;
    public NoticeOfSystemFragment systemFragment;
    /**
     * True while the user is selecting messages. Only the page currently shown is put into edit
     * mode.
     */
    public boolean editMode = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notice;
    }

    @Override
    public void initData() {
        equipmentFragment = NoticeOfEquipmentFragment.newInstance(this);
        systemFragment = NoticeOfSystemFragment.newInstance(this);
        // With this behaviour only the page on screen reaches the resumed state, and the other
        // page stays started.
        view_pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Any position other than 0 gives the system page. getCount limits positions to 0
                // and 1.
                return position == 0 ? equipmentFragment : systemFragment;
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        // selectPage also sets the tab buttons and which child is marked user-visible, which
        // setting the adapter alone does not do.
        selectPage(0);
        updateUnreadCounts();
    }

    @Override
    public void onEvent(BaseEvent event) {
        super.onEvent(event);
        if (event instanceof MessageUnreadChangedEvent) {
            updateUnreadCounts();
        }
    }

    /**
     * Device counts come from LockMessageManager and system counts from MessageManager. A badge
     * shows only above zero: 3 unread shows "3", while 0 hides the badge.
     */
    public final void updateUnreadCounts() {
        int equipmentCount = LockMessageManager.countUnread();
        int systemCount = MessageManager.countUnread();
        tv_unread_equipment_notice_count.setText(String.valueOf(equipmentCount));
        tv_unread_equipment_notice_count.setVisibility(equipmentCount > 0 ? View.VISIBLE : View.GONE);
        tv_unread_system_notice_count.setText(String.valueOf(systemCount));
        tv_unread_system_notice_count.setVisibility(systemCount > 0 ? View.VISIBLE : View.GONE);
    }

    public final void selectPage(int position) {
        // Leaving edit mode before the page changes means a switch never carries selection mode
        // over to the other page.
        setEditMode(false);
        view_pager.setCurrentItem(position);
        btn_notice_left.setSelected(position == 0);
        btn_notice_right.setSelected(position == 1);
        equipmentFragment.setUserVisible(position == 0);
        systemFragment.setUserVisible(position == 1);
    }

    public final void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // The adapter checks skip a page whose list is not set up yet. With edit mode on, only the
        // shown page gets true: on page 1, setEditMode(true) gives the device page false and the
        // system page true.
        if (equipmentFragment.adapter != null) equipmentFragment.setEditMode(editMode && view_pager.getCurrentItem() == 0);
        if (systemFragment.adapter != null) systemFragment.setEditMode(editMode && view_pager.getCurrentItem() == 1);
        updateEditState();
    }

    /**
     * 刷新编辑按钮和全选状态
     */
    public final void updateEditState() {
        btn_edit.setVisibility(editMode ? View.GONE : View.VISIBLE);
        btn_cancel.setVisibility(editMode ? View.VISIBLE : View.GONE);
        container_check_all.setVisibility(editMode ? View.VISIBLE : View.GONE);
        // The check-all icon mirrors allChecked of whichever page is shown.
        btn_check_all.setSelected(view_pager.getCurrentItem() == 0 ? equipmentFragment.allChecked : systemFragment.allChecked);
    }

    /**
     * Handles the two tabs, edit, cancel, check-all and back. Any other view id is ignored.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_notice_left) {
            selectPage(0);
        } else if (id == R.id.btn_notice_right) {
            selectPage(1);
        } else if (id == R.id.btn_edit) {
            setEditMode(true);
        } else if (id == R.id.btn_cancel) {
            setEditMode(false);
        } else if (id == R.id.container_check_all) {
            if (view_pager.getCurrentItem() == 0) {
                // Toggles select-all on the shown page only. updateEditState then redraws the icon
                // from that page's new allChecked.
                equipmentFragment.setAllChecked(!equipmentFragment.allChecked);
            } else {
                systemFragment.setAllChecked(!systemFragment.allChecked);
            }
            updateEditState();
        } else if (id == R.id.btn_back) {
            activity.finish();
        }
    }
}
