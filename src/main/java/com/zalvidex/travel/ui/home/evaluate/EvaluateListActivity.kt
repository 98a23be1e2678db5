/*
 * Shows a business's overall review score, four category score bars and a paged list of individual
 * reviews. initData reads the business id, asks the view model for the score summary and wires
 * pull-to-refresh and load-more to the list request. When a summary with data arrives, its
 * observer fills the header and only then requests the current page of reviews. The list observer
 * merges each page into mList, advances page and tells the refresh layout whether more pages
 * exist. Tapping a row opens the detail screen with that review.
 */
package com.zalvidex.travel.ui.home.evaluate

import android.content.Intent
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvidex.travel.BaseActivity
import com.zalvidex.travel.adapter.EvaluateListAdapter
import com.zalvidex.travel.bean.EvaluateListBean
import com.zalvidex.travel.databinding.ActivityEvaluateListBinding
import com.zalvidex.travel.request.HomestayIdRequest
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.viewModel.HomeViewModel

class EvaluateListActivity : BaseActivity<ActivityEvaluateListBinding>() {

    /**
     * Built lazily on first use by calling the factory directly, so this instance belongs to this
     * activity object alone.
     */
    private val homeViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(HomeViewModel::class.java)
    }

    private var mAdapter: EvaluateListAdapter? = null
    /**
     * Next page to request: starts at 1, is set back to 1 by pull-to-refresh and goes up by one
     * after each list response that has data.
     */
    private var page: Int = 1
    /**
     * -1 means no id was passed in, and initData then makes no requests.
     */
    private var businessId: Int = -1
    private var isSpot: Boolean = false
    /**
     * The same list object is handed to the adapter, so changes here followed by
     * notifyDataSetChanged are what redraw the rows.
     */
    private var mList: MutableList<EvaluateListBean> = mutableListOf()

    override fun getViewBinding(): ActivityEvaluateListBinding =
        ActivityEvaluateListBinding.inflate(layoutInflater)

    override fun initView() {
        // Read before the adapter is built, because the adapter takes this flag in its
        // constructor.
        isSpot = intent.getBooleanExtra("isSpot", false)

        homeViewModel.evaluateInfoResult.observe(this) {
            if (it.isSuccess()) {
                it.data?.let { evaluate ->
                    showContent()
                    binding.scoreTotal.text = evaluate.evaluate
                    binding.evaluationStar.rating = CommonUtils.parseRatingBarStar(evaluate.evaluate)
                    binding.evaluateClean.setPercentData(getPercentScore(evaluate.clean),
                        evaluate.clean, DecelerateInterpolator())
                    binding.evaluateService.setPercentData(getPercentScore(evaluate.service),
                        evaluate.service, DecelerateInterpolator())
                    binding.evaluateDevice.setPercentData(getPercentScore(evaluate.device),
                        evaluate.device, DecelerateInterpolator())
                    binding.evaluateCost.setPercentData(getPercentScore(evaluate.cost),
                        evaluate.cost, DecelerateInterpolator())
                    // Reviews are only requested once the summary succeeds with data.
                    homeViewModel.getEvaluateListFn(businessId, page)
                }
            }
        }

        binding.rvEvaluate.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mAdapter = EvaluateListAdapter(mList, isSpot)
        binding.rvEvaluate.adapter = mAdapter
        mAdapter?.setOnItemClickListener { _, _, position ->
            if (CommonUtils.isFastClick()) return@setOnItemClickListener
            // Guards against a click position beyond the items now loaded.
            if (position < mList.size) {
                val bean = mList[position]
                startActivity(Intent(
                    this@EvaluateListActivity,
                    EvaluateDetailActivity::class.java
                ).apply {
                    putExtra("evaluateInfo", bean)
                })
            }
        }
        homeViewModel.evaluateListResult.observe(this){
            // Both indicators are stopped before the success check, so a failed request still ends
            // the spinner.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if (it.isSuccess()) {
                it.data?.let { data->
                    if (page == 1) mList.clear()
                    if (data.list.isNotEmpty()) {
                        mList.addAll(data.list)
                    }
                    // Shows how many reviews are loaded so far, not a total from the server.
                    binding.evaluateNum.text = mList.size.toString()
                    // For example, after page 1 loads this becomes 2, which the next onLoadMore
                    // then requests.
                    page ++
                    binding.refreshLayout.setNoMoreData(!data.hasNextPage)
                    mAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    override fun initData() {
        businessId = intent.getIntExtra("businessId", -1)
        if (businessId > -1) {
            homeViewModel.getEvaluateInfoFn(HomestayIdRequest(businessId))
            binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    page = 1
                    homeViewModel.getEvaluateListFn(businessId, page)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    homeViewModel.getEvaluateListFn(businessId, page)
                }
            })
        }
    }

    /**
     * Turns a 0–5 score string into a percent, e.g. "4.5" gives 4.5 / 5 * 100 = 90. Null gives 0,
     * and text that is not a number makes toFloat throw.
     */
    private fun getPercentScore(score: String?): Float {
        score?.let {
            return it.toFloat() / 5 * 100
        }
        return 0f
    }

    /**
     * Only called from the summary observer, so without summary data the empty placeholder stays
     * visible.
     */
    private fun showContent() {
        binding.emptyEvaluate.visibility = View.GONE
        binding.rlEvaluate.visibility = View.VISIBLE
        binding.cardList.visibility = View.VISIBLE
    }

}
