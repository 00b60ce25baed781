/*
 * Static facade between app screens and a Bluetooth door-lock service: a caller picks a lock by
 * name with setCurrentAddress, calls connect, then issues commands such as openLock or
 * addFingerprint, which are passed to the BluetoothService singleton. Results come back through
 * the logger listener, installed by the static initializer, which posts to the UI thread and fans
 * most events out to every weakly held DLCallback, pruning cleared references as it goes. The
 * connected, connecting and scanning flags, the current name, the pending timeout task and the
 * admin password are static state shared by both paths. Most commands check connected first and,
 * when it is false, report code -32 straight to callbacks on the calling thread instead of
 * reaching the service.
 */
package com.obtefen.geeksmarthome.doorlock;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.btl.util.DynUtil;
import com.obtefen.geeksmarthome.api.BaseResponseCallbackYLJT;
import com.obtefen.geeksmarthome.api.SystemApi;
import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.bean.ServerTimeBean;
import com.obtefen.geeksmarthome.utils.Sp;
import com.lannerix.bean.Fingerprint;
import com.lannerix.bean.UnlockRecord;
import com.lannerix.service.BluetoothService;
import com.lannerix.service.OperationLock;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.hg.library.base.HGBaseApp;
import org.hg.library.utils.DateTimeUtils;
import org.hg.library.utils.UIUtils;

public class DLObj {
    /**
     * Holds the lock's name rather than a hardware address: leScanListener compares it with the
     * advertised name, and connect uses it as the key for Sp.getDoorLockAddress to find the stored
     * address.
     */
    public static String currentAddress;
    /**
     * Scan timeout posted by connect; replacing or nulling it disarms an earlier posted runnable,
     * because that runnable acts only while it is still the stored task.
     */
    public static Runnable timeoutTask;
    /**
     * Lets stopScan skip the service call unless startScan ran since the last stop.
     */
    public static boolean scanning;
    /**
     * True from connect() until connectListener, connectFailListener, deviceClose,
     * disconnectListener, disconnect or the scan timeout clears it; it stops a second connect from
     * starting a parallel attempt.
     */
    public static boolean connecting;
    /**
     * Gate for most command methods; set only by connectListener and cleared by every disconnect
     * or failure path.
     */
    public static boolean connected;
    /**
     * Stashed by setLockPassword before the command is sent so onSetAdminPassword can hand the
     * same value back to callbacks; cleared after that event and after onResetDevice.
     */
    public static String adminPassword;
    /**
     * Indexed by a nibble value 0–15 in bytesToHex, so its order must stay 0–9 then A–F.
     */
    public static final char[] hexDigits = "0123456789ABCDEF".toCharArray();


    /**
     * Weak references let a registered screen be collected without unregistering; cleared entries
     * are removed lazily by the dispatch loops and by unregisterCallback.
     */
    public static List<WeakReference<DLCallback>> callbacks = new ArrayList<>();

