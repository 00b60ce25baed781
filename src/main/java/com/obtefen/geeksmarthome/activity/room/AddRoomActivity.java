/*
 * Lets the user name a new room, either by typing it or by tapping one of ten suggested names, and
 * creates the room through TuyaRoomApi when the title bar's right-hand Save button is pressed.
 * init fills the suggestion flow layout and sets up the title bar. Each suggestion chip sends its
 * click to onClick, which copies the chip's text into et_room_name, and onRightButtonClick reads
 * that field back. A successful add is appended to the shared MainProcessApp.tuyaRoomList and
 * announced with AddTuyaRoomEvent before the screen closes.
 */
package com.obtefen.geeksmarthome.activity.room;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.app.MainProcessApp;
import com.obtefen.geeksmarthome.event.AddTuyaRoomEvent;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.home.sdk.callback.ITuyaRoomResultCallback;

import java.util.ArrayList;
import java.util.List;

import org.hg.library.utils.ResUtils;
import org.hg.library.utils.ToastUtils;
import org.hg.library.view.HGFlowLayout;
import org.hg.tuyalibrary.TuyaRoomApi;

public class AddRoomActivity extends BaseActivity implements View.OnClickListener {

    public static void startActivity(Activity self) {
        self.startActivity(new Intent(self, AddRoomActivity.class));
    }

    @BindView(R.id.et_room_name)
    public TextView et_room_name;
    @BindView(R.id.fl_recommend_rooms)
    public HGFlowLayout fl_recommend_rooms;

    /**
     * Builds one chip per suggested name from string resources, in the order 1 to 10. The flow
     * layout is cleared first, so a repeated call replaces the chips instead of adding a second
     * set.
     */
    public final void addRecommendRooms() {
        List<String> mRecommendRooms = new ArrayList<>();
        mRecommendRooms.add(ResUtils.getString(R.string.recommend_room_name_1));
        mRecommendRooms.add(ResUtils.getString(R.string.recommend_room_name_2));
        mRecommendRooms.add(ResUtils.getString(R.string.recommend_room_name_3));
        mRecommendRooms.add(ResUtils.getString(R.string.recommend_room_name_4));
        mRecommendRooms.add(ResUtils.getString(R.string.recommend_room_name_5));
        mRecommendRooms.add(ResUtils.getString(R.string.recommend_room_name_6));
        mRecommendRooms.add(ResUtils.getString(R.string.recommend_room_name_7));
        mRecommendRooms.add(ResUtils.getString(R.string.recommend_room_name_8));
        mRecommendRooms.add(ResUtils.getString(R.string.recommend_room_name_9));
        mRecommendRooms.add(ResUtils.getString(R.string.recommend_room_name_10));

        fl_recommend_rooms.removeAllViews();
        for (int i = 0; i < mRecommendRooms.size(); i++) {
            String mRoomName1 = mRecommendRooms.get(i);
            // Inflated with attachToRoot false so the flow layout's layout params apply, then
            // added explicitly below. The cast requires item_room_name's root view to be a
            // TextView.
            TextView mTextView = (TextView) LayoutInflater.from(this).inflate(R.layout.item_room_name, fl_recommend_rooms, false);
            mTextView.setText(mRoomName1);
            mTextView.setOnClickListener(this);
            fl_recommend_rooms.addView(mTextView);
        }
    }

    @Override
    public void init() {
        addRecommendRooms();

        setTitle(R.string.add_room);
        setTitleBarRightText(R.string.save);
    }

    @Override
    public void onClick(View v) {
        // Only views with the id tv_text are handled, so a suggestion chip must carry that id for
        // a tap to fill the name field.
        if (v.getId() == R.id.tv_text) {
            TextView mTextView = (TextView) v;
            et_room_name.setText(mTextView.getText());
        }
    }

    @Override
    public void onRightButtonClick() {
        // Because of the trim, a name made only of spaces counts as empty and is refused with a
        // toast, and no request is sent.
        final String name = et_room_name.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showLong(R.string.empty_name);
        } else {
            showProgressDialog();
            TuyaRoomApi.addRoom(name, new ITuyaRoomResultCallback() {
                @Override
                public void onError(String errorCode, String errorMsg) {
                    // On failure the dialog is closed and the screen stays open, keeping the typed
                    // name for a retry.
                    dismissProgressDialog();
                    ToastUtils.showLong(errorMsg);
                }

                @Override
                public void onSuccess(RoomBean roomBean) {
                    dismissProgressDialog();

                    // The shared list is updated before the event is posted, so listeners that
                    // read the list already see the new room.
                    MainProcessApp.tuyaRoomList.add(roomBean);
                    new AddTuyaRoomEvent(roomBean).post();
                    finish();
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_room;
    }
}
