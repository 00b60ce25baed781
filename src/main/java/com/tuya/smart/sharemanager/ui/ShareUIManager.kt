/*
 * Builds share-way pickers, which are horizontal lists of ShareItemBean entries shown either in a
 * bottom dialog from FamilyDialogUtils or in a RecyclerView the caller supplies. Each path creates
 * a new RecyclerViewManager, initialises it with ShareWayDelegate instances and a layout manager,
 * and only then passes in the items through updateDataNotify. The overloads that take no list use
 * ShareToolHelper.getShareTypeItems(false) as the items.
 */
package com.tuya.smart.sharemanager.ui

import android.app.Dialog
import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tuya.smart.sharemanager.bean.ShareItemBean
import com.tuya.smart.sharemanager.constant.ShareType
import com.tuya.smart.sharemanager.ui.adapter.ShareWayDelegate
import com.tuya.smart.sharemanager.ui.widget.DividerListItemDecoration
import com.tuya.smart.uispec.list.manager.RecyclerViewManager
import com.tuya.smart.uispecs.component.util.FamilyDialogUtils

object ShareUIManager {

    fun getShareWayChooseDialog(context: Context, listener: ShareItemClickListener): Dialog? {
        return getShareWayChooseDialog(context, ShareToolHelper.getShareTypeItems(false), listener)
    }

    fun setRecyclerViewData(mShareWayRv: RecyclerView, listener: ShareItemClickListener) {
        setRecyclerViewData(mShareWayRv, ShareToolHelper.getShareTypeItems(false), listener)
    }

    /**
     * Clicking an item dismisses the dialog before the type is forwarded to listener, so the
     * caller gets the choice after the picker has closed.
     */
    fun getShareWayChooseDialog(context: Context, data: MutableList<ShareItemBean>, listener: ShareItemClickListener): Dialog? {
        // The item and cancel callbacks capture this var by reference, so they see the dialog
        // assigned below. Each callback sets it back to null, so a second dismiss call does
        // nothing.
        var dialog: Dialog? = null
        val recy = RecyclerView(context)
        recy.addItemDecoration(DividerListItemDecoration(context, 10))
        val recyclerViewManager = RecyclerViewManager()
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Wraps the caller's listener so that dismissal is tied to the click. The caller's
        // listener is never handed to the delegate directly.
        val delegates = listOf(ShareWayDelegate(context, object : ShareItemClickListener {
            override fun onShareItemClick(type: ShareType) {
                dialog?.dismiss()
                dialog = null
                listener.onShareItemClick(type)
            }
        }))
        recyclerViewManager.init(recy, delegates, layoutManager)
        // The data must come after init, because the manager needs the view and the delegates in
        // place before it can bind any items.
        recyclerViewManager.updateDataNotify(data)
        dialog = FamilyDialogUtils.showBottomCustomDialog(context,
                context.resources.getString(R.string.family_share_invite_title),
                context.resources.getString(R.string.cancel),
                true, false,
                recy,
                object : FamilyDialogUtils.CancelListener {
                    override fun onCancleClick() {
                        dialog?.dismiss()
                        dialog = null
                    }
                })
        return dialog
    }

    fun setRecyclerViewData(mShareWayRv: RecyclerView, data: MutableList<ShareItemBean>, listener: ShareItemClickListener) {
        val context = mShareWayRv.context
        setRecyclerViewData(mShareWayRv, data, listOf(ShareWayDelegate(context, listener)))
    }

    /**
     * Uses the layout manager already attached to mShareWayRv, so the caller decides the
     * orientation. Unlike the dialog builders, this adds no divider decoration.
     */
    fun setRecyclerViewData(mShareWayRv: RecyclerView, data: MutableList<ShareItemBean>, generateDelegate: List<ShareWayDelegate>) {
        val recyclerViewManager = RecyclerViewManager()
        recyclerViewManager.init(mShareWayRv, generateDelegate, mShareWayRv.layoutManager)
        recyclerViewManager.updateDataNotify(data)
    }

    /**
     * Uses the given delegate as it is, so tapping an item leaves this dialog open. Only the
     * cancel callback dismisses it, unless the delegate's own listener closes it.
     */
    fun getShareWayChooseDialog(context: Context, data: MutableList<ShareItemBean>, generateDelegate: ShareWayDelegate):Dialog? {
        var dialog: Dialog? = null
        val recy = RecyclerView(context)
        recy.addItemDecoration(DividerListItemDecoration(context, 10))
        val recyclerViewManager = RecyclerViewManager()
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerViewManager.init(recy, listOf(generateDelegate), layoutManager)
        recyclerViewManager.updateDataNotify(data)

        dialog = FamilyDialogUtils.showBottomCustomDialog(context,
                context.resources.getString(R.string.family_share_invite_title),
                context.resources.getString(R.string.cancel),
                true, false,
                recy,
                object : FamilyDialogUtils.CancelListener {
                    override fun onCancleClick() {
                        dialog?.dismiss()
                        dialog = null
                    }
                })
        return dialog
    }
}
