/*
 * Collects a feedback message or, when started with suggestType 1, a report with a required
 * category, plus up to nine images per pick, and submits it. Images come from a picture-selector
 * helper or the system photo picker and are shown in a wrapping grid whose adapter data is the
 * submit source. With no images, onClick submits the text straight to meViewModel. With images, it
 * uploads them through commonViewModel first, and the uploadResult observer then submits the text
 * with the upload result. The suggestResult observer closes the screen on success, and initData
 * must register both observers before any click.
 */
package com.zalvidex.travel.ui.me.setting

import android.net.Uri
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.luck.picture.lib.entity.LocalMedia
import com.zalvidex.common.widget.GridSpacingItemDecoration
import com.zalvidex.travel.BaseActivity
import com.zalvidex.travel.R
import com.zalvidex.travel.adapter.ReportTypeAdapter
import com.zalvidex.travel.common.ImageGridAdapter
import com.zalvidex.travel.databinding.ActivitySuggestBinding
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.utils.PermissionCheck
import com.zalvidex.travel.utils.PictureSelectorUtils
import com.zalvidex.travel.viewModel.CommonViewModel
import com.zalvidex.travel.viewModel.MeViewModel

class SuggestActivity : BaseActivity<ActivitySuggestBinding>() {

    /**
     * NewInstanceFactory.create builds a plain instance outside the activity's ViewModelStore, so
     * it is not kept across recreation; lazy keeps one per activity instance.
     */
    private val meViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(MeViewModel::class.java)
    }
    private val commonViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(CommonViewModel::class.java)
    }
    private var gridAdapter: ImageGridAdapter? = null
    /**
     * 1 selects report mode; any other value, including the default 0 when the extra is missing,
     * means feedback mode.
     */
    private var suggestType = 0
    private val reportTypeList = mutableListOf("违法违规" ,"色情低俗","垃圾广告","抄袭侵权", "人身攻击", "虚假信息","其他")
    /**
     * -1 means no category is chosen yet. submitContent indexes reportTypeList with this value, so
     * onClick must reject -1 in report mode before it submits.
     */
    private var reportTypePosition = -1

    override fun getViewBinding(): ActivitySuggestBinding {
        return ActivitySuggestBinding.inflate(layoutInflater)
    }

    override fun initView() {
        suggestType = intent.getIntExtra("suggestType", 0)
        if (1 == suggestType) {
            titleBar?.title = "投诉举报"
            binding.typeTitle.visibility = View.VISIBLE
            binding.suggestContent.hint = "请详细描述您的理由,我们将在5-10个工作日内处理"
            val layoutManager = GridLayoutManager(this , 2)
            // The decoration's span count of 2 matches the two-column GridLayoutManager below.
            binding.rvReason.addItemDecoration(GridSpacingItemDecoration(2, CommonUtils.dp2px(8f), false))
            binding.rvReason.layoutManager = layoutManager
            val adapter = ReportTypeAdapter(R.layout.item_report_note,reportTypeList)
            binding.rvReason.adapter = adapter
            adapter.setOnItemClickListener { _, _, position ->
                adapter.selectPosition = position
                reportTypePosition = position
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun initData() {
        // The grid adapter must exist before onClick reads gridAdapter?.data.
        initImagePicker()
        commonViewModel.uploadResult.observe(this) {
            // An empty result counts as a failed upload; the dialog is closed here because no
            // suggestResult will follow to close it.
            if (it.isEmpty()) {
                dismissProgressDialog()
                showToast("上传失败")
                return@observe
            }
            // The upload result is passed as the second argument, so the attachments go with the
            // text.
            meViewModel.submitSuggestFn(submitContent(), it)
        }
        meViewModel.suggestResult.observe(this) {
            // Closes the dialog opened in onClick for both outcomes.
            dismissProgressDialog()
            if (it.isSuccess) {
                showToast(if (suggestType == 1) "举报已提交,我们会尽快处理" else "感谢反馈,我们会尽快处理")
                finish()
            } else {
                showToast(it.msg)
            }
        }
        setOnClickListener(binding.suggestSubmit)
    }

    @SingleClick
    @AopKeep
    override fun onClick(v: View) {
        super.onClick(v)
        if (v == binding.suggestSubmit) {
            if (suggestType == 1){
                // Report mode needs a category but accepts an empty description, while feedback
                // mode needs text.
                if (reportTypePosition == -1){
                    showToast("请选择您要举报的类型")
                    return
                }
            }else {
                if (binding.suggestContent.text.toString().isEmpty()) {
                    showToast(R.string.suggest_tip)
                    return
                }
            }

            // With no images selected, the text is submitted directly, without the upload step.
            if (gridAdapter?.data.isNullOrEmpty()) {
                showProgressDialog("提交中")
                meViewModel.submitSuggestFn(submitContent())
            } else {
                // An empty path list means no selected media could be resolved; submission stops
                // before the progress dialog appears.
                val storageList = CommonUtils.getUploadPath(gridAdapter?.data)
                if (storageList.isEmpty()) {
                    showToast("图片上传失败")
                    return
                }
                showProgressDialog("提交中")
                // Submission continues in the uploadResult observer.
                commonViewModel.uploadFileFn(storageList)
            }
        }
    }

    /**
     * The request has no field for the report type, so in report mode the chosen type leads the
     * text, e.g. "【垃圾广告】描述".
     */
    private fun submitContent(): String = binding.suggestContent.text.toString().let {
        if (suggestType == 1) "【${reportTypeList[reportTypePosition]}】$it" else it
    }

    /**
     * 设置已选图片
     */
    private fun setChooseList(selectList: ArrayList<LocalMedia>) {
        gridAdapter?.setList(selectList)
        gridAdapter?.notifyDataSetChanged()
    }

    /**
     * 选择图片
     */
    private val addPicClickListener = ImageGridAdapter.OnAddPicClickListener {
        // The listener is set before the check so a granted result leads to selectPicFn.
        PermissionCheck.getInstance().setCheckListener(object : PermissionCheck.CheckListener {
            override fun checkResult(isConfirm: Boolean) {
                if (isConfirm) {
                    selectPicFn()
                }
            }
        })
        PermissionCheck.getInstance().checkHadPermissionList(
            this,
            "为了添加意见反馈图片,需要使用您的设备上的照片,媒体内容和文件"
        )
    }

    fun selectPicFn() {
        // The current grid data is passed as the existing selection, with a limit of 9. The
        // launcher pickPic is handed over, and a null selection is ignored.
        PictureSelectorUtils.openPictureForCallBack(this, 9, gridAdapter?.data,
            object : PictureSelectorUtils.Companion.MediaChooseCallback {
                override fun onChoose(selectList: ArrayList<LocalMedia>?) {
                    if (null != selectList) {
                        setChooseList(selectList)
                    }
                }
            },
            pickPic)
    }

    /**
     * As a property initializer, this registers before the activity starts, as
     * registerForActivityResult requires. Picked images are appended to the current ones, for
     * example 2 existing plus 3 picked gives 5.
     */
    private val pickPic = registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(9)) { uriList: List<Uri>? ->
        if (null!= uriList && uriList.isNotEmpty()){
            val selectList = arrayListOf<LocalMedia>()
            if (!gridAdapter?.data.isNullOrEmpty()) {
                selectList.addAll(gridAdapter!!.data)
            }
            uriList.forEach{
                selectList.add(CommonUtils.buildLocalMedia(it,this))
            }
            setChooseList(selectList)
        }
    }

    /**
     * 九宫格图片
     */
    private fun initImagePicker() {
        val manager = FlexboxLayoutManager(this)
        // Wrapping with FLEX_START lets thumbnails flow into left-aligned rows.
        manager.flexWrap = FlexWrap.WRAP
        manager.justifyContent = JustifyContent.FLEX_START
        gridAdapter = ImageGridAdapter(this, addPicClickListener)
        binding.rvImage.layoutManager = manager
        binding.rvImage.adapter = gridAdapter
        // Tapping a thumbnail opens a preview of the whole list, starting at that position.
        gridAdapter?.setOnItemClickListener { v, position ->
            gridAdapter?.data?.let {
                if (it.isNotEmpty()) {
                    PictureSelectorUtils.openPreView(this, position, it)
                }
            }
        }
    }

}
