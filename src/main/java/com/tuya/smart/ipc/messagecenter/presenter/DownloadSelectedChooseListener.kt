/*
 * Adapts a lambda to the dialog's single-choice listener: the chosen Int goes to the lambda, and
 * cancel is ignored.
 */
package com.tuya.smart.ipc.messagecenter.presenter

import com.tuya.smart.uispecs.component.util.FamilyDialogUtils

class DownloadSelectedChooseListener(private val onChooseCallback: (Int) -> Unit) : FamilyDialogUtils.SingleChooseListener {

    override fun onChoose(`object`: Int) {
        onChooseCallback(`object`)
    }

    override fun onCancelClick() {

    }
}
