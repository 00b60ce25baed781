package com.obtefen.geeksmarthome.utils

import android.util.Patterns

/**
 * Checks on what the user types before it is sent to the server.
 */
object ValidationUtil {
    /**
     * True when the whole text, without surrounding blanks, is an email address (name@host.tld).
     */
    fun isEmail(text: String?): Boolean {
        if (text.isNullOrBlank()) return false
        return Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches()
    }
}
