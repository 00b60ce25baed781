/*
 * Dismisses a MyProgressDialog when the observed lifecycle is destroyed; every other callback only
 * forwards to the default empty implementation.
 */
package com.obtefen.geeksmarthome.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.obtefen.geeksmarthome.dialog.MyProgressDialog

class DialogLifecycleObserver(private val dialog: MyProgressDialog) : DefaultLifecycleObserver{
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // The dialog is checked first so one already closed is not dismissed again, and dismissing
        // on destroy keeps it from outliving its owner.
        if(dialog.isShowing == true){
            dialog.dismiss()
        }
    }

}
