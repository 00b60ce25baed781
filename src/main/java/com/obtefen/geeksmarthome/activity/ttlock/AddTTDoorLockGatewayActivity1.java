/*
 * First step of adding a TTLock gateway. It shows a language-specific guide image and, on Next,
 * makes sure Bluetooth is on and fine location permission is granted before opening
 * AddTTDoorLockGatewayActivity2 with the model and room values it received. When that next step
 * returns RESULT_OK under request code 14, this screen also returns RESULT_OK and closes, so the
 * result passes back to whoever started the flow.
 */
package com.obtefen.geeksmarthome.activity.ttlock;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;

import org.hg.library.base.HGBaseApp;
import org.hg.library.utils.StatusBarUtils;

import ttlock.demo.TTLockGatewayObj;

public class AddTTDoorLockGatewayActivity1 extends BaseActivity {

    /**
     * Request code that onRequestPermissionsResult matches to tell the location request apart.
     */
    public static final int REQUEST_LOCATION_PERMISSION = 11;
    @BindView(R.id.tv_add_door_hint1)
    public TextView tv_add_door_hint1;
    @BindView(R.id.iv_add_door_cover)
    public ImageView iv_add_door_cover;
    @BindView(R.id.tv_add_door_hint2)
    public TextView tv_add_door_hint2;
    
    public int modelType;
    public int model;
    public String modelName;
    public long roomId;

    public static void startActivity(Activity activity, int modelType, int model, String modelName, long roomId, int requestCode) {
        Intent intent = new Intent(activity, AddTTDoorLockGatewayActivity1.class);
        intent.putExtra("modelType", modelType);
        intent.putExtra("model", model);
        intent.putExtra("modelName", modelName);
        intent.putExtra("roomId", roomId);
        activity.startActivityForResult(intent, requestCode);
    }

    @TargetApi(23)
    public final void requestLocationPermission() {
        // Any result other than 0, which is PERMISSION_GRANTED, asks the user, and the answer
        // arrives in onRequestPermissionsResult; when permission is already granted the flow goes
        // straight on.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != 0) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION_PERMISSION);
        } else {            
            // 14 is the request code onActivityResult waits for; both places that open step 2 use
            // it.
            AddTTDoorLockGatewayActivity2.startActivity(self, modelType, model, modelName, roomId, 14);
        }
    }

    @Override
    public void init() {
        StatusBarUtils.setStatusBarStyle(this);

        // Missing extras fall back to -1 for modelType and roomId, 4 for model and null for
        // modelName, and are passed on to step 2 unchanged.
        modelType = getIntentInt("modelType", -1);
        model = getIntentInt("model", 4);
        modelName = getIntentString("modelName", null);
        roomId = getIntentLong("roomId", -1L);
        // Shows the Chinese guide image when HGBaseApp.isChinese() is true, and the English one
        // otherwise.
        if (HGBaseApp.isChinese()) {
            iv_add_door_cover.setImageResource(R.mipmap.ic_add_tt_lock_gateway_1_cn);
        } else {
            iv_add_door_cover.setImageResource(R.mipmap.ic_add_tt_lock_gateway_1_en);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_tt_door_lock_gateway_1;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed child results leave this screen open.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        
        if (requestCode == 14) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @OnClick({R.id.btn_next})
    public void onClick(View v) {
        if (isFastClick()) {
            return;
        }

        // With Bluetooth off only the enable request is made, and Next must be pressed again to
        // reach the permission check.
        if (TTLockGatewayObj.isBluetoothEnabled(this)) {
            requestLocationPermission();
        } else {
            TTLockGatewayObj.requestBluetoothEnable(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, which Android delivers when the request is interrupted, is
        // ignored.
        if (grantResults.length == 0) {
            return;
        }

        switch (requestCode) {
            case REQUEST_LOCATION_PERMISSION: 
                // Only a grant continues to step 2; a denial leaves the user on this screen.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    AddTTDoorLockGatewayActivity2.startActivity(self, modelType, model, modelName, roomId, 14);
                } else {
                    permissions[0].equals(Manifest.permission.ACCESS_FINE_LOCATION);
                }
                break;
        }
    }
}
