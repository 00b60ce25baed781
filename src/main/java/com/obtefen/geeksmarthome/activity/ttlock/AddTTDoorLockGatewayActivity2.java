/*
 * Scans for TTLock gateways over Bluetooth, lists each distinct gateway, and on a tap connects to
 * it, asks the server whether it may be added, then opens the Wi-Fi entry screen. init reads the
 * extras, builds the list and starts the first scan. startScan empties the devices list, which the
 * adapter draws, and arms a ten-second timeout; cancelScan ends a scan and disarms that timeout. A
 * RESULT_OK coming back for request code 14 is passed on to this screen's caller before it
 * finishes.
 */
package com.obtefen.geeksmarthome.activity.ttlock;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.api.BaseApi;
import com.obtefen.geeksmarthome.api.BaseResponseCallbackYLJT;
import com.obtefen.geeksmarthome.api.DeviceApi;
import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.utils.Sp;
import com.ttlock.bl.sdk.api.ExtendedBluetoothDevice;
import com.ttlock.bl.sdk.gateway.callback.ConnectCallback;
import com.ttlock.bl.sdk.gateway.callback.ScanGatewayCallback;
import com.ttlock.bl.sdk.gateway.callback.ScanWiFiByGatewayCallback;
import com.ttlock.bl.sdk.gateway.model.ConfigureGatewayInfo;
import com.ttlock.bl.sdk.gateway.model.GatewayError;
import com.ttlock.bl.sdk.gateway.model.WiFi;

import java.util.ArrayList;
import java.util.List;

import org.hg.library.adapter.BaseRecyclerViewAdapter;
import org.hg.library.adapter.BaseRecyclerViewViewHolder;
import org.hg.library.utils.T;

import ttlock.demo.TTLockGatewayErrorMsg;
import ttlock.demo.TTLockGatewayObj;

public class AddTTDoorLockGatewayActivity2 extends BaseActivity {

  @BindView(R.id.recycler_view) public RecyclerView recycler_view;

  public int modelType;
  public int model;
  public long roomId;
  public String modelName;
  public static final String TAG = AddTTDoorLockGatewayActivity2.class.getName();

  /**
   * Rows shown by the adapter, one per distinct Bluetooth address; emptied at the start of every
   * scan.
   */
  public List<ExtendedBluetoothDevice> devices = new ArrayList<>();
  public MyAdapter adapter;
  /**
   * The timeout armed by the latest startScan, or null once cancelScan has run; the posted
   * runnable compares itself against this field.
   */
  public Runnable timeoutRunnable;

  /**
   * The extras read back in init; the chained screens report back to the caller's onActivityResult
   * under requestCode.
   */
  public static void startActivity(Activity activity, int modelType, int model, String modelName,
      long roomId, int requestCode) {
    Intent intent = new Intent(activity, AddTTDoorLockGatewayActivity2.class);
    intent.putExtra("modelType", modelType);
    intent.putExtra("model", model);
    intent.putExtra("modelName", modelName);
    intent.putExtra("roomId", roomId);
    activity.startActivityForResult(intent, requestCode);
  }

  /**
   * On connect, the gateway name is sent to the server along with the login user's id. Only a
   * successful check opens step 3, with request code 14, which onActivityResult matches. A failed
   * check shows the server's description. A disconnect only closes the progress dialog.
   */
  public final void connectGateway(ExtendedBluetoothDevice device) {
    showProgressDialog();
    TTLockGatewayObj.connectGatewayDevice(device, new ConnectCallback() {
      @Override public void onConnectSuccess(ExtendedBluetoothDevice device) {
        dismissProgressDialog();
        Log.e(TAG, "--onConnectSuccess--1");

        DeviceApi.ttlockGatewayAddCheck(Sp.getLoginUser().id, device.getName(), new BaseResponseCallbackYLJT<BaseResultYLJT>(AddTTDoorLockGatewayActivity2.this) {
          @Override public void onResultSuccess(BaseResultYLJT baseResponse) {
            dismissProgressDialog();
            AddTTDoorLockGatewayActivity3.startActivity(self, device, modelType, model, modelName, roomId, 14);
          }
          @Override public void onFailure(String description) {
            dismissProgressDialog();
            T.showLong(description);
          }
        });
      }

      @Override public void onDisconnected() {
        dismissProgressDialog();
        Log.e(TAG, "--onDisconnected--1");
      }
    });
  }

