/*
 * Lets the user change their nickname and saves it to the server and to local storage. onCreate
 * fills the field from the current login user and wires the clear button, the Enter key and the
 * save button, and Enter and save both go through save(). On success the stored login user is
 * updated and the activity finishes with RESULT_OK. On an exception the loading dialog still
 * closes and the screen stays open.
 */
package com.obtefen.geeksmarthome.activity.user

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.obtefen.geeksmarthome.R
import com.obtefen.geeksmarthome.databinding.ActivityEditNicknameBinding
import com.obtefen.geeksmarthome.utils.DialogUtil
import com.obtefen.geeksmarthome.utils.ExceptionUtil
import com.obtefen.geeksmarthome.utils.Sp
import com.obtefen.geeksmarthome.viewmodel.UserViewModel
import kotlinx.coroutines.launch
import org.hg.library.utils.StatusBarUtils
import org.hg.library.utils.T
import unnamed.Network

class EditNicknameActivity : AppCompatActivity() {
    lateinit var binding: ActivityEditNicknameBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditNicknameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtils.setStatusBarStyle(this)

        //填充数据
        binding.etNickname.setText(UserViewModel.loginUserLiveData.getValue()?.nickname)
        binding.btnClear.setOnClickListener { binding.etNickname.setText("") }
        // Enter is consumed on both key down and key up, so the field gets no line break, but
        // save() runs only on key down, so one press saves once.
        binding.etNickname.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                if (event.action == KeyEvent.ACTION_DOWN) save()
                return@setOnKeyListener true
            }
            false
        }
        binding.btnSave.setOnClickListener { save() }
    }

    fun save() {
        // The text is trimmed first, so "  Ann " is saved as "Ann" and a field of only spaces
        // counts as empty.
        val nickname = binding.etNickname.getText().toString().trim()
        if (TextUtils.isEmpty(nickname)) {
            T.showLong(R.string.empty_nickname)
            return
        }
        val dialogControl = DialogUtil.showLoadingForActivity(
            this,
            cancelable = true
        )
        // Errors from the call go to the handler from ExceptionUtil. The finally block dismisses
        // the dialog on success, on failure, and on cancellation when the activity is destroyed.
        lifecycleScope.launch(ExceptionUtil.createHandler()) {
            try {
                Network.userService.alterNickname(Sp.getUserId(), nickname)
                val loginUser = Sp.loginUser
                // When no login user is stored, ?. skips the assignment and the null value is
                // passed on to setLoginUser as it is.
                loginUser?.nickname = nickname
                Sp.setLoginUser(loginUser)
                setResult(RESULT_OK)
                finish()
            } finally {
                dialogControl.dismiss()
            }
        }
    }

    companion object {
        fun start(context: Activity, requestCode: Int) {
            val intent = Intent(context, EditNicknameActivity::class.java)
            context.startActivityForResult(intent, requestCode)
        }
    }
}
