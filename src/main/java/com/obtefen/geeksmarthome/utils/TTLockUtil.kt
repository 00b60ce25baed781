/*
 * Wraps a TTLock Bluetooth client in one shared object, with a scan that reports a de-duplicated
 * list of found locks and suspend functions that turn each callback-based lock operation into a
 * direct result. In every suspend wrapper, a failure callback cancels the continuation with a
 * TTLockError that wraps the LockError, so the awaiting caller gets an exception instead of a
 * value. The Bluetooth service is prepared in bindLifecycle when no owner is counted. It is
 * stopped by the shared observer once the count of created-but-not-destroyed owners falls back to
 * zero. The retry and retryStrategy helpers rerun a suspending block after failures.
 */
package com.obtefen.geeksmarthome.utils

import android.content.Context
import android.util.Log

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.ttlock.bl.sdk.api.ExtendedBluetoothDevice
import com.ttlock.bl.sdk.api.TTLockClient
import com.ttlock.bl.sdk.callback.ControlLockCallback
import com.ttlock.bl.sdk.callback.GetAdminPasscodeCallback
import com.ttlock.bl.sdk.callback.GetBatteryLevelCallback
import com.ttlock.bl.sdk.callback.GetRemoteUnlockStateCallback
import com.ttlock.bl.sdk.callback.GetUnlockDirectionCallback
import com.ttlock.bl.sdk.callback.InitLockCallback
import com.ttlock.bl.sdk.callback.ResetLockCallback
import com.ttlock.bl.sdk.callback.ResetPasscodeCallback
import com.ttlock.bl.sdk.callback.ScanLockCallback
import com.ttlock.bl.sdk.callback.SetUnlockDirectionCallback
import com.ttlock.bl.sdk.entity.ControlLockResult
import com.ttlock.bl.sdk.entity.LockError
import com.ttlock.bl.sdk.entity.UnlockDirection

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

import okhttp3.internal.toImmutableList

object TTLockUtil {

    /**
     * Created on first access, so getDefault is not called until some function here first uses the
     * client.
     */
    val client: TTLockClient by lazy {
        TTLockClient.getDefault()
    }

    /**
     * Each found lock triggers onSuccess with every distinct device seen so far in this scan, not
     * only the new one; failures go to onError wrapped in a TTLockError.
     */
    fun startScan(
        onSuccess: (devices: List<ExtendedBluetoothDevice>) -> Unit,
        onError: (TTLockError) -> Unit
    ) {
        // Local to this call, so every startScan begins with an empty list that only its own
        // callback fills.
        val cacheDevices = mutableListOf<ExtendedBluetoothDevice>()
        client.startScanLock(object : ScanLockCallback {
            override fun onFail(err: LockError) {
                onError(TTLockError(err))
            }

            override fun onScanLockSuccess(device: ExtendedBluetoothDevice) {
                // Replace an already seen device with the same address, otherwise remember the new one
                val cachedDevice = cacheDevices.find {
                    it.address == device.address
                }
                if (cachedDevice != null) {
                    // Example: A and B are seen, then A is reported again; the list stays two long
                    // with the fresh A in its old slot, so devices keep the order they were first
                    // found in.
                    cacheDevices[cacheDevices.indexOf(cachedDevice)] = device
                } else {
                    cacheDevices.add(device)
                }
                // The caller gets the full current list after every report, not a delta.
                onSuccess(cacheDevices.toImmutableList())
            }

        })
    }

    /**
     * The exception is thrown.
     */
    suspend fun controlLock(controlAction: Int, lockData: String, lockMac: String?): ControlLockResult =
        suspendCancellableCoroutine { cont ->
            client.controlLock(controlAction,
                lockData,
                lockMac,
                object : ControlLockCallback {
                    override fun onControlLockSuccess(result: ControlLockResult) {
                        cont.resume(result)
                    }

                    // Cancelling with a cause makes the suspended controlLock call fail with this
                    // TTLockError; every wrapper below follows the same success-resumes,
                    // failure-cancels pattern.
                    override fun onFail(err: LockError) {
                        cont.cancel(TTLockError(err))
                    }
                })
        }

    fun stopScan() {
        client.stopScanLock()
    }


    /**
     * Here lockMac may be null, while getRemoteUnlockSwitchState and resetPasscode require one.
     */
    suspend fun getAdminPasscode(lockData: String, lockMac: String?): String =
        suspendCancellableCoroutine { cont ->
            client.getAdminPasscode(lockData, lockMac, object : GetAdminPasscodeCallback {
                override fun onFail(err: LockError) {
                    cont.cancel(TTLockError(err))
                }

                override fun onGetAdminPasscodeSuccess(passcode: String) {
                    cont.resume(passcode)
                }

            })
        }

    suspend fun getBatteryLevel(lockData: String, lockMac: String?): Int =
       suspendCancellableCoroutine { cont ->
           client.getBatteryLevel(
               lockData,
               lockMac,
               object : GetBatteryLevelCallback {
                   override fun onFail(err: LockError) {
                       cont.cancel(TTLockError(err))
                   }

                   // The battery value is passed through exactly as the callback reports it.
                   override fun onGetBatteryLevelSuccess(electricQuantity: Int) {
                       cont.resume(electricQuantity)
                   }
               }
           )
       }


