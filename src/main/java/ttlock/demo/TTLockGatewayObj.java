/*
 * Static wrapper around the SDK's GatewayClient and GatewayDfuClient singletons, each fetched
 * through getDefault on every call. It covers Bluetooth setup (preparing the service, checking and
 * requesting enabling), gateway scanning, connecting by device or MAC, Wi-Fi scans through a
 * gateway, gateway initialisation and firmware update. A class-wide flag records whether
 * prepareBtService has run; it is set and cleared under the class lock. Instances only carry a
 * gateway's name, address and type and hold no connection.
 */
package ttlock.demo;

import android.app.Activity;
import android.content.Context;

import com.ttlock.bl.sdk.api.ExtendedBluetoothDevice;
import com.ttlock.bl.sdk.gateway.api.GatewayClient;
import com.ttlock.bl.sdk.gateway.api.GatewayDfuClient;
import com.ttlock.bl.sdk.gateway.callback.ConnectCallback;
import com.ttlock.bl.sdk.gateway.callback.DfuCallback;
import com.ttlock.bl.sdk.gateway.callback.InitGatewayCallback;
import com.ttlock.bl.sdk.gateway.callback.ScanGatewayCallback;
import com.ttlock.bl.sdk.gateway.callback.ScanWiFiByGatewayCallback;
import com.ttlock.bl.sdk.gateway.model.ConfigureGatewayInfo;

public class TTLockGatewayObj {
    /**
     * Set true by prepareBtService and false by clearBtServicePrepared; no call in this class
     * checks it before talking to the SDK.
     */
    public static boolean btServicePrepared;

    public String gatewayName;
    public String gatewayAddress;
    public int gatewayType;

    public TTLockGatewayObj(String gatewayName, String gatewayAddress, int gatewayType) {
        this.gatewayName = gatewayName;
        this.gatewayAddress = gatewayAddress;
        this.gatewayType = gatewayType;
    }

    public static void connectGatewayDevice(ExtendedBluetoothDevice device, ConnectCallback callback) {
        getGatewayClient().connectGateway(device, callback);
    }

    public static GatewayClient getGatewayClient() {
        return GatewayClient.getDefault();
    }

    public static void initGateway(ConfigureGatewayInfo configureGatewayInfo, InitGatewayCallback callback) {
        getGatewayClient().initGateway(configureGatewayInfo, callback);
    }

    public static void prepareBtService(Context context) {
        synchronized (TTLockGatewayObj.class) {
            // Passing the application context keeps the client from holding the caller's Activity
            // beyond its lifetime. The flag is set only after this returns, so an exception leaves
            // it unchanged.
            getGatewayClient().prepareBTService(context.getApplicationContext());
            btServicePrepared = true;
        }
    }

    public static boolean getBtServicePrepared() {
        return btServicePrepared;
    }

    public static void requestBluetoothEnable(Activity activity) {
        synchronized (TTLockGatewayObj.class) {
            getGatewayClient().requestBleEnable(activity);
        }
    }

    /**
     * Takes the caller's Context as given, unlike the Bluetooth setup calls, and uses the DFU
     * singleton rather than GatewayClient.
     */
    public static void startGatewayDfu(Context context, String deviceAddress, String gatewayJson, int versionCode, String gatewayVersionName, DfuCallback callback) {
        GatewayDfuClient.getDefault().startDfu(context, deviceAddress, gatewayJson, versionCode, gatewayVersionName, callback);
    }

    public static void startGatewayScan(ScanGatewayCallback callback) {
        getGatewayClient().startScanGateway(callback);
    }

    public static void stopGatewayScan() {
        getGatewayClient().stopScanGateway();
    }

    public static void clearBtServicePrepared() {
        synchronized (TTLockGatewayObj.class) {
            btServicePrepared = false;
        }
    }

    public static void connectGatewayByAddress(String gatewayMac, ConnectCallback callback) {
        getGatewayClient().connectGateway(gatewayMac, callback);
    }

    /**
     * Prints the error codes of two TTLockErrorMsg constants to standard output; args is not read.
     */
    public static void printErrorCodes(String[] args){
        System.out.println(TTLockErrorMsg.LOCK_CRC_CHECK_ERROR.getErrorCode());
        System.out.println(TTLockErrorMsg.LOCK_ADMIN_CHECK_ERROR.getErrorCode());
    }


    /**
     * Runs under the class lock, so it cannot overlap prepareBtService, requestBluetoothEnable or
     * clearBtServicePrepared.
     */
    public static boolean isBluetoothEnabled(Context context) {
        synchronized (TTLockGatewayObj.class) {
            return getGatewayClient().isBLEEnabled(context.getApplicationContext());
        }
    }

    public static void scanWiFiByGatewayDevice(ExtendedBluetoothDevice device, ScanWiFiByGatewayCallback callback) {
        // Only the device's address reaches the SDK, so the scan is keyed by MAC string.
        getGatewayClient().scanWiFiByGateway(device.getAddress(), callback);
    }

}
