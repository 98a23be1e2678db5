/*
 * Shows one review in one of two modes. When the intent carries a non-negative orderId and
 * homestayId, it is the user's own review: the delete button is shown and the review is fetched
 * through HomeViewModel. Otherwise a serialized EvaluateListBean is read from the intent and shown
 * read-only. Both paths end in initViewData, which fills the views from evaluateInfo. Deleting
 * asks for confirmation, calls delEvaluateFn, and on success posts an EvaluateUpdateEvent and
 * closes the screen.
 */
package com.zalvidex.travel.ui.home.evaluate

import android.os.Build
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.zalvidex.travel.BaseActivity
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.EvaluateListBean
import com.zalvidex.travel.bean.EvaluateUpdateEvent
import com.zalvidex.travel.databinding.ActivityEvaluateDetailBinding
import com.zalvidex.travel.request.IdRequest
import com.zalvidex.travel.ui.common.GridFileFragment
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.utils.dialog.MessageDialog
import com.zalvidex.travel.utils.glide.GlideUtils
import com.zalvidex.travel.viewModel.HomeViewModel
import org.greenrobot.eventbus.EventBus

/**
 * 评价详情
 */
class EvaluateDetailActivity : BaseActivity<ActivityEvaluateDetailBinding>() {

    /**
     * Comes from either the first fetched list item or the intent extra; while it is null,
     * initViewData changes nothing.
     */
    private var evaluateInfo: EvaluateListBean? = null

    /**
     * NewInstanceFactory builds a fresh instance directly instead of taking one from the
     * activity's ViewModelStore.
     */
    private val homeViewModel: HomeViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(HomeViewModel::class.java)
    }

    private var orderId = -1
    /**
     * Stays -1 until initViewData copies info.id, so onClick ignores delete clicks made before
     * data arrives.
     */
    private var evaluateId = -1

    private var homestayId = -1

    // 当前列表位置
    private var operatePosition = -1

    override fun getViewBinding(): ActivityEvaluateDetailBinding {
        return ActivityEvaluateDetailBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Only the first list element is used; a failed response or an empty list leaves the views
        // unfilled, but the progress dialog is closed either way.
        homeViewModel.evaluateListResult.observe(this) { response ->
            dismissProgressDialog()
            if (response.isSuccess()) {
                response.data?.also {
                    if (it.list.isNotEmpty()) {
                        evaluateInfo = it.list[0]
                        initViewData()
                    }
                }
            }
        }

        homeViewModel.operateResult.observe(this) { response ->
            dismissProgressDialog()
            if (response.isSuccess()) {
                // Carries the orderId and list position received in the intent, so the screen that
                // opened this one can find the deleted entry.
                EventBus.getDefault().post(EvaluateUpdateEvent(orderId, operatePosition, "0"))
                showToast("评价已删除")
                finish()
            } else {
                showToast(response.msg)
            }
        }
    }

    override fun initData() {
        orderId = intent.getIntExtra("orderId", -1)
        homestayId = intent.getIntExtra("homestayId", -1)
        operatePosition = intent.getIntExtra("position", -1)

        // Both ids must be non-negative; for example, orderId 12 with homestayId -1 falls to the
        // read-only branch.
        if (orderId > -1 && homestayId > -1) {
            binding.rlSelf.visibility = View.VISIBLE
            binding.delEvaluate.visibility = View.VISIBLE
            titleBar?.setTitle("我的评价")
            setOnClickListener(binding.delEvaluate)

            showProgressDialog()
            // The reply arrives in the evaluateListResult observer registered in initView.
            homeViewModel.getEvaluateListFn(homestayId, 1, orderId)

        } else {
            binding.rlOther.visibility = View.VISIBLE
            // API 33 and newer use the typed overload; older versions cast with as?, so an extra
            // of another type gives null.
            evaluateInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("evaluateInfo", EvaluateListBean::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("evaluateInfo") as? EvaluateListBean
            }

            initViewData()
        }
    }

    private fun initViewData() {
        evaluateInfo?.also { info ->

            evaluateId = info.id
            binding.evaluateTime.text = info.addTimeStr
            binding.userName.text = info.nickname
            GlideUtils.loadUserHead(this, info.headImg, binding.userHead)
            binding.evaluateScore.text = info.evaluate
            // The score string is parsed directly, so "4.5" shows 4.5 stars.
            binding.evaluationStar.rating = info.evaluate.toFloat()

            // Both rating views are filled, but only the container made visible in initData is
            // shown.
            binding.evaluateScoreSelf.text = info.evaluate
            binding.evaluationStarSelf.rating = info.evaluate.toFloat()

            binding.content.text = info.content
            // 商家回复
            if (info.followContent.isNullOrEmpty()) {
                binding.replyCard.visibility = View.GONE
            } else {
                binding.replyCard.visibility = View.VISIBLE
                binding.replyText.setCurrentText("商家回复:" + info.followContent)
            }

            // 照片
            if (info.annexList.isNullOrEmpty()) {
                binding.picFm.visibility = View.GONE
            } else {
                supportFragmentManager.beginTransaction().run {
                    val fragment = GridFileFragment()
                    replace(R.id.pic_fm, fragment)
                    commit()
                    // The URL list is passed to the new fragment instance right after the
                    // transaction is committed.
                    fragment.setFileUrlList(info.annexList.toMutableList())
                }
            }

            // 分项评分
            binding.evaluationStarClean.rating = CommonUtils.parseRatingBarStar(info.clean)
            // The clean score above and these three sub-scores go through
            // CommonUtils.parseRatingBarStar instead of toFloat.
            binding.evaluationStarService.rating = CommonUtils.parseRatingBarStar(info.service)
            binding.evaluationStarDevice.rating = CommonUtils.parseRatingBarStar(info.device)
            binding.evaluationStarCost.rating = CommonUtils.parseRatingBarStar(info.cost)
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        super.onClick(v)

        // The click listener is only registered in own-review mode, and evaluateId > -1 means the
        // review has loaded.
        if (v == binding.delEvaluate && evaluateId > -1) {
            MessageDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确定删除该评价吗?")
                .setCancelColor(getColor(R.color.color_242529))
                .setConfirmColor(getColor(R.color.color_F13E49))
                .setListener { dialog ->
                    showProgressDialog("提交中...")
                    // The result comes back through the operateResult observer.
                    homeViewModel.delEvaluateFn(IdRequest(evaluateId))
                }
                .create().show()
        }
    }
}
