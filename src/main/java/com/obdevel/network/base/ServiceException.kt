/*
 * Carries a nonzero service error code and message; isTokenInvalid is true only for code 3, and
 * toString prints both fields.
 */
package com.obdevel.network.base

class ServiceException(val code: Int, val msg: String) : RuntimeException() {

    val isTokenInvalid: Boolean
        get() = this.code == CODE_TOKEN_INVALID

    companion object {
        internal const val CODE_OK = 0
        internal const val CODE_TOKEN_INVALID = 3
        const val CODE_ERROR_1000 = 1000
        const val CODE_ERROR_1001 = 1001
    }

    override fun toString(): String {
        return "{code: $code, msg: $msg}"
    }
}
