/*
 * Reads the app version name and decides whether one dotted version string is older than another.
 */
package com.obtefen.geeksmarthome.utils

import android.content.Context
import org.hg.library.base.HGBaseApp
import org.hg.library.utils.NumberUtils

object UpdateUtil {
    fun getVersionName(context: Context): String? {
        return HGBaseApp.getVersionName(context)
    }

    /**
     * 比较两个版本号，判断第一个版本是否比第二个版本旧
     * @param versionOld 第一个版本号（要判断是否过期）
     * @param versionNew 第二个版本号（作为比较基准）
     * @return true如果versionOld比versionNew旧，false如果versionOld新或相等
     */
    fun isVersionOlder(versionOld: String?, versionNew: String?): Boolean {
        if (versionOld == null || versionNew == null) {
            return true // 任一版本号为空时返回 true
        }
        
        // 分割版本号
        val versionOldParts = versionOld.split(".")
        val versionNewParts = versionNew.split(".")
        
        // 比较每个部分
        val maxLength = maxOf(versionOldParts.size, versionNewParts.size)
        
        // Compares part by part from the left, and the first unequal pair decides. For example,
        // "1.2" against "1.2.1" pads the missing third part as "0", so 0 < 1 and the result is
        // true.
        for (i in 0 until maxLength) {
            // Parts are parsed through NumberUtils.parseIntOrDefault with -1 as the default, so an
            // unparseable part sorts below 0.
            val oldPart = NumberUtils.parseIntOrDefault(versionOldParts.getOrElse(i) { "0" }, -1)
            val newPart = NumberUtils.parseIntOrDefault(versionNewParts.getOrElse(i) { "0" }, -1)
            
            if (oldPart < newPart) {
                return true
            } else if (oldPart > newPart) {
                return false
            }
        }
        
        // All parts equal, as with "1.0" and "1", means not older.
        return false
    }
}
