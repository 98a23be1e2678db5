/*
 * Exposes the profile screen's server operations as LiveData results that observers can watch.
 * Each request method launches a coroutine in viewModelScope and gets MeApi from Cloud inside
 * CommonUtils.apiCall. It then posts whatever apiCall returns into its own MutableLiveData.
 * downloadFile works differently: it builds its own OkHttp and Retrofit clients, streams the
 * response body into a temporary file on the IO dispatcher, and reports progress codes through
 * apkDownloadResult. The methods share only these LiveData fields, so they can be called in any
 * order.
 */
package com.zalvidex.travel.viewModel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvidex.http.Cloud
import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.api.MeApi
import com.zalvidex.travel.bean.TcAdBean
import com.zalvidex.travel.bean.UpdateVersionBean
import com.zalvidex.travel.bean.UserInfo
import com.zalvidex.travel.request.AuthorizeRequest
import com.zalvidex.travel.request.CheckUpdateRequest
import com.zalvidex.travel.request.EditUserRequest
import com.zalvidex.travel.request.ObjectRequest
import com.zalvidex.travel.request.SuggestRequest
import com.zalvidex.travel.request.UserIdRequest
import com.zalvidex.travel.utils.CommonUtils
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class MeViewModel : ViewModel() {
    //实名认证
    var authorizeResult = MutableLiveData<CommonDataResponse<Any>>()

    //获取用户信息
    var userInfoResult = MutableLiveData<CommonDataResponse<UserInfo>>()

    //获取总数量
    var couponNumResult = MutableLiveData<CommonDataResponse<Int>>()

    //编辑用户信息
    var editUserInfoResult = MutableLiveData<CommonDataResponse<Any>>()

    //获取笔记消息红点状态
    var noteTrendStsResult = MutableLiveData<CommonDataResponse<Boolean>>()
    fun authorize(idCard: String, name: String) {
        viewModelScope.launch {
            // When Cloud.getInstance() is null, the lambda returns null without reaching the
            // server, and authorizeResult receives whatever apiCall yields for that case.
            val resultData = CommonUtils.apiCall {
                val meApi = Cloud.getInstance()?.createRetrofitApi(MeApi::class.java)
                    ?: return@apiCall null
                meApi.authorize(AuthorizeRequest(idCard = idCard, name = name))
            }
            // postValue is used because this may run off the main thread. If several values are
            // posted before the main thread runs, observers see only the last one.
            authorizeResult.postValue(resultData)
        }
    }

    /**
     * A null userId is not rejected here; it is wrapped unchanged in UserIdRequest.
     */
    fun getUserInfo(userId: String?) {
        viewModelScope.launch {
            val resultData = CommonUtils.apiCall {
                val meApi = Cloud.getInstance()?.createRetrofitApi(MeApi::class.java)
                    ?: return@apiCall null
                meApi.getUserInfo(UserIdRequest(userId))
            }
            userInfoResult.postValue(resultData)
        }
    }

    fun getMyCouponNum() {
        viewModelScope.launch {
            val resultData = CommonUtils.apiCall {
                val meApi = Cloud.getInstance()?.createRetrofitApi(MeApi::class.java)
                    ?: return@apiCall null
                // ObjectRequest carries nothing from the caller; getTrendsStsFn, cancelAccountFn
                // and queryTcAdFn send the same empty request type.
                meApi.getMyCouponNum(ObjectRequest())
            }
            couponNumResult.postValue(resultData)
        }
    }

    fun editUserInfo(request: EditUserRequest) {
        viewModelScope.launch {
            val resultData = CommonUtils.apiCall {
                // The multipart body is built only to extract its parts. meApi.editUserInfo
                // receives the parts list, not the built body, and the parts keep the order of the
                // addFormDataPart calls below.
                val builder: MultipartBody.Builder =
                    MultipartBody.Builder().setType(MultipartBody.FORM)
                builder.addFormDataPart("userId", request.userId)
                builder.addFormDataPart("sex", request.sex)
                builder.addFormDataPart("headImg", request.headImg)
                builder.addFormDataPart("nickname", request.nickname)
                builder.addFormDataPart("birthday", request.birthday)
                builder.addFormDataPart("locationCity", request.locationCity)
                builder.addFormDataPart("locationDistrict", request.locationDistrict)
                builder.addFormDataPart("locationProvince", request.locationProvince)
                val list = builder.build().parts
                // The form parts are built before Cloud is checked, so a missing instance still
                // wastes that work and then yields null.
                val meApi = Cloud.getInstance()?.createRetrofitApi(MeApi::class.java)
                    ?: return@apiCall null
                meApi.editUserInfo(list)
            }
            editUserInfoResult.postValue(resultData)
        }
    }

    fun getTrendsStsFn() {
        viewModelScope.launch {
            val resultData = CommonUtils.apiCall {
                val meApi = Cloud.getInstance()?.createRetrofitApi(MeApi::class.java)
                    ?: return@apiCall null
                meApi.getMyNoticeSts(ObjectRequest())
            }
            noteTrendStsResult.postValue(resultData)
        }
    }

    //注销账号
    var cancelAccountResult = MutableLiveData<CommonDataResponse<Any>>()
    /**
     * Takes no arguments and sends an empty ObjectRequest; the outcome arrives only through
     * cancelAccountResult.
     */
    fun cancelAccountFn() {
        viewModelScope.launch {
            val resultData = CommonUtils.apiCall {
                val meApi = Cloud.getInstance()?.createRetrofitApi(MeApi::class.java)
                    ?: return@apiCall null
                meApi.cancelAccount(ObjectRequest())
            }
            cancelAccountResult.postValue(resultData)
        }
    }

    //检测更新
    var checkUpdateResult = MutableLiveData<CommonDataResponse<UpdateVersionBean>>()
    fun checkUpdateFn() {
        viewModelScope.launch {
            val resultData = CommonUtils.apiCall {
                val meApi = Cloud.getInstance()?.createRetrofitApi(MeApi::class.java)
                    ?: return@apiCall null
                // CheckUpdateRequest is built with its defaults; nothing from the caller goes into
                // it.
                meApi.checkUpdate(CheckUpdateRequest())
            }
            checkUpdateResult.postValue(resultData)
        }
    }

    // 下载进度 0-100，666 表示完成，9999 表示失败
    var apkDownloadResult = MutableLiveData<Int>()

    /**
     * Returns as soon as the request is enqueued; every outcome arrives later through
     * apkDownloadResult. A null url makes url!! throw before enqueue, and the outer catch turns
     * that into the failure code.
     */
    @SuppressLint("CheckResult")
    fun downloadFile(url: String?, filePath: String?, fileName: String) {
        try {
            // The client is created per call and is not shared with Cloud. OkHttp applies the
            // 300-second read timeout to each read, so a slow but steady body can keep streaming.
            val httpClient = OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                //设置读取超时时间
                .readTimeout(300, TimeUnit.SECONDS)
                //设置请求超时时间
                .connectTimeout(30, TimeUnit.SECONDS)
                .build()
            val client = Retrofit.Builder()
                .client(httpClient)
                .baseUrl("http://api.mysite.com/") //baseUrl必须有此成分
                .build()
                .create(MeApi::class.java)
            // The stream is declared outside the callback so the IO coroutine can assign it and
            // close it later.
            var `is`: InputStream? = null
            val call = client.downloadFile(url!!)
            call.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    // Retrofit delivers onResponse on the Android main thread, so the file copy
                    // moves to Dispatchers.IO inside viewModelScope and is cancelled if the
                    // ViewModel is cleared.
                    this@MeViewModel.viewModelScope.launch(Dispatchers.IO) {
                        try {
                            `is` = response.body()?.byteStream()
                            val total =
                                response.body()?.contentLength()
                            val file =
                                File(filePath, "$fileName-tmp")
                            if (file.exists()) {
                                file.delete()
                            }
                            val fos = FileOutputStream(file)
                            val bis =
                                BufferedInputStream(`is`)
                            val buffer = ByteArray(1024 * 10)
                            var len: Int
                            var sum: Long = 0
                            while (bis.read(buffer)
                                    .also { len = it } != -1 && total != null
                            ) {
                                fos.write(buffer, 0, len)
                                sum += len.toLong()
                                fos.flush()
                                //下载中
                                var currentProgress =
                                    (sum * 100 / total).toInt()
                                currentProgress =
                                    Math.min(100, currentProgress)
                                apkDownloadResult.postValue(currentProgress)
                            }
                            // Renaming to fileName, which drops the "-tmp" suffix, happens only
                            // after the read loop finishes.
                            file.renameTo(File(filePath, fileName))
                            //下载完成
                            apkDownloadResult.postValue(666)
                            fos.close()
                            bis.close()
                            `is`?.close()
                        } catch (e: Throwable) {
                            // Any exception while copying, renaming or closing ends here with the
                            // failure code, so observers never wait forever on a thrown error.
                            apkDownloadResult.postValue(9999)
                        }
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // A transport-level failure, such as a connection or timeout error, reports
                    // the same failure code as a copy error and also shows the throwable's message
                    // in a toast.
                    apkDownloadResult.postValue(9999)
                    CommonUtils.showToast(t.message)
                }
            })
        } catch (e: Exception) {
            // This catch covers only the synchronous setup before enqueue; failures during the
            // transfer are reported by the callbacks.
            apkDownloadResult.postValue(9999)
        }
    }

    var suggestResult = MutableLiveData<CommonDataResponse<Any>>()
    /**
     * fileUrlList defaults to null and goes unchanged into SuggestRequest.fileUrl, so content can
     * be submitted without attachments.
     */
    fun submitSuggestFn(content: String, fileUrlList: List<String>? = null) {
        viewModelScope.launch {
            val resultData = CommonUtils.apiCall {
                val meApi = Cloud.getInstance()?.createRetrofitApi(MeApi::class.java)
                    ?: return@apiCall null
                meApi.submitSuggest(SuggestRequest(content = content, fileUrl = fileUrlList))
            }
            suggestResult.postValue(resultData)
        }
    }

    var tcAdResult = MutableLiveData<CommonDataResponse<TcAdBean>>()
    fun queryTcAdFn() {
        viewModelScope.launch {
            val resultData = CommonUtils.apiCall {
                val meApi = Cloud.getInstance()?.createRetrofitApi(MeApi::class.java)
                    ?: return@apiCall null
                // Follows the same pattern as the other requests: an empty ObjectRequest, with the
                // result or null posted to tcAdResult.
                meApi.getTcAd(ObjectRequest())
            }
            tcAdResult.postValue(resultData)
        }
    }
}
