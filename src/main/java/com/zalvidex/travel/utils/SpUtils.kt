/*
 * Keeps strings, ints and booleans in a second private SharedPreferences file through one lazily
 * created instance. User info and search history are stored there as Gson JSON strings. Every save
 * goes through saveSpValue, which picks the editor method from the value's runtime type. Reads use
 * fixed defaults, and the object readers parse the stored JSON back into objects.
 */
package com.zalvidex.travel.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.zalvidex.travel.App
import com.zalvidex.travel.bean.SearchHistoryBean
import com.zalvidex.travel.bean.UserInfo

class SpUtils {

    companion object {

        /**
         * Naming the property getter instance() keeps it from clashing on the JVM with the
         * explicit getInstance() below.
         */
        @get:JvmName("instance")
        val instance: SpUtils by lazy { SpUtils() }

        fun getInstance(): SpUtils = instance

        private const val fileName: String = "TRAVEL_SHARED"
    }


    /**
     * 保存值
     * @param key key
     * @param value value
     */
    fun saveSpValue(key: String, value: Any?) {
        val editor: SharedPreferences.Editor? =
                getSharePreference()?.edit()
        // A null value matches the String? branch and is written as a null string. Any type other
        // than String, Int or Boolean, such as Long, throws IllegalStateException before apply is
        // reached.
        when (value) {
            is String? -> editor?.putString(key, value)
            is Int? -> if (value == null) editor?.putInt(key, -1) else editor?.putInt(key, value)
            is Boolean -> editor?.putBoolean(key, value)
            else -> throw  IllegalStateException("未找到满足条件的数据类型")
        }
        editor?.apply()
    }

    /**
     * 保存用户信息到本地
     */
    fun saveUserInfo(user: UserInfo) {
        saveSpValue("user", Gson().toJson(user))
    }

    /**
     * 获取用户信息
     * @return 用户信息
     */
    fun getUserInfo(): UserInfo? {
        // A missing key reads as "", and Gson returns null for empty input, so this returns null
        // rather than throwing. getSearchHistory behaves the same way.
        val user = getStringValue("user")
        user?.run {
            return Gson().fromJson(user, UserInfo::class.java)
        }
        return null
    }

    /**
     * 保存用户历史搜索记录
     * @param key key
     * @param history 历史搜索对象
     */
    fun saveSearchHistory(key: String, history: SearchHistoryBean) {
        saveSpValue(key, Gson().toJson(history))
    }

    /**
     * 获取用户历史搜索记录
     * @param key 历史搜索KEY
     * @return 历史搜索对象
     */
    fun getSearchHistory(key: String): SearchHistoryBean? {
        val searchHistoryJson: String? = getStringValue(key)
        searchHistoryJson?.run {
            return Gson().fromJson(searchHistoryJson, SearchHistoryBean::class.java)
        }
        return null
    }

    fun getStringValue(key: String): String? {
        val sp = getSharePreference()
        return sp?.getString(key, "")
    }

    fun getIntValue(key: String): Int {
        val sp = getSharePreference()
        return sp?.getInt(key, -1) ?: -1
    }

    fun getBooleanValue(key: String): Boolean {
        val sp = getSharePreference()
        return sp?.getBoolean(key, false) ?: false
    }

    private fun getSharePreference(): SharedPreferences? {
        return App.appInstance.getSharedPreferences(fileName, Context.MODE_PRIVATE)
    }
}
