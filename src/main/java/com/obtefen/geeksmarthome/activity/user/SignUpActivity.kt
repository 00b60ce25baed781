/*
 * Email sign-up screen that collects an email, a password typed twice, a verification code and an
 * order field, and registers only once the agreement toggle is on. Sending a code stores the send
 * time in Sp and starts a 60-second countdown held in secondsLeft. The observer set up in onCreate
 * turns that value into the send button's label and clickability, and restoreCountDown rebuilds
 * the countdown from the stored time when the screen reopens. A successful registration saves the
 * credentials and the returned user, then finishes with RESULT_OK for the caller that opened it
 * through start.
 */
package com.obtefen.geeksmarthome.activity.user

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.obdevel.umeng.Umeng
import com.obtefen.geeksmarthome.R
import com.obtefen.geeksmarthome.activity.other.ServiceAgreementActivity
import com.obtefen.geeksmarthome.databinding.ActivitySignUpBinding
import com.obtefen.geeksmarthome.utils.DialogUtil
import com.obtefen.geeksmarthome.utils.ExceptionUtil
import com.obtefen.geeksmarthome.utils.Sp
import com.obtefen.geeksmarthome.utils.TextUtil
import com.obtefen.geeksmarthome.utils.ValidationUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.hg.library.utils.StatusBarUtils
import unnamed.Network

class SignUpActivity : AppCompatActivity() {
    /**
     * Length of the resend lockout, used both to start a fresh countdown and to work out how much
     * of an earlier one is left.
     */
    val countDownSeconds = 60

    lateinit var binding: ActivitySignUpBinding
    /**
     * Starts false; only toggleAgreement changes it, and submitRegistration rejects anything but
     * true.
     */
    val agreed = MutableLiveData<Boolean>(false)
    /**
     * Zero means the send button is enabled; any positive value is shown as the label and blocks
     * clicks.
     */
    val secondsLeft = MutableLiveData<Int>(0)

    fun restoreCountDown() {
        val startTime = Sp.latestSendVerificationCodeTime
        val now = System.currentTimeMillis()
        // Elapsed milliseconds are cut to whole seconds, e.g. a code sent 25 400 ms ago gives 60 -
        // 25 = 35. A send older than 60 seconds gives zero or less, so no countdown starts.
        val remaining = (countDownSeconds - (now - startTime) / 1000).toInt()
        if (remaining > 0) {
            startCountDown(remaining)
        }
    }

    fun startCountDown(seconds: Int) {
        // Set before the loop so the button is disabled at once rather than after the first
        // one-second tick.
        secondsLeft.value = seconds
        // The loop runs in lifecycleScope, so it stops when the activity is destroyed;
        // restoreCountDown resumes it on the next creation.
        lifecycleScope.launch {
            var remaining = seconds
            while (remaining > 0) {
                delay(1000)
                remaining--
                secondsLeft.value = remaining
            }
        }
    }

