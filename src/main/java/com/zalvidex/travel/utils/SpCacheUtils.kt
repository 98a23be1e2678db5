/*
 * Stores and reads single string, string-set, int, long and boolean values in one private
 * SharedPreferences file reached through the application instance, and adds two file-system checks
 * and a logout reset. Every save method opens an editor, writes one key and calls apply(), so the
 * in-memory value changes at once and the disk write happens later. Exceptions raised along the
 * way are wrapped with the key, value and thread name and sent to the exception reporter instead
 * of reaching the caller. Read methods return a fixed default for a missing key, and the logout
 * reset writes those same defaults.
 */
package com.zalvidex.travel.utils

import android.content.Context
import com.zalvidex.travel.App
import java.io.File

class SpCacheUtils {


    companion object {
        /**
         * Every method here uses this preference file, and SpUtils uses a different one, so keys
         * written through one class are not visible to the other.
         */
        private const val fileName = "haoYaoShared"
        /**
         * 存值
         */
        fun saveStringValue(key: String?, value: String?) {
            if (App.appInstance == null) {
                throw NullPointerException(String.format("%s无效", "context"))
            } else {
                try {
                    // getSharedPreferences returns the same process-wide object for this name, so
                    // each call edits the shared in-memory map.
                    val editor = App.appInstance.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit()
                    // 将数据以key/value的形式存储到editor中
                    editor.putString(key, value)
                    // 提交数据到xml文件
                    editor.apply()//刷到磁盘文件
                } catch (e: Exception) {
                    // A null key or value prints as empty text, e.g. key "token" with a null value
                    // on thread main gives "Set token With  In Thread main".
                    val msg = String.format("Set %1\$s With %2\$s In Thread %3\$s",
                            key ?: "",
                            value ?: "",
                            Thread.currentThread().name)
                    com.zalvidex.travel.utils.ExceptionReporter.report(App.appInstance, "SpCacheUtils", Exception(msg, e))
                }
            }
        }

        /**
         * 取值
         */
        fun getStringValue(key: String): String? {
            if (App.appInstance == null) {
                throw NullPointerException(String.format("%s无效", "context"))
            } else {
                // A missing key yields the empty string rather than null, which is also what
                // saveLoginOut writes, so an absent key and a reset key read the same.
                val sp = App.appInstance.getSharedPreferences(fileName, Context.MODE_PRIVATE)
                // value:如果key对应的值不存在，该属性值会赋值给它
                return sp.getString(key, "")
            }
        }

        /**
         * 存值
         */
        private fun saveStringSetValue(key: String?, value: Set<String>?) {
            if (App.appInstance == null) {
                throw NullPointerException(String.format("%s无效", "context"))
            } else {
                try {
                    // Passing a null set to putStringSet removes the key, as putString does with
                    // null.
                    val editor = App.appInstance.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit()
                    // 将数据以key/value的形式存储到editor中
                    editor.putStringSet(key, value)
                    editor.apply()//刷到磁盘文件
                } catch (e: Exception) {
                    val msg = String.format("Set %1\$s In Thread %2\$s", key ?: "", Thread.currentThread().name)
                    com.zalvidex.travel.utils.ExceptionReporter.report(App.appInstance, "SpCacheUtils", Exception(msg, e))
                }
            }
        }

        /**
         * 取值
         */
        fun getStringSetValue(key: String?): Set<String>? {
            if (App.appInstance == null) {
                throw NullPointerException(String.format("%s无效", "context"))
            } else {
                // Unlike the other getters, this one returns null for a missing key.
                val sp = App.appInstance.getSharedPreferences(fileName, Context.MODE_PRIVATE)
                // value: 如果key对应的值不存在，该属性值会赋值给它
                return sp.getStringSet(key, null)
            }
        }


        /**
         * 存值
         */
        fun saveIntValue(key: String?, value: Int) {
            if (App.appInstance == null) {
                throw NullPointerException(String.format("%s无效", "context"))
            } else {
                try {
                    val editor = App.appInstance.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit()
                    // 将数据以key/value的形式存储到editor中
                    editor.putInt(key, value)
                    editor.apply()//刷到磁盘文件
                } catch (e: Exception) {
                    // %2$d formats the int, e.g. saveIntValue("userId", 5) failing on thread main
                    // reports "Set userId With 5 In Thread main".
                    val msg = String.format("Set %1\$s With %2\$d In Thread %3\$s",
                            key ?: "",
                            value, Thread.currentThread().name)
                    com.zalvidex.travel.utils.ExceptionReporter.report(App.appInstance, "SpCacheUtils", Exception(msg, e))
                }
            }
        }

        /**
         * 取值
         */
        fun getIntValue(key: String?): Int {
            if (App.appInstance == null) {
                throw NullPointerException(String.format("%s无效", "context"))
            } else {
                // A missing key returns -1, so a stored -1 (which saveLoginOut writes for userId)
                // cannot be told apart from no value.
                val sp = App.appInstance.getSharedPreferences(fileName, Context.MODE_PRIVATE)
                // value: 如果key对应的值不存在，该属性值会赋值给它
                return sp.getInt(key, -1)
            }
        }

        /**
         * 存值
         */
        fun saveLongValue(key: String?, value: Long) {
            if (App.appInstance == null) {
                throw NullPointerException(String.format("%s无效", "context"))
            } else {
                try {
                    val editor = App.appInstance.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit()
                    // 将数据以key/value的形式存储到editor中
                    editor.putLong(key, value)
                    editor.apply()//刷到磁盘文件
                } catch (e: Exception) {
                    val msg = String.format("Set %1\$s With %2\$d In Thread %3\$s",
                            key ?: "",
                            value, Thread.currentThread().name)
                    com.zalvidex.travel.utils.ExceptionReporter.report(App.appInstance, "SpCacheUtils", Exception(msg, e))
                }
            }
        }

        /**
         * 取值
         */
        fun getLongValue(key: String?): Long {
            if (App.appInstance == null) {
                throw NullPointerException(String.format("%s无效", "context"))
            } else {
                val sp = App.appInstance.getSharedPreferences(fileName, Context.MODE_PRIVATE)
                // value: 如果key对应的值不存在，该属性值会赋值给它
                return sp.getLong(key, -1)
            }
        }

        /**
         * 存值
         */
        fun saveBooleanValue(key: String?, value: Boolean) {
            if (App.appInstance == null) {
                throw NullPointerException(String.format("%s无效", "context"))
            } else {
                try {
                    val editor = App.appInstance.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit()
                    // 将数据以key/value的形式存储到editor中
                    editor.putBoolean(key, value)
                    editor.apply()//刷到磁盘文件
                } catch (e: Exception) {
                    val msg = String.format("Set %1\$s With %2\$b In Thread %3\$s",
                            key ?: "",
                            value, Thread.currentThread().name)
                    com.zalvidex.travel.utils.ExceptionReporter.report(App.appInstance, "SpCacheUtils", Exception(msg, e))
                }
            }
        }

        /**
         * 取值
         */
        fun getBooleanValue(key: String?): Boolean {
            if (App.appInstance == null) {
                throw NullPointerException(String.format("%s无效", "context"))
            } else {
                // A missing key reads as false, the same value saveLoginOut stores for IS_LOGIN.
                val sp = App.appInstance.getSharedPreferences(fileName, Context.MODE_PRIVATE)
                // value: 如果key对应的值不存在，该属性值会赋值给它
                return sp.getBoolean(key, false)
            }
        }

        /**
         * 删除存储的信息
         */
        fun removeKey(key: String?) {
            if (App.appInstance == null) {
                throw NullPointerException(String.format("%s无效", "context"))
            } else {
                try {
                    // The removal takes effect when apply runs, and removing a key that is not
                    // present changes nothing.
                    val editor = App.appInstance.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit()
                    // 从editor中移除key对应的数据
                    editor.remove(key)
                    editor.apply()//刷到磁盘文件
                } catch (e: Exception) {
                    val msg = String.format("Remove %1\$s In Thread %2\$s", key ?: "", Thread.currentThread().name)
                    com.zalvidex.travel.utils.ExceptionReporter.report(App.appInstance, "SpCacheUtils", Exception(msg, e))
                }
            }
        }


        /**
         * 判断文件存在并创建
         *
         */
        fun checkCreateFile(externalFilesDir: String): Boolean {
            // mkdir creates only the last path segment, so it returns false when a parent
            // directory is missing or creation fails. An existing path returns true whether it is
            // a file or a directory.
            val file= File(externalFilesDir)
            if(!file.exists()){
               return  file.mkdir()
            }
            return  true

        }


        /**
         *
         * 判断文件夹是否存在,文件存在就返回true,不在就false
         */
        fun fileIsExists(filePath:String):Boolean {

            // Any exception thrown during the check, such as a SecurityException from exists(),
            // gives false. A path that exists as either a file or a directory gives true.
            try {

                val f= File(filePath)
                if(!f.exists()) {
                    return false;
                }

            } catch (e:Exception) {
                return false
            }

            return true
        }

        /**
         * 退出登录时重置sp
         */
        fun saveLoginOut() {
            try {
                // Each call below opens its own editor and calls apply, so the seven writes land
                // one after another and a reader in between can see some values reset and some
                // not. Values kept by SpUtils, such as the user JSON, are not touched.
                SpCacheUtils.saveBooleanValue("IS_LOGIN", false)
                SpCacheUtils.saveStringValue("token", "")
                SpCacheUtils.saveStringValue("password", "")
                SpCacheUtils.saveStringValue("userName", "")
                SpCacheUtils.saveStringValue("headUrl", "")
                SpCacheUtils.saveIntValue("userId", -1)
                SpCacheUtils.saveStringValue("registrationID", "")
            } catch (e: Exception) {
                // Each save reports its own exceptions, so this catch only sees what escapes them,
                // and it just prints the stack trace.
                e.printStackTrace()
            }

        }


    }
}