  public final void scanWiFiByGateway(ExtendedBluetoothDevice device) {
    showProgressDialog();
    TTLockGatewayObj.scanWiFiByGatewayDevice(device, new ScanWiFiByGatewayCallback() {
      @Override public void onScanWiFiByGateway(List<WiFi> wifiList) {
        Log.e(TAG, "--onScanWiFiByGateway--");

        dismissProgressDialog();
        if (wifiList != null) {
          for (WiFi wf : wifiList) {
            Log.e(TAG, " wf: " + wf.ssid + "," + wf.rssi);
          }
        }

        ConfigureGatewayInfo configureGatewayInfo = new ConfigureGatewayInfo();
        Log.e(TAG, " ttlockUid : " + Sp.getLoginUser().ttlockUid);
        configureGatewayInfo.uid =
            Integer.parseInt(Sp.getLoginUser().ttlockUid == null ? "0" : Sp.getLoginUser().ttlockUid);
        configureGatewayInfo.userPwd =
            Sp.getLoginUser().ttlockPasswordMd5;
        configureGatewayInfo.ssid = "1706";
        configureGatewayInfo.wifiPwd = "YOUR_WIFI_PASSWORD";

        Log.e(TAG, " device.getAddress : " + device.getAddress());
        Log.e(TAG, " device.getName : " + device.getName());
        configureGatewayInfo.plugName = device.getAddress();
        String name = device.getName();
        AddTTDoorLockGatewayActivity4.startActivity(self, configureGatewayInfo, name,
            configureGatewayInfo.ssid, modelType, model, roomId, 14);
      }

      @Override public void onScanWiFiByGatewaySuccess() {
        Log.e(TAG, "--onScanWiFiByGateway--2");

        dismissProgressDialog();
        T.showLong("scan completed");
      }

      @Override public void onFail(GatewayError error) {
        Log.e(TAG, "--onScanWiFiByGateway--3");

        dismissProgressDialog();
        T.showLong(TTLockGatewayErrorMsg.getDescription(error, BaseApi.getLanguage()));
      }
    });
  }

  public final void startScan() {
    // Clearing first drops gateways from an earlier scan, and the notify empties the visible list
    // before any new results arrive.
    devices.clear();
    adapter.notifyDataSetChanged();
    showProgressDialog();
    TTLockGatewayObj.startGatewayScan(new ScanGatewayCallback() {
      @Override public void onScanGatewaySuccess(ExtendedBluetoothDevice device) {
        if (device == null) {
          return;
        }
        // One gateway can be reported many times in a single scan, so matches go by address: three
        // reports with the same address give one row.
        boolean isNew = true;
        for (int i = 0; i < devices.size(); i++) {
          if (devices.get(i).getAddress().equals(device.getAddress())) {
            isNew = false;
            break;
          }
        }
        if (isNew) {
          devices.add(device);
          adapter.notifyDataSetChanged();
          // The dialog closes as soon as the first new gateway appears, so the user can pick while
          // the scan goes on.
          dismissProgressDialog();
        }
      }

      // The error code is not used; only the dialog is closed.
      @Override public void onScanFailed(int errorCode) {
        dismissProgressDialog();
      }
    });
    // stops the scan after the timeout unless a newer scan has replaced this runnable
    recycler_view.postDelayed(timeoutRunnable = new Runnable() {
      @Override public void run() {
        // Example: a restart at 4 s arms a second runnable, so the first one fires at 10 s but
        // does nothing, and the second stops the scan at 14 s. After cancelScan nulls the field, a
        // pending runnable also does nothing.
        if (this == timeoutRunnable) {
          cancelScan();
          // The empty-result message appears only if no gateway turned up in the whole ten
          // seconds.
          if (devices.size() == 0) {
            T.showRes(R.string.empty_door_lock_scan_result);
          }
        }
      }
    }, 10 * 1000);
  }

