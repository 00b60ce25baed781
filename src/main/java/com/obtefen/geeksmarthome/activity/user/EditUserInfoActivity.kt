/*
 * Shows the logged-in user's profile and lets the user edit or copy its values. Every row and
 * click listener is bound from UserViewModel.loginUserLiveData, and all of it is bound again each
 * time that value changes. Tapping the avatar row opens PhotoSelector, and the first image picked
 * goes to uploadHeadImg, which calls UserApi under a loading dialog and offers a retry on failure.
 * Tapping the location row uses the view-model's cached nation list if it has one, and otherwise
 * fetches the list in a coroutine before opening SelectLocationActivity.
 */
package com.obtefen.geeksmarthome.activity.user

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import coil.load

import com.geek.pictureselectorlibrary.MediaFile
import com.geek.pictureselectorlibrary.OnResultCallback
import com.geek.pictureselectorlibrary.PhotoSelector
import com.obtefen.geeksmarthome.R
import com.obtefen.geeksmarthome.api.BaseResponseCallbackYLJT
import com.obtefen.geeksmarthome.api.UserApi
import com.obtefen.geeksmarthome.bean.AlterHeadImgResultData
import com.obtefen.geeksmarthome.bean.BaseResultYLJT
import com.obtefen.geeksmarthome.bean.UserBean
import com.obtefen.geeksmarthome.databinding.ActivityEditUserInfoBinding
import org.hg.library.utils.ClipBoardUtils
import com.obtefen.geeksmarthome.utils.DialogUtil
import com.obtefen.geeksmarthome.utils.ExceptionUtil
import com.obtefen.geeksmarthome.utils.LangUtil
import com.obtefen.geeksmarthome.utils.Sp
import com.obtefen.geeksmarthome.viewmodel.UserViewModel

import java.io.File
import java.util.ArrayList

import kotlinx.coroutines.launch

import org.hg.library.utils.DialogUtils
import org.hg.library.utils.ResUtils
import org.hg.library.utils.StatusBarUtils
import org.hg.library.utils.T

/**
 * Shows the logged-in user's profile. Avatar and location can be changed here, the email and phone
 * rows bind another, and each account value can be copied by tapping its row (the device-cloud
 * account opens the third-party access screen, which copies it).
 */
