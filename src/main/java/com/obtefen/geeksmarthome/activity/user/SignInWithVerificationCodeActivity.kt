/*
 * Signs a user in with an email address and a code mailed to that address, then returns RESULT_OK
 * to the caller. The send button starts a coroutine that validates the email, requests a code,
 * stores the send time and starts a 60-second countdown. The countdown value is held in LiveData,
 * whose observer disables the send button and shows the remaining seconds. Login reads the account
 * field and the code typed into pwdEditText, checks both and the agreement flag, calls the login
 * service, and saves the username, code and returned user before finishing.
 */
package com.obtefen.geeksmarthome.activity.user

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.obtefen.geeksmarthome.R
import com.obtefen.geeksmarthome.activity.other.ServiceAgreementActivity
import com.obtefen.geeksmarthome.databinding.ActivitySignInWithVerificationCodeBinding
import com.obtefen.geeksmarthome.utils.DialogUtil
import com.obtefen.geeksmarthome.utils.ExceptionUtil
import com.obtefen.geeksmarthome.utils.Sp
import com.obtefen.geeksmarthome.utils.TextUtil
import com.obtefen.geeksmarthome.utils.ValidationUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.hg.library.utils.StatusBarUtils
import unnamed.Network

/**
 * 邮箱验证码登录
 */
class SignInWithVerificationCodeActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun startActivity(context: Activity, requestCode: Int) {
            // The caller gets this activity's result in onActivityResult under requestCode; a
            // successful login returns RESULT_OK.
            val intent = Intent(context, SignInWithVerificationCodeActivity::class.java)
            context.startActivityForResult(intent, requestCode)
        }
    }

    lateinit var binding: ActivitySignInWithVerificationCodeBinding

    /**
     * Toggled by the radio image and read by login(); a false or null value blocks sign-in.
     */
    private val agreementAccepted = MutableLiveData(false)

    /**
     * Seconds left before another code may be sent; 0 means the send button is clickable again.
     */
    private val countDownSeconds = MutableLiveData(0)

    /**
     * Used both to start a fresh countdown and to work out how much of an interrupted one remains.
     */
    private val resendIntervalSeconds = 60

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignInWithVerificationCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtils.initStatusBar(this)
        // 当用户之前终止了发送验证码的过程时, 如果重新进入页面, 需要将剩余的倒计时显示出来
        resumeCountDown()

        // Restore saved account if exists
        val prevAccount = Sp.loginUsername
        // With a saved account, focus moves straight to the code field so the user only has to
        // type the code.
        if (TextUtils.isEmpty(prevAccount)) {
            // Move focus to account edit
            binding.accountEditText.requestFocus()
        } else {
            binding.accountEditText.setText(prevAccount)
            // Move focus to password edit
            binding.pwdEditText.requestFocus()
        }

        // Styling UI
        TextUtil.editTextBoldHintThin(binding.accountEditText)
        TextUtil.editTextBoldHintThin(binding.pwdEditText)

        // 监听倒计时数据的变化
        countDownSeconds.observe(this) {
            // The observer is bound to this activity's lifecycle, so the button is only updated
            // while the activity is active.
            updateCountDown(binding, it)
        }

        // 发送验证码
        binding.sendBtn.setOnClickListener(::onSendCodeClick)
        // 监听等回车键
        binding.pwdEditText.setOnKeyListener(::onPasswordKey)
        // 登录
        binding.signInBtn.setOnClickListener(::onLoginClick)
        // 设置协议部分的文本样式
        setupAgreementText()
    }

    // 点击接受协议
    private fun toggleAgreement(view: View) {
        // 接受协议框的反转
        agreementAccepted.value = !(agreementAccepted.value ?: false)
    }

    // 更新图片(是否选中了接受协议)
    private fun updateAgreementIcon(accepted: Boolean) {
        // 未接受图片
        var agreement: Int = R.mipmap.geek_login_radio
        if (accepted) {
            //已接受图片
            agreement = R.mipmap.geek_login_radio_selected
        }
        binding.radioImage.setImageResource(agreement)
    }

    /**
     * 更新倒计时文字以及是否可点击事件
     */
    @SuppressLint("SetTextI18n")
    private fun updateCountDown(
        binding: ActivitySignInWithVerificationCodeBinding,
        seconds: Int
    ) {
        // Any positive value replaces the button label with the bare number and blocks clicks, so
        // repeated taps cannot send another code before the interval ends.
        if (seconds > 0) {
            binding.sendText.text = seconds.toString()
            binding.sendBtn.isClickable = false
        } else {
            binding.sendText.setText(R.string.send)
            binding.sendBtn.isClickable = true
        }
    }

    private fun onSendCodeClick(view: View) {
        sendVerificationCode()
    }

    /**
     * 支持键盘的回车事件
     */
    private fun onPasswordKey(view: View, keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            // Enter is consumed on both down and up, but login() runs only on the down event (or a
            // null event), so one key press signs in once.
            KeyEvent.KEYCODE_ENTER -> {
                if (event == null || event.action == KeyEvent.ACTION_DOWN) login()
                return true
            }

            else -> return false
        }
    }

    private fun onLoginClick(view: View) {
        login()
    }

    /**
     * 计算剩余要显示的倒计时, 如果大于 0, 则显示出来
     */
    private fun resumeCountDown() {
        // 上次点击发送验证码的时间
        val latestSendVerificationCodeTime = Sp.latestSendVerificationCodeTime
        // 当前时间
        val now = System.currentTimeMillis()
        // 剩余要显示的倒数时间
        val seconds = (resendIntervalSeconds - (now - latestSendVerificationCodeTime) / 1000).toInt()
        if (seconds > 0) {
            startCountDown(seconds)
        }
    }

    // 开始倒计时并显示剩余秒数
    private fun startCountDown(duration: Int) {
        // Set before the first delay so the button is disabled at once, not one second later.
        countDownSeconds.value = duration
        // The loop runs in lifecycleScope and stops when the activity is destroyed; the send time
        // saved in Sp lets resumeCountDown pick it up again on the next visit.
        lifecycleScope.launch {
            var seconds = duration
            while (seconds > 0) {
                delay(1000)
                --seconds
                countDownSeconds.value = seconds
            }
        }
    }

    private fun setupAgreementText() {
        // 接受协议
        binding.radioImage.setOnClickListener(::toggleAgreement)
        agreementAccepted.observe(this) {
            updateAgreementIcon(it)
        }
        // LinkMovementMethod is needed for the ClickableSpan ranges to receive taps.
        binding.agreementText.movementMethod = LinkMovementMethod.getInstance()

        val spannedTexts = arrayOf(
            getString(R.string.read_and_agree_to),
            getString(R.string.the_user_agreement),
            getString(R.string.and),
            getString(R.string.privacy_policy)
        )

        // Span offsets come from the string lengths, e.g. parts of length 8, 6, 3 and 4 make the
        // first clickable range [8, 14) and the second [17, 21); the parts must be appended in the
        // same order for these offsets to hold.
        var startPosition = spannedTexts[0].length
        var endPosition = startPosition + spannedTexts[1].length
        val builder = SpannableStringBuilder()
        builder.append(spannedTexts[0] + spannedTexts[1] + spannedTexts[2] + spannedTexts[3])
        builder.setSpan(object : ClickableSpan() {

            override fun onClick(widget: View) {
                ServiceAgreementActivity.start(this@SignInWithVerificationCodeActivity)
            }

            override fun updateDrawState(ds: TextPaint) {
                val color = resources.getColor(R.color.geek_theme_color)
                ds.color = color
                // The link keeps the theme color without an underline.
                ds.isUnderlineText = false
            }
        }, startPosition, endPosition, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        startPosition = spannedTexts[0].length + spannedTexts[1].length + spannedTexts[2].length
        endPosition = startPosition + spannedTexts[3].length
        builder.setSpan(object : ClickableSpan() {

            override fun onClick(widget: View) {
                ServiceAgreementActivity.start(this@SignInWithVerificationCodeActivity)
            }

            @SuppressLint("ResourceAsColor")
            override fun updateDrawState(ds: TextPaint) {
                val color = resources.getColor(R.color.geek_theme_color)
                ds.color = color
                ds.isUnderlineText = false
            }
        }, startPosition, endPosition, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // The builder is copied into a SpannedString, so the text set on the view cannot be
        // changed afterwards.
        val charSequence: CharSequence = SpannedString(builder)
        binding.agreementText.text = (charSequence)
    }

    // 登录
    private fun login() {
        // A check that throws skips the rest of the try block; the finally block still dismisses
        // the dialog, and the exception goes to the context passed to launch.
        lifecycleScope.launch(ExceptionUtil.createHandler()) {
            val dialog = DialogUtil.showLoadingForActivity(this@SignInWithVerificationCodeActivity)
            try {
                val username = binding.accountEditText.text.toString()
                val password = binding.pwdEditText.text.toString()
                if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
                    ExceptionUtil.throwServiceException(getString(R.string.empty_username_or_verification_code))
                }
                if (!ValidationUtil.isEmail(username)) {
                    ExceptionUtil.throwResourceError(R.string.please_enter_the_correct_email_address)
                }
                // The test is written as != true so a null value is also treated as not accepted.
                if (agreementAccepted.value != true) {
                    // 未接受用户协议时, 收起键盘
                    val inputMethodManager =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // Both fields are passed because either may own the keyboard when the
                    // agreement hint is shown.
                    inputMethodManager.hideSoftInputFromWindow(binding.accountEditText.windowToken, 0)
                    inputMethodManager.hideSoftInputFromWindow(binding.pwdEditText.windowToken, 0)
                    ExceptionUtil.throwServiceException(getString(R.string.the_user_agreement_hint))
                }
                val user = Network.userService.loginByEmailWithCode(username, password)
                // These values are saved only after the login call has returned, so a failed login
                // leaves the stored credentials unchanged.
                Sp.setLoginUsername(username)
                Sp.setLoginPassword(password)
                Sp.setLoginUser(user)
                setResult(Activity.RESULT_OK)
                finish()
            } finally {
                // 关闭进度条
                dialog.dismiss()
            }
        }
    }

    // 发送验证码
    private fun sendVerificationCode() {
        lifecycleScope.launch(ExceptionUtil.createHandler()) {
            val loadingDialog =
                DialogUtil.showLoadingForActivity(this@SignInWithVerificationCodeActivity)
            try {
                val email = binding.accountEditText.text.toString()
                if (!ValidationUtil.isEmail(email)) {
                    ExceptionUtil.throwResourceError(R.string.please_enter_the_correct_email_address)
                }
                // The send time is stored after this call, so a failed request does not start a
                // countdown.
                Network.userService.sendCodeToEmail(2, email)
                Sp.setLatestSendVerificationCodeTime(System.currentTimeMillis())
                startCountDown(resendIntervalSeconds)
            } finally {
                loadingDialog.dismiss()
            }
        }
    }
}