  /**
   * Called when a row is tapped and on destroy, as well as by the timeout; nulling the field
   * disarms any pending timeout.
   */
  public final void cancelScan() {
    timeoutRunnable = null;
    dismissProgressDialog();
    TTLockGatewayObj.stopGatewayScan();
  }

  @Override public int getLayoutId() {
    return R.layout.activity_add_tt_door_lock_2;
  }

  @Override public void init() {
    setTitle(R.string.title_scan_door_lock_gateway);
    // A missing extra leaves -1, or null for modelName.
    modelType = getIntentInt("modelType", -1);
    model = getIntentInt("model", -1);
    modelName = getIntentString("modelName", null);
    roomId = getIntentLong("roomId", -1);
    recycler_view.setLayoutManager(new LinearLayoutManager(self));
    // The adapter must exist before startScan, which calls notifyDataSetChanged on it at once.
    recycler_view.setAdapter(adapter = new MyAdapter(devices));
    // Prepared before the first scan starts on the next line.
    TTLockGatewayObj.prepareBtService(self);
    startScan();
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled or failed steps leave this screen open so another gateway can be picked.
    if (resultCode != RESULT_OK) {
      return;
    }
    if (requestCode == 14) {
      setResult(RESULT_OK);
      finish();
    }
  }

  @OnClick({ R.id.btn_restart_scan }) public void onClick(View v) {
    // Repeated quick taps are dropped, so one burst restarts the scan only once.
    if (isFastClick()) {
      return;
    }
    if (v.getId() == R.id.btn_restart_scan) {
      startScan();
    }
  }

  @Override public void onDestroy() {
    // Stopping the scan before teardown keeps the timeout and scan callbacks from acting on a
    // destroyed screen.
    cancelScan();
    super.onDestroy();
  }

  public class MyAdapter extends BaseRecyclerViewAdapter<ExtendedBluetoothDevice> {
    public MyAdapter(@NonNull List<ExtendedBluetoothDevice> dataList) {
      super(dataList);
    }

    @NonNull @Override
    public BaseRecyclerViewViewHolder<ExtendedBluetoothDevice> createDataViewHolder(
        @NonNull ViewGroup parent, int viewType) {
      return new MyViewHolder(parent);
    }
  }

  public class MyViewHolder extends BaseRecyclerViewViewHolder<ExtendedBluetoothDevice>
      implements View.OnClickListener {
    /**
     * Instance initialisers run after the super constructor returns, so this lookup happens after
     * the row layout has been handed to the base holder.
     */
    public TextView idText = findViewById(R.id.tv_text);

    public MyViewHolder(@NonNull ViewGroup parent) {
      super(parent, R.layout.item_add_door_lock_2);
      findViewById(R.id.container_of_item).setOnClickListener(this);
    }

    @Override public void onBind() {
      // Example: a gateway named G1 shows as "ID : G1".
      idText.setText(String.format("ID : %s", item.getName()));
    }

    @Override public void onClick(View v) {
      if (isFastClick()) {
        return;
      }
      if (v.getId() == R.id.container_of_item) {
        Log.e(TAG, " device.getAddress : " + item.getAddress());
        Log.e(TAG, " device.getName : " + item.getName());

        // The scan and its timeout stop before connecting, so the list cannot change and no
        // timeout can fire during the connection.
        cancelScan();
        connectGateway(item);
      }
    }
  }
}
