/*
 * Displays a QR code built from a key the server issues for a camera device. newInstance passes
 * the device in the arguments, and initData reads it back. lazyLoad then requests the key by the
 * device's clientEquipmentId. It encodes the id and key as JSON behind a fixed prefix into a
 * bitmap for the image view. Once the code is shown, the host activity is marked RESULT_OK.
 * initData must run before lazyLoad, which reads device directly.
 */
package com.obtefen.geeksmarthome.fragment.tscamera;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.api.BaseResponseCallbackYLJT;
import com.obtefen.geeksmarthome.api.DeviceApi;
import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.bean.DeviceBean;
import com.obtefen.geeksmarthome.bean.QRCodeKeyBean;
import com.obtefen.geeksmarthome.bean.YLJTJsonObject;
import com.obtefen.geeksmarthome.fragment.BaseFragment;

import org.hg.library.utils.ExtraUtils;
import org.hg.library.utils.GSONUtils;
import org.hg.library.utils.T;
import org.hg.library.utils.UIUtils;
import org.hg.zxingqrcodescanner.QRCodeUtils;

public class AddTSCameraUserByQRCodeFragment extends BaseFragment {
    @BindView(R.id.iv_qr_code)
    public ImageView iv_qr_code;

    public DeviceBean device;

    public static DeviceBean getDevice(AddTSCameraUserByQRCodeFragment fragment) {
        return fragment.device;
    }

    public static Activity getHostActivity(AddTSCameraUserByQRCodeFragment fragment) {
        return fragment.activity;
    }

    public static Activity getDialogActivity(AddTSCameraUserByQRCodeFragment fragment) {
        return fragment.activity;
    }

    /**
     * The "bean" key must match the one initData reads.
     */
    public static AddTSCameraUserByQRCodeFragment newInstance(DeviceBean bean) {
        AddTSCameraUserByQRCodeFragment fragment = new AddTSCameraUserByQRCodeFragment();
        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_tscamera_user_by_qr_code;
    }

    @Override
    public void initData() {
        this.device = (DeviceBean) ExtraUtils.getSerializableFromBundle(getArguments(), "bean");
    }

    @Override
    public void lazyLoad() {
        showProgressDialog();
        // device must already be set by initData, because its clientEquipmentId is read before the
        // request is sent.
        DeviceApi.getClientEquipmentQrCodeKey(device.clientEquipmentId, new BaseResponseCallbackYLJT<BaseResultYLJT<QRCodeKeyBean>>(this) {
            @Override
            public void onFailure(String message) {
                // On failure the image view is left unchanged and no activity result is set.
                T.showLong(message);
                dismissProgressDialog();
            }

            @Override
            public void onResultSuccess(BaseResultYLJT<QRCodeKeyBean> baseResult) {
                dismissProgressDialog();
                YLJTJsonObject jsonObject = new YLJTJsonObject();
                jsonObject.dataType = 1;
                // p1 holds the device id as decimal text, and p2 holds the key from the response.
                jsonObject.p1 = String.valueOf(getDevice(AddTSCameraUserByQRCodeFragment.this).clientEquipmentId);
                jsonObject.p2 = baseResult.data.qrCodeKey;
                // The payload is the prefix followed directly by the JSON text. The size is 128 dp
                // converted to pixels for the host's screen, so a density of 2.0 gives 256 pixels.
                Bitmap bitmap = QRCodeUtils.encodeQRCode("YLJT_JSON:" + GSONUtils.toJson(jsonObject), null, UIUtils.dpToPx(getHostActivity(AddTSCameraUserByQRCodeFragment.this), 128.0F));
                iv_qr_code.setImageBitmap(bitmap);
                // The result is set without finishing, so the activity stays open with the code
                // visible.
                getDialogActivity(AddTSCameraUserByQRCodeFragment.this).setResult(Activity.RESULT_OK);
            }
        });
    }
}
