/*
 * Formats today's date for display in Chinese or English, chosen by HGBaseApp.isChinese().
 * getDateText reads the current Calendar fields and turns weekday and month into text through
 * getWeekdayName and getMonthName.
 */
package com.obtefen.geeksmarthome.utils

import com.obtefen.geeksmarthome.R
import org.hg.library.base.HGBaseApp
import org.hg.library.utils.ResUtils
import java.util.Calendar

/**
 * 获取本地化的日期文本
 * 根据应用的语言设置返回相应格式的日期
 */
object DateUtil {
    fun getDateText():String{
        val calendar: Calendar = Calendar.getInstance()
        val weekofday: String =DateUtil.getWeekdayName(calendar.get(Calendar.DAY_OF_WEEK))
        val month: String = DateUtil.getMonthName(calendar.get(Calendar.MONTH))
        val year = calendar.get(Calendar.YEAR)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // English output is weekday, day, month name, then year. For example, DAY_OF_WEEK 3,
        // DAY_OF_MONTH 9 and MONTH 2 give the tuesday string, then ", 9 Mar " and the year. The
        // Chinese branch instead puts year, month name and day after the weekday.
        return if (HGBaseApp.isChinese() == true) {
            "$weekofday，${year}年${month}${day}日"
        } else {
            // 构建英语格式的日期显示
            StringBuilder().apply {
                append(weekofday)
                append(", ")
                append(day)
                append(" ")
                append(month)
                append(" ")
                append(year)
            }.toString()
        }
    }

    /**
     * Expects Calendar's zero-based month, so 0 is the first month and 11 the twelfth; any other
     * value falls through to the first month's name.
     */
    fun getMonthName(month:Int): String {
        when (month) {
            0-> if(HGBaseApp.isChinese()) return "一月" else return "Jan"
            1-> if(HGBaseApp.isChinese()) return "二月" else return "Feb"
            2-> if(HGBaseApp.isChinese()) return "三月"else return "Mar"
            3-> if(HGBaseApp.isChinese()) return "四月"else return  "Apr"
            4-> if(HGBaseApp.isChinese()) return "五月"else return  "May"
            5-> if(HGBaseApp.isChinese()) return "六月"else return  "Jun"
            6-> if(HGBaseApp.isChinese()) return "七月"else return  "Jul"
            7-> if(HGBaseApp.isChinese()) return "八月"else return  "Aug"
            8-> if(HGBaseApp.isChinese()) return "九月"else return  "Sept"
            9-> if(HGBaseApp.isChinese()) return "十月"else return  "Oct"
            10-> if(HGBaseApp.isChinese()) return "十一月"else return  "Nov"
            11 -> if(HGBaseApp.isChinese()) return "十二月"else return  "Dec"
        }
        return if(HGBaseApp.isChinese()) "一月" else "Jan"
    }

    /**
     * Uses Calendar's DAY_OF_WEEK numbering, where 1 is Sunday and 7 is Saturday. It returns
     * localized resource strings, and any value outside 1 to 7 also gives Sunday.
     */
    fun getWeekdayName(week: Int):String{
        return when (week) {
            1 -> ResUtils.getString(R.string.sunday)
            2 -> ResUtils.getString(R.string.monday)
            3 -> ResUtils.getString(R.string.tuesday)
            4 -> ResUtils.getString(R.string.wednesday)
            5 -> ResUtils.getString(R.string.thursday)
            6 -> ResUtils.getString(R.string.friday)
            7 -> ResUtils.getString(R.string.saturday)
            else -> ResUtils.getString(R.string.sunday)
        }

    }
}