    fun initAgreementText() {
        binding.radioImage.setOnClickListener { toggleAgreement(it) }
        agreed.observe(this@SignUpActivity) { updateAgreementIcon(it) }
        // Without this movement method the spans are drawn but taps never reach their onClick.
        binding.agreementText.movementMethod = LinkMovementMethod.getInstance();

        val text1 = getString(R.string.read_and_agree_to)
        val text2 = getString(R.string.the_user_agreement)
        val text3 = getString(R.string.and)
        val text4 = getString(R.string.privacy_policy)
        // Offsets follow the concatenation order. With lengths 5, 6, 1 and 6, the first span
        // covers [5, 11) and the second covers [12, 18).
        val start1 = text1.length
        val end1 = text1.length + text2.length
        val start2 = text1.length + text2.length + text3.length
        val end2 = text1.length + text2.length + text3.length + text4.length
        val ssb = SpannableStringBuilder();
        ssb.append(text1 + text2 + text3 + text4);

        // First clickable range covers the user agreement text.
        ssb.setSpan(object: ClickableSpan() {
            override fun onClick(widget: View) {
                ServiceAgreementActivity.start(this@SignUpActivity)
            }

            override fun updateDrawState(ds: TextPaint) {
                // Links use the theme colour and no underline so they read as inline text.
                ds.setColor(resources.getColor(R.color.geek_theme_color))
                ds.setUnderlineText(false);
            }
        }, start1, end1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // Second clickable range covers the privacy policy text and opens the same screen as the
        // first.
        ssb.setSpan(object: ClickableSpan() {
            override fun onClick(widget: View) {
                ServiceAgreementActivity.start(this@SignUpActivity)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.setColor(resources.getColor(R.color.geek_theme_color))
                ds.setUnderlineText(false);
            }
        }, start2, end2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        binding.agreementText.text = SpannedString(ssb)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any OK result from a launched screen closes this one with OK, whatever the request code;
        // other results leave sign-up open.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignUpBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        StatusBarUtils.initStatusBar(this)

        // Runs before the observer below is attached, which is fine because LiveData hands the
        // latest value to a new observer.
        restoreCountDown()
        initAgreementText()

        binding.accountEditText.requestFocus()
        TextUtil.editTextBoldHintThin(binding.accountEditText)
        TextUtil.editTextBoldHintThin(binding.pwdEditText)
        TextUtil.editTextBoldHintThin(binding.pwdConfirmEditText)
        TextUtil.editTextBoldHintThin(binding.codeEditText)
        TextUtil.editTextBoldHintThin(binding.orderEditText)

        // The first delivery is the current value, which is 0 unless restoreCountDown started a
        // countdown.
        secondsLeft.observe(this@SignUpActivity) { updateSendButton(binding, it) }

        binding.sendBtn.setOnClickListener { onSendCodeClick(it) }
        binding.signInBtn.setOnClickListener{ onSubmitClick(it) }
    }

    private fun toggleAgreement(view: View) {
        agreed.value = !(agreed.value ?: false)
    }

    private fun updateAgreementIcon(agreed: Boolean) {
        binding.radioImage.setImageResource(
            if (agreed) R.mipmap.geek_login_radio_selected
            else R.mipmap.geek_login_radio
        )
    }

    private fun updateSendButton(binding: ActivitySignUpBinding, seconds: Int) {
        // For example, 35 shows "35" and makes the button unclickable, while 0 restores the send
        // label.
        if (seconds > 0)
        {
            binding.sendText.text = seconds.toString()
            binding.sendBtn.isClickable = false
        }
        else {
            binding.sendText.setText(R.string.send)
            binding.sendBtn.isClickable = true
        }
    }

    private fun onSendCodeClick(view: View) {
        sendVerificationCode()
    }

    private fun onSubmitClick(view: View) {
        submitRegistration()
    }

    fun sendVerificationCode() {
        // Failures inside the block go to the handler from ExceptionUtil, and the finally clause
        // dismisses the loading dialog on success or failure.
        lifecycleScope.launch(ExceptionUtil.createHandler()) {
            val dialog = DialogUtil.showLoadingForActivity(this@SignUpActivity)
            try {
                val email = binding.accountEditText.text.toString()
                if (!ValidationUtil.isEmail(email)) {
                    ExceptionUtil.throwResourceError(R.string.please_enter_the_correct_email_address)
                }
                Network.userService.sendCodeToEmail(1, email)
                // Recorded only after sendCodeToEmail returns, so a failed send starts no
                // countdown and leaves nothing for restoreCountDown to resume.
                Sp.setLatestSendVerificationCodeTime(System.currentTimeMillis())
                startCountDown(countDownSeconds)
            } finally {
                dialog.dismiss()
            }
        }
    }

    fun submitRegistration() {
        lifecycleScope.launch(ExceptionUtil.createHandler()) {
            val dialog = DialogUtil.showLoadingForActivity(this@SignUpActivity)
            try {
                val email = binding.accountEditText.text.toString()
                val passwordSrc = binding.pwdEditText.text.toString()
                val passwordDst = binding.pwdConfirmEditText.text.toString()
                val code = binding.codeEditText.text.toString()
                val order = binding.orderEditText.text.toString()
                // Checks run in this order: empty email or password, email format, matching
                // passwords, empty code, then agreement. Each failure is reported through
                // ExceptionUtil, and the order field is never checked.
                if (TextUtils.isEmpty(email) || TextUtils.isEmpty(passwordSrc)) {
                    ExceptionUtil.throwServiceException(getString(R.string.empty_username_or_password))
                }
                if (!ValidationUtil.isEmail(email)) {
                    ExceptionUtil.throwResourceError(R.string.please_enter_the_correct_email_address)
                }
                if (passwordSrc != passwordDst) {
                    ExceptionUtil.throwServiceException(getString(R.string.inconsistent_password))
                }
                if (TextUtils.isEmpty(code)) {
                    ExceptionUtil.throwServiceException(getString(R.string.empty_verification_code))
                }
                if (agreed.value != true) {
                    ExceptionUtil.throwServiceException(getString(R.string.the_user_agreement_hint))
                }
                // The invitation code comes from the install parameters under the "invite" key and
                // goes to regByEmail with the form values.
                val invitationCode = Umeng.getInstallParams(this@SignUpActivity, "invite")
                val bean = Network.userService.regByEmail(
                    email, passwordSrc, passwordDst, code, order, invitationCode
                )
                // Credentials and user are saved only after regByEmail returns, so a failed
                // registration leaves the stored login unchanged.
                Sp.setLoginUsername(email)
                Sp.setLoginPassword(passwordSrc)
                Sp.setLoginUser(bean)
                setResult(RESULT_OK)
                finish()
            } finally {
                dialog.dismiss()
            }
        }
    }

    companion object {
        /**
         * Opened for a result so the caller learns through onActivityResult that sign-up finished
         * with RESULT_OK.
         */
        fun start(context: Activity, requestCode: Int) {
            val intent = Intent(context, SignUpActivity::class.java)
            context.startActivityForResult(intent, requestCode)
        }
    }
}
