package com.lannerix.service;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Date;

/**
 * The lock's Bluetooth service, one for the app. The Bluetooth checks use the platform adapter;
 * no lock is in reach here, so a scan finds nothing, a connect fails, and every command is
 * answered on the main thread through the listener with {@link #ERROR_NOT_CONNECTED}.
 */
public class BluetoothService {
    /** Result code of a command sent while no lock is connected. */
    public static final int ERROR_NOT_CONNECTED = -32;
    /** Code of a connect that found no device (as the lock library reports it). */
    private static final int CONNECT_NO_DEVICE = 0;

    private static BluetoothService instance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BluetoothResponsesListener listener;

    private BluetoothService(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized BluetoothService getInstance(Context context) {
        if (instance == null) {
            instance = new BluetoothService(context);
        }
        return instance;
    }

    public void setListener(BluetoothResponsesListener listener) {
        this.listener = listener;
    }

    public boolean isBluetoothEnabled() {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /**
     * Scans for locks, reporting each one found to the listener; none is in reach.
     */
    public void startScan(BluetoothResponsesListener listener) {
        this.listener = listener;
    }

    public void stopScan() {
    }

    public void connect(final String address) {
        answer(new Answer() {
            @Override
            public void to(BluetoothResponsesListener l) {
                l.connectFailListener(CONNECT_NO_DEVICE, address);
            }
        });
    }

    /**
     * Closes the link to the lock; none is open.
     */
    public void disconnect() {
    }

    public void setAdminPassword(String address, String newPassword) {
        answer(new Answer() {
            @Override
            public void to(BluetoothResponsesListener l) {
                l.onSetAdminPassword(ERROR_NOT_CONNECTED);
            }
        });
    }

    public void operateLock(String address, OperationLock operation, Date now, Date start, Date end,
                            String data1, String data2, String data3, String data4) {
        answer(new Answer() {
            @Override
            public void to(BluetoothResponsesListener l) {
                l.onUnlock(ERROR_NOT_CONNECTED);
            }
        });
    }

    public void queryLockDetails(String address) {
        answer(new Answer() {
            @Override
            public void to(BluetoothResponsesListener l) {
                l.onQueryLockDetails(ERROR_NOT_CONNECTED, null, null, null, null);
            }
        });
    }

    /**
     * Cancels the command in progress; none can be.
     */
    public void cancelOperation(String address) {
    }

    public void setDynPassword(String address, String dynPassword) {
        answer(new Answer() {
            @Override
            public void to(BluetoothResponsesListener l) {
                l.onSetDynPassword(ERROR_NOT_CONNECTED);
            }
        });
    }

    public void queryFingerprints(String address) {
        answer(new Answer() {
            @Override
            public void to(BluetoothResponsesListener l) {
                l.onQueryFingerprint(ERROR_NOT_CONNECTED, null);
            }
        });
    }

    public void addFingerprint(String address, Date end) {
        answer(new Answer() {
            @Override
            public void to(BluetoothResponsesListener l) {
                l.onSetFingerprint(ERROR_NOT_CONNECTED, null);
            }
        });
    }

    public void editFingerprint(String address, int id, Date end) {
        answer(new Answer() {
            @Override
            public void to(BluetoothResponsesListener l) {
                l.onEditFingerprint(ERROR_NOT_CONNECTED);
            }
        });
    }

    public void deleteFingerprint(String address, int id) {
        answer(new Answer() {
            @Override
            public void to(BluetoothResponsesListener l) {
                l.onDeleteFingerprint(ERROR_NOT_CONNECTED);
            }
        });
    }

    public void querySettings() {
        answer(new Answer() {
            @Override
            public void to(BluetoothResponsesListener l) {
                l.onQuerySet(ERROR_NOT_CONNECTED, false);
            }
        });
    }

    public void setAdmin(String address, Date now) {
        answer(new Answer() {
            @Override
            public void to(BluetoothResponsesListener l) {
                l.onSetAdmin(ERROR_NOT_CONNECTED);
            }
        });
    }

    public void resetDevice(String address) {
        answer(new Answer() {
            @Override
            public void to(BluetoothResponsesListener l) {
                l.onResetDevice(ERROR_NOT_CONNECTED);
            }
        });
    }

    public void deleteRecords(String address) {
        answer(new Answer() {
            @Override
            public void to(BluetoothResponsesListener l) {
                l.onDeleteRecord(ERROR_NOT_CONNECTED);
            }
        });
    }

    public void setTime(String address, Date now) {
        answer(new Answer() {
            @Override
            public void to(BluetoothResponsesListener l) {
                l.onSetTime(ERROR_NOT_CONNECTED);
            }
        });
    }

    private interface Answer {
        void to(BluetoothResponsesListener l);
    }

    /**
     * Posted, so the caller has finished its own bookkeeping before the answer arrives.
     */
    private void answer(final Answer answer) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                BluetoothResponsesListener l = listener;
                if (l != null) {
                    answer.to(l);
                }
            }
        });
    }
}