    /**
     * Listener given to the service; each override first calls super, then posts to the UI thread
     * so callbacks and the shared flags are touched on one thread.
     */
    public static DLLogger logger = new DLLogger() {
        @Override
        public void leScanListener(String address, String name) {
            super.leScanListener(address, name);
            // Devices with an empty name or a name not starting with one of the two prefixes are
            // ignored entirely: no address is stored and no callback fires.
            if (TextUtils.isEmpty(name) || (!name.startsWith("ZMKM") && !name.startsWith("TBLK")))
                return;
            UIUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The name-to-address pair is saved before the connect check so later
                    // connect() calls can find the address and skip scanning.
                    Sp.setDoorLockAddress(name,address);
                    // Only an attempt waiting on a scan gets here: connect() started scanning
                    // because no address was stored for this name, so the first matching
                    // advertisement completes the connect.
                    if (connecting && getCurrentAddress()!=null && getCurrentAddress().equals(name)){
                        // Clearing the task first makes the posted timeout fail its identity
                        // check, so it won't report -2 after the connect has begun.
                        setTimeoutTask(null);
                        getLockService().connect(address);
                    }
                    // Iterates a copy because dead references are removed from the live list
                    // inside the loop, which would otherwise throw
                    // ConcurrentModificationException.
                    for (WeakReference<DLCallback> callback : new ArrayList<WeakReference<DLCallback>>(getCallbacks())) {
                        DLCallback dlCallback = callback.get();
                        if (dlCallback != null) {
                            dlCallback.onGetUnlockInfo(new DLBean(address,name));
                        } else {
                            getCallbacks().remove(callback);
                        }
                    }
                }
            });
        }

        @Override
        public void onQuerySet(int code, boolean isEng) {
            super.onQuerySet(code, isEng);
            UIUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (WeakReference<DLCallback> callback : new ArrayList<WeakReference<DLCallback>>(getCallbacks())) {
                        DLCallback dlCallback = callback.get();
                        if (dlCallback != null) {
                            dlCallback.onQuerySet(code, isEng);
                        } else {
                            getCallbacks().remove(callback);
                        }
                    }
                }
            });
        }

        @Override
        public void onEditFingerprint(int code) {
            super.onEditFingerprint(code);
            UIUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (WeakReference<DLCallback> callback : new ArrayList<WeakReference<DLCallback>>(getCallbacks())) {
                        DLCallback dlCallback = callback.get();
                        if (dlCallback != null) {
                            dlCallback.onEditFingerprint(code);
                        } else {
                            getCallbacks().remove(callback);
                        }
                    }
                }
            });
        }

        @Override
        public void onQueryUnlockRecord(int code, List<UnlockRecord> list) {
            super.onQueryUnlockRecord(code, list);
            UIUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (WeakReference<DLCallback> callback : new ArrayList<WeakReference<DLCallback>>(getCallbacks())) {
                        DLCallback dlCallback = callback.get();
                        if (dlCallback != null) {
                            dlCallback.onQueryUnlockRecord(code, list);
                        } else {
                            getCallbacks().remove(callback);
                        }
                    }
                }
            });
        }

        @Override
        public void onDeleteRecord(int code) {
            super.onDeleteRecord(code);
            UIUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (WeakReference<DLCallback> callback : new ArrayList<WeakReference<DLCallback>>(getCallbacks())) {
                        DLCallback dlCallback = callback.get();
                        if (dlCallback != null) {
                            dlCallback.onDeleteRecord(code);
                        } else {
                            getCallbacks().remove(callback);
                        }
                    }
                }
            });
        }

        @Override
        public void onQueryLockDetails(int code, String address, Float version, String info, Integer electric) {
            super.onQueryLockDetails(code, address, version, info, electric);
            UIUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (WeakReference<DLCallback> callback : new ArrayList<WeakReference<DLCallback>>(getCallbacks())) {
                        DLCallback dlCallback = callback.get();
                        if (dlCallback != null) {
                            // Callbacks receive the version and battery values from the lock, but
                            // the info string is not forwarded; in its place they get a date
                            // parsed from the constant and shifted by toUtcDate.
                            dlCallback.onQueryLockDetails(code, address, version, toUtcDate(DateTimeUtils.parseDate("yyMMddHHmmss", "190513090519")), electric);
                        } else {
                            getCallbacks().remove(callback);
                        }
                    }
                }
            });
        }

        @Override
        public void onDeleteFingerprint(int code) {
            super.onDeleteFingerprint(code);
            UIUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (WeakReference<DLCallback> callback : new ArrayList<WeakReference<DLCallback>>(getCallbacks())) {
                        DLCallback dlCallback = callback.get();
                        if (dlCallback != null) {
                            dlCallback.onDeleteFingerprint(code);
                        } else {
                            getCallbacks().remove(callback);
                        }
                    }
                }
            });
        }

        @Override
        public void onResetDevice(int code) {
            super.onResetDevice(code);
            UIUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (WeakReference<DLCallback> callback : new ArrayList<WeakReference<DLCallback>>(getCallbacks())) {
                        DLCallback dlCallback = callback.get();
                        if (dlCallback != null) {
                            dlCallback.onResetDevice(code);
                        } else {
                            getCallbacks().remove(callback);
                        }
                    }
                    // Runs after all callbacks, so any stashed admin password is dropped once the
                    // reset has been reported.
                    setAdminPassword(null);
                }
            });
        }

        @Override
        public void onSetAdmin(int code) {
            super.onSetAdmin(code);
            UIUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (WeakReference<DLCallback> callback : new ArrayList<WeakReference<DLCallback>>(getCallbacks())) {
                        DLCallback dlCallback = callback.get();
                        if (dlCallback != null) {
                            dlCallback.onSetAdmin(code);
                        } else {
                            getCallbacks().remove(callback);
                        }
                    }
                }
            });
        }

        @Override
        public void onSetDynPassword(int code) {
            super.onSetDynPassword(code);
            UIUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (WeakReference<DLCallback> callback : new ArrayList<WeakReference<DLCallback>>(getCallbacks())) {
                        DLCallback dlCallback = callback.get();
                        if (dlCallback != null) {
                            dlCallback.onSetDynPassword(code);
                        } else {
                            getCallbacks().remove(callback);
                        }
                    }
                }
            });
        }

        @Override
        public void onSetTime(int code) {
            super.onSetTime(code);
            UIUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (WeakReference<DLCallback> callback : new ArrayList<WeakReference<DLCallback>>(getCallbacks())) {
                        DLCallback dlCallback = callback.get();
                        if (dlCallback != null) {
                            dlCallback.onSetTime(code);
                        } else {
                            getCallbacks().remove(callback);
                        }
                    }
                }
            });
        }

        @Override
        public void disconnectListener(String address, String name) {
            super.disconnectListener(address, name);
            // Unlike the other events, this one updates the flags directly on the listener's
            // thread and notifies no callback.
            connected = false;
            connecting = false;
        }

        @Override
        public void onProgressFingerprint(int code, boolean stage, int progress) {
            super.onProgressFingerprint(code, stage, progress);
            UIUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A progress report is sent as onSetFingerprint with no fingerprint; code 0
                    // becomes 3 when stage is true and -35 when false, e.g. (0, true) gives 3,
                    // while any nonzero code such as 5 passes through unchanged.
                    int result = code;
                    if (result==0){
                        if (stage){
                            result=3;
                        }else {
                            result=-35;
                        }
                    }
                    for (WeakReference<DLCallback> callback : new ArrayList<WeakReference<DLCallback>>(getCallbacks())) {
                        DLCallback dlCallback = callback.get();
                        if (dlCallback != null) {
                            dlCallback.onSetFingerprint(result, null);
                        } else {
                            getCallbacks().remove(callback);
                        }
                    }
                }
            });
        }

        @Override
        public void onSetAdminPassword(int code) {
            super.onSetAdminPassword(code);
            UIUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (WeakReference<DLCallback> callback : new ArrayList<WeakReference<DLCallback>>(getCallbacks())) {
                        DLCallback dlCallback = callback.get();
                        if (dlCallback != null) {
                            // The password sent by setLockPassword is handed back with the result,
                            // and it is cleared only after every callback has read it.
                            dlCallback.onSetAdminPassword(code, getAdminPassword());
                        } else {
                            getCallbacks().remove(callback);
                        }
                    }
                    setAdminPassword(null);
                }
            });
        }

        @Override
        public void onSetFingerprint(int code, Fingerprint fingerprint) {
            super.onSetFingerprint(code, fingerprint);
            UIUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (WeakReference<DLCallback> callback : new ArrayList<WeakReference<DLCallback>>(getCallbacks())) {
                        DLCallback dlCallback = callback.get();
                        if (dlCallback != null) {
                            // Library fingerprints are wrapped in DLFingerprint; a null
                            // fingerprint is forwarded as null.
                            dlCallback.onSetFingerprint(code, fingerprint == null ? null : new DLFingerprint(fingerprint));
                        } else {
                            getCallbacks().remove(callback);
                        }
                    }
                }
            });
        }

        @Override
        public void connectListener(String address, String name) {
            super.connectListener(address, name);
            UIUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Flags are updated before callbacks run, so a command issued from
                    // onGetDeviceInfo already sees connected as true.
                    connected = true;
                    connecting = false;
                    for (WeakReference<DLCallback> callback : new ArrayList<WeakReference<DLCallback>>(getCallbacks())) {
                        DLCallback dlCallback = callback.get();
                        if (dlCallback != null) {
                            dlCallback.onGetDeviceInfo(new DLBean(address,name));
                        } else {
                            getCallbacks().remove(callback);
                        }
                    }
                }
            });
        }

        @Override
        public void connectFailListener(int code, String msg) {
            super.connectFailListener(code, msg);
            UIUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    connected = false;
                    connecting = false;
                    for (WeakReference<DLCallback> callback : new ArrayList<WeakReference<DLCallback>>(getCallbacks())) {
                        DLCallback dlCallback = callback.get();
                        if (dlCallback != null) {
                            dlCallback.onConnectFail(code, msg);
                        } else {
                            getCallbacks().remove(callback);
                        }
                    }
                }
            });
        }

        @Override
        public void onQueryFingerprint(int code, List<Fingerprint> fingerprints) {
            super.onQueryFingerprint(code, fingerprints);
            UIUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Code 0 is swallowed with no callback at all, code 1 is reported as 0, and
                    // any other code is passed through; a null list is delivered as an empty list,
                    // e.g. (1, null) reaches callbacks as (0, []).
                    int result = code;
                    if (result==0){
                        return;
                    }
                    if (result==1)result=0;
                    List<DLFingerprint> ids=new ArrayList<>();
                    if (fingerprints!=null){
                        for (Fingerprint id : fingerprints) {
                            ids.add(new DLFingerprint(id));
                        }
                    }
                    for (WeakReference<DLCallback> callback : new ArrayList<WeakReference<DLCallback>>(getCallbacks())) {
                        DLCallback dlCallback = callback.get();
                        if (dlCallback != null) {
                            dlCallback.onQueryFingerprint(result,ids);
                        } else {
                            getCallbacks().remove(callback);
                        }
                    }
                }
            });
        }

        @Override
        public void onUnlock(int code) {
            super.onUnlock(code);
            UIUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (WeakReference<DLCallback> callback : new ArrayList<WeakReference<DLCallback>>(getCallbacks())) {
                        DLCallback dlCallback = callback.get();
                        if (dlCallback != null) {
                            dlCallback.onUnlock(code);
                        } else {
                            getCallbacks().remove(callback);
                        }
                    }
                }
            });
        }

        @Override
        public void deviceClose(String address, String name) {
            super.deviceClose(address, name);
            UIUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A closed device is treated as a disconnect: both flags are cleared and
                    // callbacks get the device through onGetAdminInfo.
                    connected = false;
                    connecting = false;
                    for (WeakReference<DLCallback> callback : new ArrayList<WeakReference<DLCallback>>(getCallbacks())) {
                        DLCallback dlCallback = callback.get();
                        if (dlCallback != null) {
                            dlCallback.onGetAdminInfo(new DLBean(address,name));
                        } else {
                            getCallbacks().remove(callback);
                        }
                    }
                }
            });
        }
    };

    /**
     * Mutates and returns the given Date, subtracting the default zone's current offset; in a zone
     * at UTC+8 the offset is 28,800,000 ms, so the instant moves eight hours earlier. Callers
     * passing their own Date see it changed.
     */
    public static Date toLocalDate(Date date) {

        TimeZone tz = TimeZone.getDefault();
        int offsetInMillis = tz.getOffset(System.currentTimeMillis());

        date.setTime(date.getTime()-offsetInMillis);
        return date;
    }
    /**
     * Applies the same in-place subtraction of the default zone's current offset as toLocalDate.
     */
    public static Date toUtcDate(Date date) {

        TimeZone tz = TimeZone.getDefault();
        int offsetInMillis = tz.getOffset(System.currentTimeMillis());

        date.setTime(date.getTime()-offsetInMillis);
        return date;
    }

    /**
     * Returns the same singleton as getBluetoothService.
     */
    public static BluetoothService getLockService() {
        return getBluetoothService();
    }

    public static String getCurrentAddress() {
        return currentAddress;
    }

    public static Runnable getTimeoutTask() {
        return timeoutTask;
    }

    public static Runnable setTimeoutTask(Runnable runnable) {
        return timeoutTask = runnable;
    }

    /**
     * Exposes the live list untyped; the dispatch loops cast its entries back to
     * WeakReference<DLCallback>.
     */
    public static List getCallbacks() {
        return callbacks;
    }

    public static String getAdminPassword() {
        return adminPassword;
    }

    public static String setAdminPassword(String password) {
        return adminPassword = password;
    }



    static {
        // Runs on the first touch of DLObj, so the application instance must already exist for
        // getContext to return a context.
        getBluetoothService().setListener(logger);
    }

    /**
     * Registration is idempotent: an identical callback already held is not added twice, the check
     * being by reference rather than equals.
     */
    public static void registerCallback(DLCallback callback) {
        for (int i = 0; i < callbacks.size(); i++) {
            if (callbacks.get(i).get() == callback)
                return;
        }
        callbacks.add(new WeakReference<>(callback));
    }

    /**
     * Also drops any cleared references; stepping i back after a removal keeps the next element,
     * now shifted into slot i, from being skipped.
     */
    public static void unregisterCallback(DLCallback callback) {
        for (int i = 0; i < callbacks.size(); i++) {
            DLCallback rf = callbacks.get(i).get();
            if (rf == callback || rf == null) {
                callbacks.remove(i);
                i--;
            }
        }
    }

    /**
     * Null clears the selection and disconnects; the same name keeps the current link untouched; a
     * different name disconnects first so the old lock's link is never attributed to the new name.
     */
    public static void setCurrentAddress(@Nullable String address) {
        if (address == null) {
            currentAddress = null;
            disconnect();
            return;
        }
        if (currentAddress != null && currentAddress.equals(address))
            return;
        disconnect();
        currentAddress = address;
    }

    /**
     * Sets the flag before calling setScanning so a stopScan arriving during the start still sees
     * scanning as true.
     */
    public static void startScan() {
        scanning = true;
        setScanning(true);
    }

    public static void stopScan() {
        if (scanning) {
            scanning = false;
            setScanning(false);
        }
    }

    /**
     * Calls the service only when an attempt or link exists, so repeated calls are harmless
     * no-ops.
     */
    public static void disconnect() {
        if (connecting || connected) {
            connecting = false;
            connected = false;
            getLockService().disconnect();
        }
    }

    /**
     * Reports -33 when no lock name is set and -34 when Bluetooth is off; otherwise, if not
     * already busy, it connects directly to a stored address or starts a scan with a 10-second
     * timeout that leScanListener cancels on a match.
     */
    public static void connect() {
        if (TextUtils.isEmpty(currentAddress)) {
            // These early failures run on the calling thread and iterate the live list without
            // pruning cleared references.
            for (WeakReference<DLCallback> callback : callbacks) {
                if (callback != null && callback.get() != null) {
                    callback.get().onConnectFail(-33, null);
                }
            }
            return;
        }
        if (!isBluetoothReady()) {
            for (WeakReference<DLCallback> callback : callbacks) {
                if (callback != null && callback.get() != null) {
                    callback.get().onConnectFail(-34, null);
                }
            }
            return;
        }
        if (connected || connecting)
            return;
        connecting = true;
        // Translates the lock name into the address saved by an earlier scan; an empty result
        // means the device has to be discovered first.
        final String address = Sp.getDoorLockAddress(currentAddress);
        if (TextUtils.isEmpty(address)) {
            // The identity check makes the runnable act only if it is still the stored task, so a
            // timeout from an earlier attempt or one cleared by a scan match does nothing.
            timeoutTask = new Runnable() {
                @Override
                public void run() {
                    if (connecting && this==getTimeoutTask()) {
                        setTimeoutTask(null);
                        connected = false;
                        connecting = false;
                        for (WeakReference<DLCallback> callback : new ArrayList<WeakReference<DLCallback>>(getCallbacks())) {
                            DLCallback dlCallback = callback.get();
                            if (dlCallback != null) {
                                dlCallback.onConnectFail(-2, address);
                            } else {
                                getCallbacks().remove(callback);
                            }
                        }
                    }
                }
            };
            // If no matching advertisement arrives within 10,000 ms, callbacks get -2 with the
            // empty address and both flags reset.
            UIUtils.postDelayed(timeoutTask, 10000L);
            startScan();
        } else {
            getBluetoothService().connect(address);
        }
    }

    /**
     * Sends the admin password to the connected lock.
     */
    public static void setLockPassword(String address, String adminPassword) {
        // The password is stored before sending so the asynchronous result can echo it; with no
        // link callbacks get -32 and the field is left unchanged.
        if (connected) {
            DLObj.adminPassword = adminPassword;
            getBluetoothService().setAdminPassword(address,adminPassword);
        } else {
            for (WeakReference<DLCallback> callback : callbacks) {
                if (callback != null && callback.get() != null) {
                    callback.get().onSetAdminPassword(-32, adminPassword);
                }
            }
        }

    }

    public static void openLock(String address) {
        if (connected) {
            final OperationLock operationLock=OperationLock.Open;
            // Uses the current time shifted by toLocalDate as the start; the date window and time
            // strings are left null or empty for a plain open.
            Date startDate=toLocalDate(new Date());
            getBluetoothService().operateLock(address,operationLock,startDate,null,null,"","","","");
        } else {
            for (WeakReference<DLCallback> callback : callbacks) {
                if (callback != null && callback.get() != null) {
                    callback.get().onUnlock(-32);
                }
            }
        }

    }
    /**
     * Sends an Open2 operation bounded by optional start and end instants in milliseconds, with
     * the same all-day time strings for both daily windows.
     */
    public static void openTimed(String address,long startTime,long endTime){
        if (connected) {
            final OperationLock operationLock=OperationLock.Open2;
            Date startDate=toLocalDate(new Date());
            Date startDate2=null;
            Date endDate2=null;

            // A negative time leaves its bound null; zero counts as a real instant and is
            // converted, e.g. startTime -1 gives a null start while 0 gives the epoch shifted by
            // the zone offset.
            if (startTime>=0){
                startDate2=toLocalDate(new Date(startTime));
            }
            if (endTime>=0){
                endDate2=toLocalDate(new Date(endTime));
            }
            getBluetoothService().operateLock(address,operationLock,startDate,startDate2,endDate2,"00:00","23:59","00:00","23:59");
        } else {
            for (WeakReference<DLCallback> callback : callbacks) {
                if (callback != null && callback.get() != null) {
                    callback.get().onUnlock(-32);
                }
            }
        }

    }

    /**
     * Goes to the service without checking connected, so no -32 is produced here.
     */
    public static void queryLockDetails(String address) {
        getBluetoothService().queryLockDetails(address);
    }

    public static void cancelOperation(String address) {
        getBluetoothService().cancelOperation(address);
    }

    /**
     * Runs the runnable synchronously on the calling thread whether or not a link exists; the
     * context argument is not read.
     */
    public static void runTask(Context context, Runnable runnable) {
        if (connected) {
            runnable.run();
        } else {
            runnable.run();
        }
    }

    /**
     * Sends the dynamic password table; a 900-digit table is padded to four digits per entry.
     */
    public static void setDynPassword(String address,String dynPassword) {
        if (connected) {
            // Each three-digit entry gets a leading zero, e.g. a table starting "123456" becomes
            // "01230456"; 900 characters turn into 1200, and strings of any other length are sent
            // unchanged.
            if (dynPassword.length()==900){
                StringBuilder sb=new StringBuilder();
                for (int i = 0; i <300 ; i++) {
                    String str=dynPassword.substring(i*3,i*3+3);
                    sb.append("0").append(str);
                }
                dynPassword = sb.toString();
            }
            getBluetoothService().setDynPassword(address,dynPassword);
        } else {
            for (WeakReference<DLCallback> callback : callbacks) {
                if (callback != null && callback.get() != null) {
                    callback.get().onSetDynPassword(-32);
                }
            }
        }

    }

    /**
     * Results arrive through onQueryFingerprint, which remaps the lock's codes before callbacks
     * see them.
     */
    public static void queryFingerprints(String address) {
        if (connected) {
            getBluetoothService().queryFingerprints(address);
        } else {
            for (WeakReference<DLCallback> callback : callbacks) {
                if (callback != null && callback.get() != null) {
                    callback.get().onQueryFingerprint(-32,null);
                }
            }
        }
    }


    /**
     * The caller's addEndTime object is shifted in place by toLocalDate before sending.
     */
    public static void addFingerprint(String address,Date addEndTime) {
        if (connected) {
            getBluetoothService().addFingerprint(address,toLocalDate(addEndTime));
        } else {
            for (WeakReference<DLCallback> callback : callbacks) {
                if (callback != null && callback.get() != null) {
                    callback.get().onSetFingerprint(-32,null);
                }
            }
        }
    }

    /**
     * As with addFingerprint, the given end time is modified in place before it goes to the
     * service.
     */
    public static void editFingerprint(String address,int id,Date editEndTime) {
        if (connected) {
            getBluetoothService().editFingerprint(address,id,toLocalDate(editEndTime));
        } else {
            for (WeakReference<DLCallback> callback : callbacks) {
                if (callback != null && callback.get() != null) {
                    callback.get().onEditFingerprint(-32);
                }
            }
        }
    }

    public static void deleteFingerprint(String address,int id) {
        if (connected) {
            getBluetoothService().deleteFingerprint(address,id);
        } else {
            for (WeakReference<DLCallback> callback : callbacks) {
                if (callback != null && callback.get() != null) {
                    callback.get().onDeleteFingerprint(-32);
                }
            }
        }
    }


    /**
     * Takes no address, unlike the other commands; the result comes back through onQuerySet.
     */
    public static void querySettings() {
        if (connected) {
            getBluetoothService().querySettings();
        } else {
            for (WeakReference<DLCallback> callback : callbacks) {
                if (callback != null && callback.get() != null) {
                    callback.get().onQuerySet(-32,false);
                }
            }
        }
    }

    /**
     * Sends the current time, shifted by toLocalDate, along with the admin request.
     */
    public static void setAdmin(String address) {
        if (connected) {
            getBluetoothService().setAdmin(address,toLocalDate(new Date()));
        } else {
            for (WeakReference<DLCallback> callback : callbacks) {
                if (callback != null && callback.get() != null) {
                    callback.get().onSetAdmin(-32);
                }
            }
        }
    }

    public static void resetDevice(String address) {
        if (connected) {
            getBluetoothService().resetDevice(address);
        } else {
            for (WeakReference<DLCallback> callback : callbacks) {
                if (callback != null && callback.get() != null) {
                    callback.get().onResetDevice(-32);
                }
            }
        }
    }

    /**
     * Goes to the service without a connected check; the result comes back through onDeleteRecord.
     */
    public static void deleteRecords(String address) {
        getBluetoothService().deleteRecords(address);
    }

    public static boolean isBluetoothReady() {
        return getBluetoothService().isBluetoothEnabled();
    }

    /**
     * Each setScanning call appends its request here and then removes the oldest entry to decide
     * between start and stop.
     */
    public static List<Boolean> pendingQueue=new ArrayList<>();
    /**
     * Start or stop comes from the head of the queue, not directly from the argument; with a
     * single call in flight the two match.
     */
    public static void setScanning(final boolean scan) {
        pendingQueue.add(scan);
        synchronized (DLObj.class){
            if (pendingQueue.size() > 0 && pendingQueue.remove(0)) {
                getBluetoothService().startScan(logger);
            } else {
                getBluetoothService().stopScan();
            }
        }
    }

    //生成动态密码
    public static String generateDynPassword(String symbolKey, String unlockCode, int minute) {
        // Zero stays 0 and 0xFFFF (65535) is passed through unchanged, while any other value
        // becomes an absolute expiry, e.g. 30 minutes gives now plus 1,800,000 ms; the 1000L
        // factor makes the product long.
        long validTime;
        if (minute == 0) {
            validTime = 0;
        } else if (minute == 0xFFFF) {
            validTime = minute;
        } else {
            validTime = System.currentTimeMillis() + minute * 60 * 1000L;
        }
        return DynUtil.generatePassword(unlockCode,symbolKey,validTime,"UTC");
    }

    /**
     * Emits two uppercase characters per byte, high nibble first, e.g. {0x1F, (byte) 0xA0} gives
     * "1FA0"; masking with 0xFF stops negative bytes from producing out-of-range indexes, and null
     * or empty input gives "".
     */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null || bytes.length == 0) return "";
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexDigits[v >>> 4];
            hexChars[j * 2 + 1] = hexDigits[v & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * Uses the application context, so callers don't have to pass one.
     */
    public static Context getContext() {
        return HGBaseApp.getInstance().getApplicationContext();
    }

    /**
     * Every service call goes through getInstance with the application context.
     */
    public static BluetoothService getBluetoothService() {
        return BluetoothService.getInstance(getContext());
    }


    /**
     * Fetches the server time and, if a link exists when the response arrives, sets the lock clock
     * to it after the toLocalDate shift; callbacks get -32 without a link and -36 when the request
     * fails.
     */
    public static void syncServerTime(final String address) {
        final long startTime=System.currentTimeMillis();
        SystemApi.getCurrentTime(new BaseResponseCallbackYLJT<BaseResultYLJT<ServerTimeBean>>(-1) {
            @Override
            public void onResultSuccess(BaseResultYLJT<ServerTimeBean> objectThirdBaseResult) {
                // Measures the request's round trip and only prints it; the time sent to the lock
                // is not corrected by it.
                long getServerTimeDuration=System.currentTimeMillis()-startTime;
                System.out.println("getServerTimeDuration:"+getServerTimeDuration);
                // The link is checked when the response arrives, not when the sync was requested,
                // so a disconnect during the request still yields -32.
                if (connected) {
                    getLockService().setTime(address,toLocalDate(new Date(objectThirdBaseResult.data.currentTime)));
                }else{
                    for (WeakReference<DLCallback> callback : callbacks) {
                        if (callback != null && callback.get() != null) {
                            callback.get().onSetTime(-32);
                        }
                    }
                }
            }
            @Override
            public void onFailure(String errMsg) {
                // Failure reports go straight to the live list, with no pruning of cleared
                // references.
                for (WeakReference<DLCallback> callback : callbacks) {
                    if (callback != null && callback.get() != null) {
                        callback.get().onSetTime(-36);
                    }
                }
            }
        });
    }


}
