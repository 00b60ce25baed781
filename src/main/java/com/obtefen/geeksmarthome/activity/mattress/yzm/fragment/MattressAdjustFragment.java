package com.obtefen.geeksmarthome.activity.mattress.yzm.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.mattress.yzm.bean.DeviceBean;
import com.obtefen.geeksmarthome.activity.mattress.yzm.bean.MattressAdjustBean;
import com.obtefen.geeksmarthome.activity.mattress.yzm.bean.MattressAdjustEnum;
import com.obtefen.geeksmarthome.activity.mattress.yzm.view.MattressAdjustView;
import com.obtefen.geeksmarthome.databinding.FragmentMattressLiftingModeAllBinding;
import com.obtefen.geeksmarthome.fragment.BaseFragment;
import com.obtefen.geeksmarthome.view.AutoHeightViewpager;

import java.util.List;
import java.util.Map;

/**
 * One page of the mattress control screen: a seek bar row for each adjustable item of the model,
 * the left side's items in the left column and the right side's in the right one. The mattress
 * page (air pressures) is page 0 of the pager and the bed-body page (head and foot heights) page 1.
 * The height rows are locked in child mode (mode 4).
 */
public class MattressAdjustFragment extends BaseFragment {
    /** Mode code of child mode, in which the heights must not be changed. */
    private static final int MODE_CHILD = 4;

    public AutoHeightViewpager viewPager;
    public List<MattressAdjustBean> adjustList;
    public boolean bedBody;
    public int modelType;
    public boolean childMode;

    public MattressAdjustFragment(AutoHeightViewpager viewPager, List<MattressAdjustBean> adjustList) {
        this(viewPager, adjustList, false);
    }

    public MattressAdjustFragment(AutoHeightViewpager viewPager, List<MattressAdjustBean> adjustList, boolean bedBody) {
        this.viewPager = viewPager;
        this.adjustList = adjustList;
        this.bedBody = bedBody;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mattress_lifting_mode_all;
    }

    @Override
    public void initViews() {
        super.initViews();
        FragmentMattressLiftingModeAllBinding binding = FragmentMattressLiftingModeAllBinding.bind(rootView);
        // The lifting presets of this layout are not offered: no preset heights are known.
        binding.modelChangeLayout.setVisibility(View.GONE);
        binding.modelGroup.setVisibility(View.GONE);
        LinearLayout left = addColumn(binding.mattressLeft);
        LinearLayout right = addColumn(binding.mattressRight);
        for (MattressAdjustBean bean : adjustList) {
            MattressAdjustView row = new MattressAdjustView(activity, bean);
            // The control screen tells the rows apart by this id.
            row.setId(bean.getItem().getId());
            bean.setView(row);
            (isRightSide(bean.getItem()) ? right : left).addView(row);
        }
    }

    @Override
    public void initData() {
        viewPager.setViewForPosition(rootView, bedBody ? 1 : 0);
        refresh();
    }

    /**
     * Shows the values the mattress reported, keyed by item id (0-3 air pressures, 51-54
     * heights); items missing from the map keep theirs. A row's bar is moved only by the first
     * report, so it does not jump under the user's finger later.
     */
    public void updateValues(Map<Integer, Integer> values) {
        for (MattressAdjustBean bean : adjustList) {
            Integer value = values.get(bean.getItem().getId());
            if (value == null) {
                continue;
            }
            bean.setValue(value);
            if (bean.getView() != null) {
                bean.getView().setProgressFirst(value);
            }
        }
    }

    /**
     * Locks (true) or unlocks the height rows.
     */
    public void setChildMode(boolean childMode) {
        this.childMode = childMode;
        applyLocks();
    }

    public void setModelType(int modelType) {
        this.modelType = modelType;
        applyLocks();
    }

    /**
     * Takes the mattress's mode and shows its current heights on the height rows.
     */
    public void applyModel(DeviceBean device, int modelType) {
        setModelType(modelType);
        for (MattressAdjustBean bean : adjustList) {
            int value;
            switch (bean.getItem()) {
                case LeftHeadHeight:
                case BedHeadHeight:
                    value = device.leftHeaderHeight;
                    break;
                case LeftBottomHeight:
                case BedBottomHeight:
                    value = device.leftBottomHeight;
                    break;
                case RightHeadHeight:
                    value = device.rightHeaderHeight;
                    break;
                case RightBottomHeight:
                    value = device.rightBottomHeight;
                    break;
                default:
                    continue;
            }
            bean.setValue(value);
            if (bean.getView() != null) {
                bean.getView().setProgressFirst(value);
            }
        }
    }

    /**
     * Shows the latest values again and applies the mode's locks.
     */
    public void refresh() {
        for (MattressAdjustBean bean : adjustList) {
            if (bean.getView() != null) {
                bean.getView().progressTv.setText(String.valueOf(bean.getProgress()));
            }
        }
        applyLocks();
    }

    private void applyLocks() {
        for (MattressAdjustBean bean : adjustList) {
            MattressAdjustView row = bean.getView();
            if (row == null) {
                continue;
            }
            row.updateSeekEnabled(modelType);
            if (childMode) {
                row.setSeekEnabledForAge(true);
            }
        }
    }

    private LinearLayout addColumn(RelativeLayout parent) {
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        parent.addView(column, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        return column;
    }

    private static boolean isRightSide(MattressAdjustEnum item) {
        switch (item) {
            case RightPressure:
            case RightHeadPressure:
            case RightWaistPressure:
            case RightHeadHeight:
            case RightBottomHeight:
                return true;
            default:
                return false;
        }
    }
}
