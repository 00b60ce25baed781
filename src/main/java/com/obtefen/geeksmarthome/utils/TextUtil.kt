/*
 * Makes an EditText show typed text in bold and its empty state in the normal style, so the hint
 * looks thin next to entered text.
 */
package com.obtefen.geeksmarthome.utils

import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

object TextUtil {
    fun editTextBoldHintThin(editText: EditText) {
        // Only a field that already holds text is switched to bold here; an empty field keeps
        // whatever typeface it was given.
        if (editText.text.toString().isNotEmpty()) {
            editText.setTypeface(null, Typeface.BOLD)
        }

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val typeface = editText.typeface
                val currentStyle = typeface?.style

                // A null sequence is treated like text and goes bold. The style checks skip
                // setTypeface when the wanted style is already set, and a null typeface always
                // counts as different.
                if (s == null || s.isNotEmpty()) {
                    if (currentStyle != Typeface.BOLD) {
                        editText.setTypeface(null, Typeface.BOLD)
                    }
                } else {
                    if (currentStyle != Typeface.NORMAL) {
                        editText.setTypeface(null, Typeface.NORMAL)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }
}