class EditUserInfoActivity : AppCompatActivity() {
    /**
     * launch and startActivity both open this screen with a plain intent that has no extras;
     * startActivity only delegates to launch.
     */
    companion object {
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, EditUserInfoActivity::class.java))
        }

        @JvmStatic
        fun startActivity(context: Context) {
            launch(context)
        }
    }

    /**
     * This view-model belongs to this activity and serves only the nation list, as a cache and a
     * fetch. The user itself comes from the companion-level loginUserLiveData.
     */
    private val viewModel by viewModels<UserViewModel>()
    lateinit var binding: ActivityEditUserInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditUserInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtils.setup(this)
        binding.headItem.setOnClickListener { selectPhoto() }
        // With this activity as owner, the observer gets the current user once started and again
        // on every change. Each call to bindUser replaces all row listeners, so the copy handlers
        // always hold the latest userBean.
        UserViewModel.loginUserLiveData.observe(this) { bindUser(it) }
    }

    /** 选择照片 */
    private fun selectPhoto() {
        val lang = LangUtil.getDefaultLanguage()
        PhotoSelector.select(this, 1,
            lang, true, object : OnResultCallback {
                override fun onResult(result: ArrayList<MediaFile>) {
                    // Only the first returned file is uploaded; an empty result does nothing.
                    if (result.isEmpty()) return
                    val image = File(result[0].path)
                    uploadHeadImg(image)
                }

                // Cancelling the picker leaves the screen unchanged.
                override fun onCancel() {}
            })
    }

    fun uploadHeadImg(image: File) {
        // Without a logged-in user id, the upload is skipped silently and no dialog is shown.
        val id = Sp.loginUser?.id ?: return
        // This dialog is dismissed in both callbacks, so it closes whether the upload succeeds or
        // fails.
        val loading = DialogUtil.showLoadingForActivity(this)
        UserApi.alterHeadImg(id, image, object : BaseResponseCallbackYLJT<BaseResultYLJT<AlterHeadImgResultData>>() {
            override fun onFailure(errMsg: String) {
                loading.dismiss()
                T.showLong(errMsg)
                // Choosing retry calls uploadHeadImg again with the same file, which opens a new
                // loading dialog. Repeated failures keep offering retry until cancel is chosen;
                // the null listener means cancel only closes the dialog.
                DialogUtils.showCustomButtonsWithCancel(this@EditUserInfoActivity,
                    ResUtils.getString3(R.string.upload_failed),
                    ResUtils.getString3(R.string.retry),
                    ResUtils.getString3(R.string.cancel), { dialog, which ->
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            uploadHeadImg(image)
                        }
                    }, null)
            }

            // The returned data is not read here. headImage is set only in bindUser, so the new
            // avatar appears when the observed user changes.
            override fun onResultSuccess(result: BaseResultYLJT<AlterHeadImgResultData>) {
                loading.dismiss()
            }
        })
    }

    private fun bindUser(userBean: UserBean?) {
        // A null user leaves the rows and listeners as they were last bound.
        if (userBean == null) return
        binding.headImage.load(userBean.fullHeadImg)
        binding.nameItem.binding.valueText.text = userBean.nickname
        binding.nameItem.setOnClickListener {
            // 修改昵称
            EditNicknameActivity.start(this, 15)
        }
        // The numeric id is shown as plain decimal text.
        binding.idItem.binding.valueText.text = userBean.id.toString()
        binding.locationItem.binding.valueText.text = userBean.location
        binding.locationItem.setOnClickListener {
            // 修改位置
            val cachedList = viewModel.nationList.value
            // With no cached list, the first tap fetches one. The finally block closes the loading
            // dialog even if fetchNationList throws, and the exception then goes to the handler
            // the coroutine was launched with.
            if (cachedList == null) {
                lifecycleScope.launch(ExceptionUtil.createHandler()) {
                    val loading =
                        DialogUtil.showLoadingForActivity(this@EditUserInfoActivity)
                    try {
                        val nationList = viewModel.fetchNationList()
                        SelectLocationActivity.startActivity(
                            this@EditUserInfoActivity, nationList,
                            15
                        )
                    } finally {
                        loading.dismiss()
                    }
                }
            } else {
                // A cached list opens the location screen at once, with no loading dialog.
                SelectLocationActivity.startActivity(
                    this@EditUserInfoActivity, cachedList,
                    15
                )
            }
        }
        binding.emailItem.binding.valueText.text = userBean.email
        binding.emailItem.setOnClickListener { BindEmailActivity.startActivity(this, 15) }
        binding.phoneItem.binding.valueText.text = userBean.phone
        binding.phoneItem.setOnClickListener { BindPhoneActivity.startActivity(this, 15) }
        binding.passwordItem.setOnClickListener {
            // 修改密码
            ChangePasswordActivity1.startActivity(this)
        }
        binding.smartLifeAccountItem.binding.valueText.text = userBean.tuyaUsername
        binding.smartLifeAccountItem.setOnClickListener {
            // the account and password with copy buttons, and the voice assistant's guide
            ThirdPartyAccessServiceActivity.startActivity(this)
        }
        binding.smartLifePasswordItem.binding.valueText.text = userBean.tuyaPassword
        // Unlike smartLifeAccountItem, which opens another screen, this row copies the shown
        // password value directly.
        binding.smartLifePasswordItem.setOnClickListener {
            // 复制涂鸦密码
            ClipBoardUtils.copyToClipboard(this@EditUserInfoActivity, userBean.tuyaPassword)
            T.showShort(R.string.copy_success)
        }
        binding.ttAccountItem.binding.valueText.text = userBean.ttlockUsername
        // The tt rows copy the same values they display, and each copy shows the same success
        // toast.
        binding.ttAccountItem.setOnClickListener {
            // 复制 TTLock 账号
            ClipBoardUtils.copyToClipboard(this@EditUserInfoActivity, userBean.ttlockUsername)
            T.showShort(R.string.copy_success)
        }
        binding.ttPasswordItem.binding.valueText.text = userBean.ttlockPassword
        binding.ttPasswordItem.setOnClickListener {
            // 复制 TTLock 密码
            ClipBoardUtils.copyToClipboard(this@EditUserInfoActivity, userBean.ttlockPassword)
            T.showShort(R.string.copy_success)
        }
    }
}
