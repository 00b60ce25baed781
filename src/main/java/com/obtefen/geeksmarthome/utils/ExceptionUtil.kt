/*
 * Turns exceptions into user feedback. createHandler wraps handleError in a
 * CoroutineExceptionHandler. handleError takes the first matching branch: silent mode only logs,
 * service errors pass their message to T and may sign the user out, HTTP, network and lock errors
 * pass a message to T, and anything else is logged. The throw helpers raise ServiceException, so
 * errors they raise land in the service branch.
 */
package com.obtefen.geeksmarthome.utils

import android.util.Log
import androidx.annotation.StringRes
import com.obdevel.network.base.ServiceException
import com.obtefen.geeksmarthome.R
import com.obtefen.geeksmarthome.activity.user.SignUpOrSignInActivity
import com.obtefen.geeksmarthome.api.BaseApi
import com.obtefen.geeksmarthome.api.UserApi
import kotlinx.coroutines.CoroutineExceptionHandler
import org.hg.library.base.HGBaseApp
import org.hg.library.utils.ResUtils
import org.hg.library.utils.T
import retrofit2.HttpException
import ttlock.demo.TTLockErrorMsg
import java.net.SocketTimeoutException
import java.net.UnknownHostException

object ExceptionUtil {

    val tag = ExceptionUtil::class.java.name

    fun createHandler(
        onBeforeHandle: (() -> Unit)? = null,
        silent: Boolean = false
    ): CoroutineExceptionHandler {
        return CoroutineExceptionHandler { _, exception ->
            onBeforeHandle?.invoke()
            // onBeforeHandle runs before the error is handled, for example to hide a loading
            // dialog.
            handleError(exception = exception, silent)
        }
    }

    fun handleError(exception: Throwable, silent: Boolean = false) {
        // The branch order matters: silent is checked first, so even a ServiceException is only
        // logged.
        when {
            silent -> {
                Log.e(tag, exception.stackTraceToString())
            }

            exception is ServiceException -> {
                val context = HGBaseApp.getInstance()
                T.showShort(exception.msg)
                // Error code 3 with a logged-in user: sign out and go back to sign-in
                if (exception.code == 3 && Sp.loginUser != null) {
                    UserApi.signOut(context)
                    SignUpOrSignInActivity.startClearingTask(context)
                }
            }

            exception is HttpException -> {
                T.showShort(exception.message())
            }

            exception is UnknownHostException || exception is SocketTimeoutException -> {
                T.showShort(R.string.network_error)
            }

            // The lock error code is turned into text in the language from BaseApi.getLanguage().
            exception is TTLockError -> {
                T.showLong(
                    TTLockErrorMsg.getDescription(
                        exception.lockError,
                        BaseApi.getLanguage()
                    )
                )
            }

            else -> {
                Log.e(tag, exception.stackTraceToString())
            }
        }
    }

    /**
     * Resolves the string resource, then throws with code 1001 by default. The Nothing return type
     * lets callers use it in expressions, such as after an elvis operator.
     */
    fun throwResourceError(@StringRes msg: Int, code: Int = 1001): Nothing {
        val errorMsg = ResUtils.getString(msg)
        throwServiceException(msg = errorMsg, code = code)
    }

    fun throwServiceException(msg: String, code: Int = 1001): Nothing {
        throw ServiceException(code = code, msg = msg)
    }

}