    /**
     * It is returned that the switch is on or off.
     */
    suspend fun getRemoteUnlockSwitchState(lockData: String, lockMac: String): Boolean =
        suspendCancellableCoroutine { cont ->
            client.getRemoteUnlockSwitchState(lockData, lockMac, object : GetRemoteUnlockStateCallback {
                override fun onFail(err: LockError) {
                    cont.cancel(TTLockError(err))
                }

                override fun onGetRemoteUnlockSwitchStateSuccess(state: Boolean) {
                    cont.resume(state)
                }

            })
        }

    /**
     * Takes only lockData, with no MAC argument, unlike most other calls.
     */
    suspend fun getUnlockDirection(lockData: String): UnlockDirection =
        suspendCancellableCoroutine { cont ->
            client.getUnlockDirection(lockData, object : GetUnlockDirectionCallback{
                override fun onFail(e: LockError) {
                    cont.cancel(TTLockError(e))
                }

                override fun onGetUnlockDirectionSuccess(direction: UnlockDirection) {
                    cont.resume(direction)
                }
            })
        }

    /**
     * Initialises a device from startScan and returns the lockData string that the other lock
     * calls take as input.
     */
    suspend fun initLock(device: ExtendedBluetoothDevice): String =
        suspendCancellableCoroutine { cont ->
            client.initLock(device, object : InitLockCallback{
                override fun onFail(err: LockError) {
                    cont.cancel(TTLockError(err))
                }

                // Success returns lockData, the input the other calls need.
                override fun onInitLockSuccess(lockData: String) {
                    cont.resume(lockData)
                }
            })
        }

    /**
     * Shared between bindLifecycle and the observer: the number of owners that have passed
     * onCreate but not yet onDestroy.
     */
    private var retainCount = 0

    /**
     * A single observer instance is added to every bound owner, so all of them adjust the same
     * counter.
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
            // Also runs when addObserver is called on an owner that is already created, because
            // the lifecycle library replays the events up to the current state.
            retainCount += 1
            Log.d("TT_LOCK", "retainCount: $retainCount")
        }

        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            retainCount -= 1
            Log.d("TT_LOCK", "retainCount: $retainCount")
            // Example: two bound screens bring the count to 2; destroying one leaves 1 and the
            // service keeps running; destroying the second gives 0 and stops it.
            if (retainCount <= 0) client.stopBTService()
        }
        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
        }

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
        }


        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
        }

        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
        }

    }


    /**
     * The check comes before addObserver on purpose: adding first could replay onCreate, raise the
     * count to 1 and skip prepareBTService for the first owner.
     */
    fun bindLifecycle(context: Context, owner: LifecycleOwner) {
        if (retainCount <= 0) client.prepareBTService(context)
        owner.lifecycle.addObserver(lifecycleObserver)
    }


    suspend fun resetLock(lockData: String, address: String?): Unit =
        suspendCancellableCoroutine { cont ->
            client.resetLock(lockData, address, object : ResetLockCallback {
                override fun onFail(err: LockError) {
                    cont.cancel(TTLockError(err))
                }

                override fun onResetLockSuccess() {
                    cont.resume(Unit)
                }
            })
        }

    /**
     * Resumes with the newLockData the callback supplies, not with a passcode.
     */
    suspend fun resetPasscode(lockData: String, lockMac: String):String =
        suspendCancellableCoroutine { cont ->
            client.resetPasscode(lockData, lockMac, object : ResetPasscodeCallback{
                override fun onFail(err: LockError) {
                    cont.cancel(TTLockError(err))
                }

                override fun onResetPasscodeSuccess(newLockData: String) {
                    cont.resume(newLockData)
                }
            })
        }

    /**
     * Runs block up to retryTimes + 1 times and returns the first success. Example with the
     * default 1: a failure, then a second failure, rethrows that second error. Only the last
     * failure is thrown.
     */
    suspend fun <T> retry(block: suspend () -> T, retryTimes: Int = 1): T {
        var times = 0
        var result: T? = null
        while (times <= retryTimes) {
            try {
                result = block()
                break
            } catch (t: Throwable) {
                if (times == retryTimes) throw t
                times++
            }
        }
        return result!!
    }

    // A failed connection uses up two attempts, any other failure one
    suspend fun <T> retryStrategy(block: suspend () -> T): T {
        // Attempt budget: start at 2, subtract 2 for a connect failure and 1 for any other.
        // Example: connect fail gives 0, so one more try is made; a second connect fail gives -2
        // and that error is thrown. Three non-connect failures go 2, 1, 0, -1.
        var leftRetryTimes = 2
        var error: Throwable? = null
        var result: T? = null
        while (true) {
            // Runs only while the budget is not negative; otherwise the most recent failure is
            // rethrown.
            if (leftRetryTimes >= 0) {
                try {
                    result = block()
                    break
                } catch (t: Throwable) {
                    error = t
                    if (t is TTLockError && t.lockError.errorCode == LockError.LOCK_CONNECT_FAIL.errorCode) leftRetryTimes -= 2
                        else leftRetryTimes--
                }
            } else throw error!!
        }
        return result!!
    }

    /**
     * Note that the client takes direction before lockData, the reverse of this function's
     * parameters.
     */
    suspend fun setUnlockDirection(lockData: String, direction: UnlockDirection): Unit = suspendCancellableCoroutine { cont ->
        client.setUnlockDirection(direction, lockData, object : SetUnlockDirectionCallback {
            override fun onFail(e: LockError) {
                cont.cancel(TTLockError(e))
            }

            override fun onSetUnlockDirectionSuccess() {
                cont.resume(Unit)
            }
        })
    }

}
