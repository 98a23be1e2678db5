/*
 * Collects four star ratings, free text and optional files for one order, then submits them as an
 * evaluation. initData reads the order id and list position from the intent, builds the request,
 * and wires up the rating bars and the file grid, but only for a non-negative id. A confirm click
 * either submits at once or uploads the files first. The upload observer then puts the returned
 * paths into the request and submits it. The result observer posts an EvaluateUpdateEvent and
 * closes the screen on success.
 */
package com.zalvidex.travel.ui.home.evaluate

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.zalvidex.travel.BaseActivity
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.EvaluateUpdateEvent
import com.zalvidex.travel.databinding.ActivityEvaluateInputBinding
import com.zalvidex.travel.request.InsertEvaluateRequest
import com.zalvidex.travel.ui.common.GridFileFragment
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.viewModel.CommonViewModel
import com.zalvidex.travel.viewModel.HomeViewModel
import org.greenrobot.eventbus.EventBus

/**
 * 评价填写
 */
class EvaluateInputActivity : BaseActivity<ActivityEvaluateInputBinding>() {
    /**
     * Stays null unless initData finds a valid orderId, so every `?.` write before that does
     * nothing.
     */
    private var request: InsertEvaluateRequest? = null
    private val homeViewModel: HomeViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(HomeViewModel::class.java)
    }
    private val commonViewModel: CommonViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(CommonViewModel::class.java)
    }
    private var gridFileFragment: GridFileFragment? = null
    /**
     * -1 means the intent carried no "orderId"; both setup and submission check for it.
     */
    private var orderId: Int = -1
    private var operatePosition: Int = -1
    override fun getViewBinding(): ActivityEvaluateInputBinding =
        ActivityEvaluateInputBinding.inflate(layoutInflater)

    override fun initView() {
        // An empty list means the upload gave no paths, so the dialog opened in onClick is closed
        // here. Otherwise the paths are joined, e.g. ["a","b"] becomes "a,b", before submitting.
        commonViewModel.uploadResult.observe(this) { list ->
            if (list.isEmpty()) {
                dismissProgressDialog()
                showToast("上传失败")
            } else {
                request?.picture = list.joinToString(",")
                homeViewModel.addEvaluateFn(request)
            }
        }
        // Receives the result of both submit routes, the direct one and the one after upload, so
        // the dialog is closed here either way.
        homeViewModel.operateResult.observe(this) {
            dismissProgressDialog()
            if (it.isSuccess) {
                // Carries the order id and the list position read from the intent, with the fixed
                // score "5.0".
                EventBus.getDefault().post(
                    EvaluateUpdateEvent(
                        orderId,
                        operatePosition,
                        "5.0"
                    )
                )
                showToast("评价成功")
                finish()
            } else {
                showToast(it.msg)
            }
        }
    }

    override fun initData() {
        intent.apply {
            orderId = getIntExtra("orderId", -1)
            operatePosition = getIntExtra("position", -1)
        }
        // Zero counts as valid; any negative id leaves the screen without a request, fragment or
        // listeners.
        if (orderId > -1) {
            // All four scores start at 0f and are replaced by the rating bar callbacks.
            request = InsertEvaluateRequest(
                orderId, 0f, 0f, 0f, 0f
            )
            supportFragmentManager.beginTransaction().let {
                gridFileFragment = GridFileFragment(isEdit = true)
                it.replace(
                    R.id.pic_fm,
                    gridFileFragment!!
                ).commit()
            }
            setOnClickListener(binding.confirmBtn)
            binding.evaluationStarClean.setOnRatingBarChangeListener { _, rating, _ ->
                changeEvaluateStar(1, rating)
            }
            binding.evaluationStarService.setOnRatingBarChangeListener { _, rating, _ ->
                changeEvaluateStar(2, rating)
            }
            binding.evaluationStarDevice.setOnRatingBarChangeListener { _, rating, _ ->
                changeEvaluateStar(3, rating)
            }
            binding.evaluationStarCost.setOnRatingBarChangeListener { _, rating, _ ->
                changeEvaluateStar(4, rating)
            }
        }
    }

    private var canSubmit = false
    /**
     * Type 1 to 4 selects clean, service, device or cost. Any other type changes nothing but still
     * re-checks the button.
     */
    private fun changeEvaluateStar(type: Int, value: Float) {
        when (type) {
            1 -> {
                binding.cleanValue.text = value.toString()
                request?.clean = value
            }

            2 -> {
                binding.serviceValue.text = value.toString()
                request?.service = value
            }

            3 -> {
                binding.deviceValue.text = value.toString()
                request?.device = value
            }

            4 -> {
                binding.costValue.text = value.toString()
                request?.cost = value
            }
        }
        // The button is enabled only when the request exists and all four value labels hold text.
        // Each label is written only by its own bar's callback.
        if (request == null
            || binding.cleanValue.text.isEmpty()
            || binding.serviceValue.text.isEmpty()
            || binding.deviceValue.text.isEmpty()
            || binding.costValue.text.isEmpty()
        ) {
            binding.confirmBtn.isEnabled = false
        } else {
            canSubmit = true
            binding.confirmBtn.isEnabled = true
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            binding.confirmBtn -> {
                if (orderId > -1) {
                    // Files are read from the grid at click time, so changes made up to the click
                    // are included.
                    val fileData = gridFileFragment?.getFileData()
                    request?.let {
                        val content = binding.etEvaluate.text.trim().toString()
                        // Text that is blank or only whitespace is replaced with the default
                        // placeholder content.
                        it.content = if (content.isEmpty()) "暂未填写评价内容" else content
                    }
                    if (fileData.isNullOrEmpty()) {
                        showProgressDialog("提交中...")
                        homeViewModel.addEvaluateFn(request)
                    } else {
                        val upload = CommonUtils.getUploadPath(fileData = fileData)
                        // An empty upload list stops the submission before any progress dialog is
                        // shown.
                        if (upload.isEmpty()) {
                            showToast("上传失败")
                        } else {
                            showProgressDialog("提交中...")
                            // Submission goes on in the uploadResult observer once this upload
                            // reports back.
                            commonViewModel.uploadFileFn(upload)
                        }
                    }
                }
            }
        }
    }
}
