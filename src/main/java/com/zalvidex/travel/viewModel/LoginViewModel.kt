/*
 * Runs the account screens' network calls: password login, SMS-code login, WeChat login,
 * requesting a verification code, password reset and phone binding. Each public method launches a
 * coroutine in viewModelScope and builds a LoginApi from Cloud. It runs one request through
 * CommonUtils.apiCall and posts the response to one LiveData field for observers. A request that
 * is cleared before it finishes posts nothing.
 */
package com.zalvidex.travel.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvidex.http.Cloud
import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.api.LoginApi
import com.zalvidex.travel.bean.LoginInfo
import com.zalvidex.travel.request.CodeLoginRequest
import com.zalvidex.travel.request.CodeRequest
import com.zalvidex.travel.request.LoginRequest
import com.zalvidex.travel.request.ResetPasswordRequest
import com.zalvidex.travel.request.WxLoginRequest
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.utils.Logger
import kotlinx.coroutines.launch

class LoginViewModel : ViewModel() {

    /**
     * Each field holds only the latest response for its request kind. Because these are var,
     * assigning a new instance would leave already-attached observers watching the old one.
     */
    var resetResult = MutableLiveData<CommonDataResponse<Any>>()

    var codeResult = MutableLiveData<CommonDataResponse<Any>>()

    var bindPhoneResult = MutableLiveData<CommonDataResponse<Any>>()

    var wxResult = MutableLiveData<CommonDataResponse<LoginInfo>>()

    /**
     * Shared by login and codeLogin, so observers cannot tell which call produced the value; the
     * one that finishes last wins.
     */
    var loginResult = MutableLiveData<CommonDataResponse<LoginInfo>>()

    /**
     * 用户登录
     */
    fun login(mobile: String?, passwd: String?, userAlias:String?) {
        viewModelScope.launch {
            val result = CommonUtils.apiCall {
                // If createRetrofitApi returns null, the block yields null without calling the
                // API, so the posted value can be null and observers must handle it.
                val mLoginApi =
                    Cloud.instance.createRetrofitApi(LoginApi::class.java)
                        ?: return@apiCall null
                val request = LoginRequest(mobile,passwd,userAlias)
                mLoginApi.login(request)
            }
            Logger.e(result?.toString())
            // postValue may be called off the main thread; if several values are posted before the
            // main thread runs, observers only see the last one.
            loginResult.postValue(result)
        }
    }

    /**
     * 验证码登录
     */
    fun codeLogin(mobile: String?, code: String?, userAlias:String?) {
        viewModelScope.launch {
            val result = CommonUtils.apiCall {
                val mLoginApi =
                    Cloud.instance.createRetrofitApi(LoginApi::class.java) ?: return@apiCall null
                val request = CodeLoginRequest(mobile, code, userAlias)
                mLoginApi.smsLogin(request)
            }
            loginResult.postValue(result)
        }
    }

    /**
     * 微信登录
     */
    fun wxLogin(request:WxLoginRequest) {
        viewModelScope.launch {
            val result = CommonUtils.apiCall {
                val mLoginApi =
                    Cloud.instance.createRetrofitApi(LoginApi::class.java)
                        ?: return@apiCall null
                mLoginApi.wxLogin(request)
            }
            wxResult.postValue(result)
        }
    }

    /**
     * 获取验证码
     */
    fun getMessageCode(request:CodeRequest) {
        viewModelScope.launch {
            val result = CommonUtils.apiCall {
                val mLoginApi =
                    Cloud.instance.createRetrofitApi(LoginApi::class.java)
                        ?: return@apiCall null
                mLoginApi.getMessageCode(request)
            }
            codeResult.postValue(result)
        }
    }

    /**
     * 重置密码
     */
    fun resetPassword(request: ResetPasswordRequest) {
        viewModelScope.launch {
            val result = CommonUtils.apiCall {
                val mLoginApi =
                    Cloud.instance.createRetrofitApi(LoginApi::class.java)
                        ?: return@apiCall null
                mLoginApi.resetPassword(request)
            }
            resetResult.postValue(result)
        }
    }

    /**
     * 绑定手机号
     */
    fun bindPhoneFn(mobile: String?,code: String?) {
        viewModelScope.launch {
            val result = CommonUtils.apiCall {
                val mLoginApi =
                    Cloud.instance.createRetrofitApi(LoginApi::class.java)
                        ?: return@apiCall null
                // Binding reuses the code-login request shape, with the alias left null.
                val request = CodeLoginRequest(mobile,code,null)
                mLoginApi.bindPhone(request)
            }
            bindPhoneResult.postValue(result)
        }
    }
}
