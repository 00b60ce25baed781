/*
 * Runs the email-and-password sign-in screen and links out to code sign-in, password recovery,
 * sign-up and the service agreement. onCreate inflates the binding, fills the account field with
 * the last saved username and wires every button to a handler method. The agreement tick state
 * lives in agreeChecked; an observer redraws its icon, and login reads it before contacting the
 * server. Sign-in runs in a lifecycle coroutine that validates the input, calls
 * Network.userService, stores the credentials in Sp and then replaces this screen with
 * MainActivity.
 */
package com.obtefen.geeksmarthome.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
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
import com.obtefen.geeksmarthome.activity.MainActivity
import com.obtefen.geeksmarthome.activity.other.ServiceAgreementActivity
import com.obtefen.geeksmarthome.databinding.ActivitySignInOrSignUpBinding
import com.obtefen.geeksmarthome.utils.DialogUtil
import com.obtefen.geeksmarthome.utils.ExceptionUtil
import com.obtefen.geeksmarthome.utils.Sp
import com.obtefen.geeksmarthome.utils.TextUtil
import com.obtefen.geeksmarthome.utils.ValidationUtil
import kotlinx.coroutines.launch
import org.hg.library.utils.StatusBarUtils
import unnamed.Network

class SignUpOrSignInActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any listener is attached, so every handler can use it.
     */
    lateinit var binding: ActivitySignInOrSignUpBinding

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, SignUpOrSignInActivity::class.java)
            // NEW_TASK lets a non-Activity context, such as an application context, start this
            // screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        fun startClearingTask(context: Context) {
            val intent = Intent(context, SignUpOrSignInActivity::class.java)
            // Clearing the task leaves this screen as the only entry in its back stack, so Back
            // exits rather than returning to earlier screens.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * Starts false, so login refuses to proceed until the user taps the tick once.
     */
    val agreeChecked = MutableLiveData<Boolean>(false)

    fun toggleAgreement(view: View) {
        // A null value counts as unchecked, so the first tap always sets it to true.
        agreeChecked.value = !(agreeChecked.value ?: false)
    }

    fun updateAgreementIcon(checked: Boolean) {
        binding.radioImage.setImageResource(
            if (checked) R.mipmap.geek_login_radio_selected else R.mipmap.geek_login_radio
        )
    }

    /// 验证码登录
    fun openVerificationCodeLogin(view: View) {
        // Request code 10 is one of the codes onActivityResult accepts as a finished sign-in.
        SignInWithVerificationCodeActivity.startActivity(this, 10)
    }

    /// 忘记密码
    fun openForgetPassword(view: View) {
        // -1 matches no branch in onActivityResult, so returning from this screen never opens
        // MainActivity.
        ForgetPasswordActivity.startActivity(this, -1)
    }

    /// 密码键盘监听
    fun handleEnterKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        // 回车键
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            // Consumes both the press and the release so Enter never reaches the field, but login
            // runs only once, on ACTION_DOWN.
            if (event.action == KeyEvent.ACTION_DOWN) login()
            return true
        }
        return false
    }

    /// 登录
    fun onLoginClick(view: View) {
        login()
    }

    /// 注册
    fun openSignUp(view: View) {
        // 22 is accepted by onActivityResult, so a successful sign-up goes straight to
        // MainActivity.
        SignUpActivity.start(this, 22)
    }

    fun setupViews() {
        // 协议
        binding.radioImage.setOnClickListener { view -> toggleAgreement(view) }
        // LiveData sends its current false value once the activity starts, which sets the initial
        // icon.
        agreeChecked.observe(this) { updateAgreementIcon(it) }
        // 设置协议的超链接
        binding.agreementText.movementMethod = LinkMovementMethod.getInstance()
        val protocolText1 = getString(R.string.read_and_agree_to)
        val protocolText2 = getString(R.string.the_user_agreement)
        val protocolText3 = getString(R.string.and)
        val protocolText4 = getString(R.string.privacy_policy)
        val protocolBuilder = StringBuilder()
            .append(protocolText1)
            .append(protocolText2)
            .append(protocolText3)
            .append(protocolText4)
        // The offsets follow from the string lengths. With lengths 5, 8, 1 and 8, the first span
        // covers 5 to 13 and the second 14 to 22, leaving the leading text and the joining word
        // unclickable.
        val startIndex1 = protocolText1.length
        val endIndex1 = protocolText1.length + protocolText2.length
        val startIndex2 = protocolText1.length + protocolText2.length + protocolText3.length
        val endIndex2 = protocolText1.length + protocolText2.length + protocolText3.length + protocolText4.length
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(protocolBuilder.toString())
        // Both spans open the same ServiceAgreementActivity.
        spannableStringBuilder.setSpan(object :ClickableSpan() {
            override fun onClick(widget: View) {
                ServiceAgreementActivity.start(this@SignUpOrSignInActivity)
            }

            override fun updateDrawState(ds: TextPaint) {
                // Theme colour without underline, so the links read as coloured words rather than
                // default hyperlinks.
                ds.color = resources.getColor(R.color.geek_theme_color)
                ds.isUnderlineText = false
            }
        }, startIndex1, endIndex1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.setSpan(object :ClickableSpan() {
            override fun onClick(widget: View) {
                ServiceAgreementActivity.start(this@SignUpOrSignInActivity)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = resources.getColor(R.color.geek_theme_color)
                ds.isUnderlineText = false
            }
        }, startIndex2, endIndex2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Wraps the builder in a SpannedString, so the TextView gets a copy that later edits to
        // the builder will not change.
        binding.agreementText.text = SpannedString(spannableStringBuilder)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed child screen leaves the user here.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            10, 22, 23 -> {
                MainActivity.startActivity(this)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignInOrSignUpBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)

        StatusBarUtils.setStatusBarStyle(this)
        // 记录上次登录的用户
        val lastLoginUsername = Sp.loginUsername
        // 尝试设置登录用户
        if (TextUtils.isEmpty(lastLoginUsername)){
            binding.accountEditText.requestFocus()
        } else {
            binding.accountEditText.setText(lastLoginUsername)
            binding.pwdEditText.requestFocus()
        }
        TextUtil.editTextBoldHintThin(binding.accountEditText)
        TextUtil.editTextBoldHintThin(binding.pwdEditText)
        // 点击跳转到 验证码登录
        binding.codeLoginBtn.setOnClickListener {
            openVerificationCodeLogin(it)
        }
        /// 点击跳转到忘记密码
        binding.forgetPwdBtn.setOnClickListener {
            openForgetPassword(it)
        }
        // 密码键盘监听
        binding.pwdEditText.setOnKeyListener { view, keyCode, event ->
            handleEnterKey(view, keyCode, event)
        }
        // 登录
        binding.signInBtn.setOnClickListener {
            onLoginClick(it)
        }
        // 注册
        binding.registerBtn.setOnClickListener {
            openSignUp(it)
        }
        // 设置
        setupViews()
    }

    fun login() {
        // The finally block dismisses the loading dialog however the checks or the network call
        // end.
        lifecycleScope.launch(ExceptionUtil.createHandler()) {
            val loadingDialog = DialogUtil.showLoadingForActivity(this@SignUpOrSignInActivity)
            try {
                val username = binding.accountEditText.text.toString()
                val password = binding.pwdEditText.text.toString()
                // The checks run in order: empty fields, then email format, then agreement, and
                // only then the network request.
                if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password))
                    ExceptionUtil.throwServiceException(getString(R.string.empty_username_or_password))
                // 校验邮箱格式
                if (!ValidationUtil.isEmail(username))
                    ExceptionUtil.throwResourceError(R.string.please_enter_the_correct_email_address)
                // 检查用户协议状态
                if (agreeChecked.value != true) {
                    // Hides the keyboard from both fields before the agreement message, so the
                    // keyboard does not cover the message.
                    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(binding.accountEditText.windowToken, 0);
                    inputMethodManager.hideSoftInputFromWindow(binding.pwdEditText.windowToken, 0);
                    ExceptionUtil.throwServiceException(getString(R.string.the_user_agreement_hint))
                }

                // 尝试登录
                val userService = Network.userService
                val user = userService.loginByEmail(username, password)
                // 设置登录用户的状态
                Sp.setLoginUsername(username);
                Sp.setLoginPassword(password);
                Sp.setLoginUser(user)
                MainActivity.startActivity(this@SignUpOrSignInActivity);
                // Finishing keeps Back in MainActivity from returning to this sign-in form.
                finish()
            } finally {
                loadingDialog.dismiss()
            }
        }
    }
}
