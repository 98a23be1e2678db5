/*
 * Edits the signed-in user's profile: the cached UserInfo fills the form, and pickers change the
 * head image, sex, birthday and location. Picker callbacks write straight into the cached userInfo
 * object and its views, while a newly chosen head image waits in headList until submit. On submit,
 * a pending image is uploaded first through CommonViewModel, and the returned URL is passed to
 * submitEditFn, which sends an EditUserRequest through MeViewModel. When the edit succeeds, the
 * head image is settled, userInfo is saved back to SpUtils and an UpdateUserEvent is posted on
 * EventBus.
 */
package com.zalvidex.travel.ui.me.setting

import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopupext.listener.CityPickerListener
import com.lxj.xpopupext.listener.TimePickerListener
import com.lxj.xpopupext.popup.TimePickerPopup
import com.zalvidex.travel.BaseActivity
import com.zalvidex.travel.bean.UpdateUserEvent
import com.zalvidex.travel.bean.UserInfo
import com.zalvidex.travel.databinding.ActivityPersonalInfoBinding
import com.zalvidex.travel.request.EditUserRequest
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.utils.PermissionCheck
import com.zalvidex.travel.utils.PictureSelectorUtils
import com.zalvidex.travel.utils.PictureSelectorUtils.Companion.MediaChooseCallback
import com.zalvidex.travel.utils.SpUtils
import com.zalvidex.travel.utils.glide.GlideUtils
import com.zalvidex.travel.utils.widget.CityPickerPop
import com.zalvidex.travel.viewModel.CommonViewModel
import com.zalvidex.travel.viewModel.MeViewModel
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class PersonalInfoActivity : BaseActivity<ActivityPersonalInfoBinding>() {

    /**
     * Built with NewInstanceFactory().create rather than through a ViewModelProvider tied to this
     * activity's store, so each activity instance gets its own fresh view model.
     */
    private val meViewModel: MeViewModel by lazy { ViewModelProvider.NewInstanceFactory().create(MeViewModel::class.java) }
    private val commonViewModel:CommonViewModel by lazy { ViewModelProvider.NewInstanceFactory().create(CommonViewModel::class.java) }

    /**
     * Working copy that the pickers change in place; while it is null, submitEditFn sends nothing
     * and the success handler saves nothing.
     */
    var userInfo:UserInfo? = null
    /**
     * Holds the URL passed to the latest submitEditFn call, so the success observer knows whether
     * a new head image was uploaded.
     */
    private var userHeadUrl:String?=null
    /**
     * Holds at most one pending head image; a size of exactly 1 is what makes uploadFileFn upload
     * before editing.
     */
    private val headList:MutableList<LocalMedia> = arrayListOf()


    /**
     * Registered as a field so it exists before the activity starts, as the Activity Result API
     * requires; it is handed to PictureSelectorUtils in selectPicFn, and a null uri (picker
     * dismissed) changes nothing.
     */
    private val pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) {
            val media = CommonUtils.buildLocalMedia(uri, this)
            if (media != null){
                GlideUtils.loadUserHead(this,media.availablePath, binding.userHead)
                // The pick replaces any earlier one, so headList holds the latest pick only.
                headList.clear()
                headList.add(media)
            } else {
                showToast("选择失败")
            }
        }
    }

    override fun getViewBinding(): ActivityPersonalInfoBinding {
        return ActivityPersonalInfoBinding.inflate(layoutInflater)
    }

    override fun initView() {
        userInfo = SpUtils.getInstance().getUserInfo()
        initUserInfo()

        // Head image choice on success: an upload that returned a URL stores that URL, while a
        // submit without a new picture sets userHeadUrl to null and keeps the existing headImg.
        meViewModel.editUserInfoResult.observe(this){
            dismissProgressDialog()
            if (it.isSuccess) {
                if (userInfo != null) {
                    var headImg = if (!userHeadUrl.isNullOrEmpty()) {
                        userHeadUrl ?:""
                    } else {
                        userInfo?.headImg ?:""
                    }
                    userInfo?.headImg = headImg
                    // Saving the same object also keeps the sex, birthday, location and nickname
                    // that the pickers and submitEditFn wrote into it.
                    SpUtils.getInstance().saveUserInfo(userInfo!!)
                    EventBus.getDefault().post(
                        UpdateUserEvent(
                            headImg,
                            userInfo?.nickname ?: "",
                            userInfo?.smSts ?: ""
                        )
                    )
                }
                showToast("修改成功")
            } else {
                showToast(it.msg)
            }
        }

        // After a successful upload, the URL continues to submitEditFn, and the progress dialog
        // shown in uploadFileFn stays up until the edit result arrives; on failure no edit
        // follows, so the dialog is closed here.
        commonViewModel.uploadFileResult.observe(this){
            if (it.isSuccess){
                it.data?.let { url->
                    submitEditFn(url)
                }
            }else{
                dismissProgressDialog()
                showToast(it.msg)
            }

        }

    }

    private fun initUserInfo() {
        userInfo?.run {
            GlideUtils.loadUserHead(this@PersonalInfoActivity,headImg,binding.userHead)
            if (!sex.isNullOrEmpty()){
                // "M" shows 男 and any other non-empty value shows 女, mirroring the codes written
                // by the sex picker.
                binding.textSex.text = if (sex == "M") "男" else "女"
            }
            binding.editName.text = CommonUtils.parseString2Editable(nickname)
            binding.textBirthday.text = birthday
            // The location shows only when a district is present, joined with bare dashes, whereas
            // a location confirmed in the picker is shown with spaced dashes.
            val location = if (!locationDistrict.isNullOrEmpty()){
                "$locationProvince-$locationCity-$locationDistrict"
            }else{
                ""
            }
            binding.textLocation.text = location
        }
    }

    override fun initData() {
        // Routes taps on these five views to onClick.
        setOnClickListener(binding.cardHead,binding.cardSex,binding.cardBirthday,binding.cardLocation,binding.editSubmit)

    }

    @SingleClick
    override fun onClick(v: View?) {
        super.onClick(v)
        if (v == binding.cardHead){
            // The listener is set before the check runs, so the result reaches it; the gallery
            // opens only when permission is confirmed.
            PermissionCheck.getInstance().setCheckListener(object :PermissionCheck.CheckListener{
                override fun checkResult(isConfirm: Boolean) {
                    if (isConfirm){
                         selectPicFn()
                    }
                }
            })
            PermissionCheck.getInstance().checkHadPermissionList(this@PersonalInfoActivity,"为了更换头像,需要使用您的设备上的照片,媒体内容和文件")
        }else if (v == binding.cardSex){
            val items:Array<String> = arrayOf("男","女")
            XPopup.Builder(this)
                .isDarkTheme(false)
                .hasShadowBg(true)
                .moveUpToKeyboard(true)
                .isDestroyOnDismiss(true)
                .asBottomList(null,items
                ){ position, text ->
                    binding.textSex.text = text
                    // Item 0 is 男 and becomes "M"; anything else becomes "F", the codes
                    // initUserInfo decodes.
                    userInfo?.sex = if (position == 0) "M" else "F"
                }.show()
        }else if (v == binding.cardBirthday){
            // The picker opens on the current birthday when the label holds one, otherwise on
            // today, and allows years from 100 years back through the current year, for example
            // Y-100 to Y when the current year is Y.
            val simpleDF = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            var c = Calendar.getInstance()
            val yearD = c.get(Calendar.YEAR)
            val birthday = binding.textBirthday.text.toString()
            if (birthday.isNotEmpty()) {
                // Uses the same yyyy-MM-dd pattern that onTimeConfirm writes, so a label set by
                // the picker parses back.
                val birDate = simpleDF.parse(birthday)
                if (birDate != null) {
                    c.time =  birDate
                }
            }
            val minYear = yearD - 100
            val maxYear = yearD
            XPopup.Builder(this).asCustom(TimePickerPopup(this)
                .setDefaultDate(c)
                .setYearRange(minYear, maxYear)
                .setTimePickerListener(object : TimePickerListener{
                    override fun onTimeChanged(date: Date) {

                    }

                    // The confirmed date goes into userInfo and the label but is sent only when
                    // the form is submitted.
                    override fun onTimeConfirm(date: Date, view: View?) {
                        val birthday = simpleDF.format(date)
                        userInfo?.birthday = birthday
                        binding.textBirthday.text = birthday
                    }

                    override fun onCancel() {

                    }

                }))
                .show()
        }else if (v == binding.cardLocation){
            val cityPickerPop = CityPickerPop(this)
            cityPickerPop.setCityPickerListener(object : CityPickerListener{
                override fun onCancel() {

                }

                override fun onCityChange(province: String, city: String, area: String) {

                }

                // All three parts are stored in userInfo for the request; none is sent until
                // submit.
                override fun onCityConfirm(province: String, city: String, area: String, v: View) {
                    val location = "$province - $city - $area"
                    userInfo?.locationProvince = province
                    userInfo?.locationCity = city
                    userInfo?.locationDistrict = area
                    binding.textLocation.text = location
                }
            })
            XPopup.Builder(this).asCustom(cityPickerPop).show()

        }else if (v == binding.editSubmit){
            // Only the nickname is checked; an empty one stops submission before any upload.
            val name = binding.editName.text.toString()
            if (name.isEmpty()){
                showToast("请输入昵称")
                return
            }
            uploadFileFn()
        }

    }

    private fun uploadFileFn(){
        // A pending image starts an upload; with none, the existing head image is submitted
        // unchanged.
        if (headList.size == 1){
            val media = headList[0]
            val file = File(media.availablePath)
            showProgressDialog("提交中...")
            // The result comes back through the uploadFileResult observer set up in initView.
            commonViewModel.uploadFileFn(file,false)
        }else{
            submitEditFn(null)
        }
    }

    /**
     * Called either with an uploaded URL or with null; it shows the progress dialog only in the
     * null case, because the upload path already shows one.
     */
    private fun submitEditFn(headUrl:String?){
        userHeadUrl = headUrl
        userInfo?.run {
            if (headUrl.isNullOrEmpty()){
                showProgressDialog("提交中...")
            }
            // Writing the nickname into userInfo here makes the copy saved on success match what
            // was sent.
            nickname = binding.editName.text.toString()
            // Missing fields fall back to empty strings and sex to "F"; without an uploaded URL
            // the current headImg is sent unchanged.
            val request = EditUserRequest(
                userInfo?.userId ?: "",
                userInfo?.sex?:"F",
                if (headUrl.isNullOrEmpty()) headImg ?: "" else headUrl,
                binding.editName.text.toString(),
                userInfo?.birthday?:"",
                userInfo?.locationCity?:"",
                userInfo?.locationDistrict?:"",
                userInfo?.locationProvince?:""
            )
            meViewModel.editUserInfo(request)
        }

    }

    /**
     *  选择图片
     */
    fun selectPicFn(){
        // Limits the choice to one image with headList as the current selection, and passes the
        // pickMedia launcher along; the first chosen item replaces headList and is shown from its
        // sandboxPath.
        PictureSelectorUtils.openPictureForCallBack(this,1,headList,object :MediaChooseCallback{
            override fun onChoose(mediaList: ArrayList<LocalMedia>?) {
                mediaList?.let {
                    if (it.isNotEmpty()){
                        it[0]?.let { lm->
                            GlideUtils.loadUserHead(this@PersonalInfoActivity,lm.sandboxPath,binding.userHead)
                            headList.clear()
                            headList.add(lm)
                        }
                    }
                }
            }

        },pickMedia)
    }


}
