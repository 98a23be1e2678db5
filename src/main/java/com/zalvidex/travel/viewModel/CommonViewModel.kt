/*
 * Runs the app's shared server requests and publishes each outcome through LiveData that screens
 * observe. Every public method launches a coroutine in viewModelScope. Inside it, a CommonApi is
 * built from Cloud, the call is wrapped in CommonUtils.apiCall, and the value is posted to one of
 * the fields below. The two upload overloads first assemble a multipart form, optionally from
 * compressed copies of the files. The label methods share one result field, so observers see
 * whichever response arrives last.
 */
package com.zalvidex.travel.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvidex.http.Cloud
import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.App
import com.zalvidex.travel.api.CommonApi
import com.zalvidex.travel.bean.IdWithName
import com.zalvidex.travel.bean.LocationListItem
import com.zalvidex.travel.bean.OccupantInfo
import com.zalvidex.travel.bean.PageInfo
import com.zalvidex.travel.request.NameSearchRequest
import com.zalvidex.travel.request.ObjectRequest
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.utils.compressor.image.PictureCompressUtils
import java.io.File
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/*
 * @Description 公用viewModel
 */
class CommonViewModel : ViewModel() {
    /**
     * Each field carries one kind of result. postValue lets the value be set from whatever thread
     * apiCall finishes on.
     */
    var locationListResult = MutableLiveData<CommonDataResponse<LocationListItem>>()
    /**
     * Both getAllLabelListFn and getLabelListFn post here, so an observer cannot tell which
     * request produced a given list.
     */
    var allLabelResult = MutableLiveData<CommonDataResponse<List<IdWithName>>>()
    /**
     * Holds only the returned strings, not the response wrapper, so a call with no data reaches
     * observers as an empty list.
     */
    var uploadResult = MutableLiveData<MutableList<String>>()
    var uploadFileResult = MutableLiveData<CommonDataResponse<String>>()
    var occupantListResult = MutableLiveData<CommonDataResponse<PageInfo<OccupantInfo>>>()
    var operateResult = MutableLiveData<CommonDataResponse<Any>>()

    /**
     * 地图搜索
     * @param name 关键字搜索
     */
    fun getLocationListFn(name: String?, page: Int, pageSize: Int) {
        // The coroutine is cancelled when the ViewModel is cleared, so nothing is posted after
        // that point.
        viewModelScope.launch {
            val userInfo = CommonUtils.apiCall {
                // If createRetrofitApi returns null, the lambda yields null instead of issuing the
                // request.
                Cloud.getInstance().createRetrofitApi(CommonApi::class.java)?.getLocationList(
                    NameSearchRequest(
                        name, page, pageSize
                    )
                )
            }
            locationListResult.postValue(userInfo)
        }
    }

    /**
     * 获取全部标签
     */
    fun getAllLabelListFn() {
        viewModelScope.launch {
            val result = CommonUtils.apiCall {
                Cloud.getInstance()
                    .createRetrofitApi(CommonApi::class.java)
                    ?.getAllLabelList(ObjectRequest())
            }
            allLabelResult.postValue(result)
        }
    }

    /**
     * 获取标签列表，结果同样发布到 allLabelResult
     */
    fun getLabelListFn() {
        viewModelScope.launch {
            val result = CommonUtils.apiCall {
                Cloud.getInstance()
                    .createRetrofitApi(CommonApi::class.java)
                    ?.getLabelList(ObjectRequest())
            }
            allLabelResult.postValue(result)
        }
    }

    /**
     * 文件上传
     * @param pathList 文件路径
     *
     * 上传后的文件 path 列表发布到 uploadResult
     */
    fun uploadFileFn(pathList: List<String>, needCompressor: Boolean = true) {
        viewModelScope.launch {
            // Starts empty and is posted in every case, including when the call returns no data.
            val result = mutableListOf<String>()
            val userInfo = CommonUtils.apiCall {
                val mBuilder =
                    MultipartBody.Builder().setType(MultipartBody.FORM)
                // The compressed branch uploads the files returned by compressFileList rather than
                // the paths given.
                if (needCompressor) {
                    val compressFileList = PictureCompressUtils.getInstance().compressFileList(App.getAppInstance(), pathList)
                    compressFileList.forEach {
                        // Every file is sent under the repeated "files" field with the same
                        // generic media type, whatever its real type.
                        val fileBody = it.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                        mBuilder.addFormDataPart("files", it.name, fileBody)
                    }
                } else {
                    pathList.forEach {
                        val file = File(it)
                        val fileBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                        mBuilder.addFormDataPart("files", file.name, fileBody)
                    }
                }
                // Added after all file parts, so it is the last part of the form.
                mBuilder.addFormDataPart("fromType", "2")
                // Only the list of parts from the built body is passed on to uploadFiles.
                val build = mBuilder.build()
                Cloud.getInstance()
                    .createRetrofitApi(CommonApi::class.java)
                    ?.uploadFiles(build.parts)
            }
            // A null response or null data leaves result empty. For example, uploading three paths
            // with a null data field posts a list of size zero.
            userInfo?.data?.let {
                result.addAll(it)
            }
            uploadResult.postValue(result)
        }
    }

    /**
     * 文件上传
     * @param file File
     */
    fun uploadFileFn(file: File, needCompressor: Boolean = true) {
        // This single-file overload sends the part as "file" rather than "files" and posts the
        // whole response, not just the data.
        viewModelScope.launch {
            val userInfo = CommonUtils.apiCall {
                val mBuilder =
                    MultipartBody.Builder().setType(MultipartBody.FORM)
                if (needCompressor) {
                    // The compressed copy's own name becomes the part's file name.
                    val compressFile = PictureCompressUtils.getInstance().compressFile(App.getAppInstance(), file)
                    val fileBody = compressFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                    mBuilder.addFormDataPart("file", compressFile.name, fileBody)
                } else {
                    val fileBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                    mBuilder.addFormDataPart("file", file.name, fileBody)
                }
                mBuilder.addFormDataPart("fromType", "2")
                val build = mBuilder.build()
                Cloud.getInstance()
                    .createRetrofitApi(CommonApi::class.java)
                    ?.uploadFile(build.parts)
            }
            uploadFileResult.postValue(userInfo)
        }
    }

    /**
     * 获取同住人列表
     */
    fun getOccupantList() {
        // Requests the occupant list with an empty ObjectRequest and posts the paged result as
        // returned.
        viewModelScope.launch {
            val result = CommonUtils.apiCall {
                Cloud.getInstance()
                    .createRetrofitApi(CommonApi::class.java)
                    ?.getOccupantList(ObjectRequest())
            }
            occupantListResult.postValue(result)
        }
    }

    /**
     * 同住人编辑
     */
    fun editOccupant(request: OccupantInfo) {
        viewModelScope.launch {
            // The OccupantInfo passed in is sent unchanged as the request body.
            val result = CommonUtils.apiCall {
                Cloud.getInstance()
                    .createRetrofitApi(CommonApi::class.java)
                    ?.editOccupant(request)
            }
            // Callers watch operateResult to learn whether the edit succeeded.
            operateResult.postValue(result)
        }
    }
}
