/*
 * Shows a progress dialog and ties its cleanup to dismissal. showLoading creates up to three
 * optional helpers: a lifecycle observer when an owner is given, a timer when a timeout is set,
 * and a coroutine job when a scope is requested. The dismiss listener releases all three together.
 * The activity and fragment variants only supply the owner, and withLoading wraps a suspend block.
 * Callers get a DialogControl that can dismiss the dialog and hand out a scope that lasts until
 * dismissal.
 */
package com.obtefen.geeksmarthome.utils

import android.content.Context
import android.content.DialogInterface
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.obtefen.geeksmarthome.dialog.MyProgressDialog
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import java.util.Timer
import java.util.TimerTask

object DialogUtil {

    /**
     * Undoes what showLoading attached. It removes the observer from the owner's lifecycle, stops
     * the timeout timer and cancels the job, which also cancels every coroutine launched in the
     * scope built on it.
     */
    private fun onDialogDismissed(
        observer: DialogLifecycleObserver?,
        timer: Timer?,
        job: CompletableJob?,
        owner: LifecycleOwner?,
        di: DialogInterface
    ) {
        observer?.let { owner?.lifecycle?.removeObserver(it) }
        timer?.cancel()
        job?.cancel()
    }

    fun showLoading(
        context: Context,
        owner: LifecycleOwner? = null,
        cancelable: Boolean = false,
        timeoutDuration: Long = 0,
        lifecycleScopeEnable: Boolean = false
    ): DialogControl {
        val dialog = MyProgressDialog(context)

        dialog.setCanceledOnTouchOutside(cancelable)
        dialog.setCancelable(cancelable)
        // The observer is created and registered only when an owner with a lifecycle is passed;
        // otherwise it stays null and there is nothing to remove later.
        val observer = owner?.lifecycle?.let {
            DialogLifecycleObserver(dialog).apply {
                it.addObserver(this)
            }
        }
        // A timeout of 0 or less creates no timer. For example, 3000 dismisses the dialog after 3
        // seconds if it is still showing.
        val timer = if (timeoutDuration > 0) Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                }
            }, timeoutDuration)
        } else null
        // The scope lives until the dialog is dismissed
        var job: CompletableJob?
        var scope: CoroutineScope?
        if (lifecycleScopeEnable) {
            // A SupervisorJob lets one failing child fail without cancelling its siblings. With no
            // dispatcher in the context, launches use Dispatchers.Default.
            job = SupervisorJob()
            scope = CoroutineScope(job)
        } else {
            job = null
            scope = null
        }
        // The listener is set before show, so any later dismissal runs the cleanup.
        dialog.setOnDismissListener {
            onDialogDismissed(observer, timer, job, owner, it)
        }
        dialog.show()

        return object : DialogControl {
            override fun dismiss() {
                // The isShowing check makes repeated dismiss calls, and calls after a timeout, do
                // nothing.
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }

            // Returns null unless lifecycleScopeEnable was true.
            override fun getLifeCycleScope(): CoroutineScope? {
                return scope
            }
        }
    }

    /**
     * The activity serves as both the context and the lifecycle owner.
     */
    fun showLoadingForActivity(
        activity: ComponentActivity,
        cancelable: Boolean = false,
        timeoutDuration: Long = 0,
        lifecycleScopeEnable: Boolean = false
    ): DialogControl {
        return showLoading(
            context = activity,
            owner = activity,
            cancelable = cancelable,
            timeoutDuration = timeoutDuration,
            lifecycleScopeEnable = lifecycleScopeEnable
        )
    }

    /**
     * Shows the loading dialog while block runs and dismisses it however block ends.
     */
    suspend fun <T> withLoading(activity: ComponentActivity, block: suspend () -> T): T {
        // Uses the defaults: not cancelable, no timeout and no scope.
        val loading = showLoadingForActivity(activity)
        try {
            return block()
        } finally {
            loading.dismiss()
        }
    }

    fun showLoadingForFragment(
        fragment: Fragment,
        cancelable: Boolean = false,
        timeoutDuration: Long = 0,
        lifecycleScopeEnable: Boolean = false
    ): DialogControl? {
        // Returns null and shows nothing when the fragment has no context, for example when it is
        // not attached.
        return fragment.context?.let {
            showLoading(
                context = it,
                owner = fragment,
                cancelable = cancelable,
                timeoutDuration = timeoutDuration,
                lifecycleScopeEnable = lifecycleScopeEnable
            )
        }
    }

}
