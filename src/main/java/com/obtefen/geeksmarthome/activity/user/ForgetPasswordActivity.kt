/*
 * Lets a user reset a forgotten password by email: it sends a verification code, runs a 60-second
 * resend countdown, then submits the new password together with the code. The countdown lives in a
 * LiveData of remaining seconds; countDown writes it from a coroutine, and the observer set up in
 * onCreate turns each value into the send button's label and clickability. The send time is stored
 * in Sp, so restoreCountDown can resume the countdown when the screen is created again. Both
 * network actions run in lifecycleScope behind a loading dialog that their finally blocks dismiss.
 */
package com.obtefen.geeksmarthome.activity.user

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.obtefen.geeksmarthome.R
import com.obtefen.geeksmarthome.databinding.ActivityForgetPasswordBinding
import com.obtefen.geeksmarthome.utils.DialogUtil
import com.obtefen.geeksmarthome.utils.ExceptionUtil
import com.obtefen.geeksmarthome.utils.Sp
import com.obtefen.geeksmarthome.utils.TextUtil
import com.obtefen.geeksmarthome.utils.ValidationUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.hg.library.utils.StatusBarUtils
import org.hg.library.utils.T
import unnamed.Network

/**
 * Change password page
 */
class ForgetPasswordActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun startActivity(context: Activity, requestCode: Int) {
            // The caller receives RESULT_OK for this requestCode only after a successful reset.
            context.startActivityForResult(
                Intent(context, ForgetPasswordActivity::class.java),
                requestCode
            )
        }
    }

    lateinit var binding: ActivityForgetPasswordBinding

    /**
     * Zero means no countdown is running, so the observer shows the send label and lets the button
     * be tapped.
     */
    private val remainingSeconds = MutableLiveData(0)
    private val resendIntervalSeconds = 60

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtils.setStatusBar(this)

        // Runs before the observer is attached, but LiveData delivers its latest value once the
        // observer is active, so the restored count still reaches the button.
        restoreCountDown()

        val usernameFromPrefs = Sp.loginUsername
        if (TextUtils.isEmpty(usernameFromPrefs)) {
            binding.accountEditText.requestFocus()
        } else {
            // This username is written on each successful reset, so the user can go straight to
            // the password field.
            binding.accountEditText.setText(usernameFromPrefs)
            binding.pwdEditText.requestFocus()
        }

        TextUtil.editTextBoldHintThin(binding.accountEditText)
        TextUtil.editTextBoldHintThin(binding.pwdEditText)
        TextUtil.editTextBoldHintThin(binding.pwdConfirmEditText)
        TextUtil.editTextBoldHintThin(binding.codeEditText)

        remainingSeconds.observe(this) {
            if (it > 0) {
                binding.sendText.text = it.toString()
                binding.sendBtn.isClickable = false
            } else {
                binding.sendText.setText(R.string.send)
                binding.sendBtn.isClickable = true
            }
        }
        binding.sendBtn.setOnClickListener {
            sendCode()
        }
        binding.signInBtn.setOnClickListener {
            submit()
        }
        // Listen to the keyboard event and respond to the Enter key
        binding.codeEditText.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                // The key event is consumed on both down and up, but submit runs only on up, so
                // one press submits once.
                if (event.action == KeyEvent.ACTION_UP) {
                    submit()
                }
                true
            } else {
                false
            }
        }
    }

    private fun restoreCountDown() {
        // Restore the countdown part
        val time = System.currentTimeMillis()
        val sendVerificationCodeTime = Sp.latestSendVerificationCodeTime
        // Integer division truncates: a code sent 15,900 ms ago gives 60 - 15 = 45 seconds left,
        // and after 60 seconds or more the result is zero or negative and no countdown starts.
        val duration = resendIntervalSeconds - (time - sendVerificationCodeTime) / 1000
        if (duration > 0) {
            countDown(duration.toInt())
        }
    }

    private fun countDown(duration: Int) {
        // Set at once so the button is disabled before the first one-second tick.
        remainingSeconds.value = duration
        lifecycleScope.launch {
            // With duration 3 the values posted are 2, 1 and then 0, and the final 0 re-enables
            // sending; the loop is tied to the activity's lifecycle and stops with it.
            for (i in duration downTo 1) {
                delay(1000)
                remainingSeconds.value = i - 1
            }
        }
    }

    private fun sendCode() {
        // The send time is saved and the countdown started only after the server call returns, so
        // a failed send leaves the button usable.
        lifecycleScope.launch(ExceptionUtil.createHandler()) {
            val loadingDialog = DialogUtil.showLoadingForActivity(this@ForgetPasswordActivity)
            try {
                // Get input
                val account = binding.accountEditText.text.toString()

                // Legality check
                if (!ValidationUtil.isEmail(account)) {
                    // An invalid address stops here before anything is sent.
                    ExceptionUtil.throwResourceError(R.string.please_enter_the_correct_email_address)
                }

                // Call server
                Network.userService.sendCodeToEmail(
                    3,//forget password
                    account
                )

                // Save the time when the verification code was last sent
                Sp.setLatestSendVerificationCodeTime(System.currentTimeMillis())
                // Countdown timer
                countDown(resendIntervalSeconds)
            } finally {
                // Runs on success and on failure, so the dialog never stays up.
                loadingDialog.dismiss()
            }
        }
    }

    private fun submit() {
        lifecycleScope.launch(ExceptionUtil.createHandler()) {
            val loadingDialog = DialogUtil.showLoadingForActivity(this@ForgetPasswordActivity)
            try {
                // Get input
                val account = binding.accountEditText.text.toString()
                val pwd = binding.pwdEditText.text.toString()
                val pwdConfirm = binding.pwdConfirmEditText.text.toString()
                val code = binding.codeEditText.text.toString()

                // Legality check
                if (TextUtils.isEmpty(account) || TextUtils.isEmpty(pwd)) {
                    // Checks run in order: empty fields, email format, matching passwords, then a
                    // non-empty code; the first failing one decides the message.
                    ExceptionUtil.throwServiceException(getString(R.string.empty_username_or_password))
                }
                if (!ValidationUtil.isEmail(account)) {
                    ExceptionUtil.throwResourceError(R.string.please_enter_the_correct_email_address)
                }
                // Only the mismatch is checked here; both values are still passed to the server.
                if (pwd != pwdConfirm) {
                    ExceptionUtil.throwServiceException(getString(R.string.inconsistent_password))
                }
                if (TextUtils.isEmpty(code)) {
                    ExceptionUtil.throwServiceException(getString(R.string.empty_verification_code))
                }

                // Call server
                Network.userService.findbackPassword(
                    account,
                    pwd,
                    pwdConfirm,
                    code,
                )

                // Record current username
                Sp.setLoginUsername(account)

                // Prompt to set successfully
                T.showShort(R.string.modify_password_success)

                // Set before finish so the calling activity sees the result.
                setResult(RESULT_OK)
                finish()
            } finally {
                loadingDialog.dismiss()
            }
        }
    }
}
