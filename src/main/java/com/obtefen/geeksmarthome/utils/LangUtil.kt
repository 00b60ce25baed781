/*
 * Provides LangEnum.DEFAULT as the default language; initialize has an empty body.
 */
package com.obtefen.geeksmarthome.utils

import com.geek.pictureselectorlibrary.LangEnum
import kotlin.jvm.JvmStatic

object LangUtil {

    @JvmStatic
    fun getDefaultLanguage(): LangEnum {
        return LangEnum.DEFAULT
    }

    @JvmStatic
    fun initialize() {
    }

}
