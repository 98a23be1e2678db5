/*
 * Shows a homestay's question card: up to two questions, a total count, and a tap target that
 * opens the full question list. initData registers for EventBus, seeds a placeholder row, wires
 * the list and click handlers, observes the view model's result and then asks for the first fetch.
 * An UpdateQuestionEvent asks for the list again, and onDestroy unregisters. Fetching and
 * navigation only run when businessId is zero or more, so the default -1 keeps the placeholder on
 * screen.
 */
package com.zalvidex.travel.ui.home.question

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.zalvidex.travel.BaseFragment
import com.zalvidex.travel.R
import com.zalvidex.travel.adapter.QuestionOutAdapter
import com.zalvidex.travel.bean.BusinessHomestayQuestion
import com.zalvidex.travel.bean.UpdateQuestionEvent
import com.zalvidex.travel.databinding.FragmentQuestionCardBinding
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.viewModel.HomeViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我要提问卡片
 */
class QuestionCard constructor(private val businessId: Int = -1):
    BaseFragment<FragmentQuestionCardBinding>() {
    /**
     * vm
     */
    private val homeViewModel: HomeViewModel by lazy {
        // Calling the factory directly gives this fragment its own HomeViewModel, held by this
        // lazy property rather than by a ViewModelStore.
        ViewModelProvider.NewInstanceFactory().create(
            HomeViewModel::class.java
        )
    }
    /**
     * 列表数据
     */
    private val mQuestionList = arrayListOf<BusinessHomestayQuestion>()
    /**
     * adapter
     */
    private var mQuestionAdapter: QuestionOutAdapter? = null
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentQuestionCardBinding {
        return FragmentQuestionCardBinding.inflate(layoutInflater)
    }

    override fun initData() {
        EventBus.getDefault().register(this)
        //基本数据
        //此数据方便后台返回数据为空时，展示默认界面
        mQuestionList.add(
            BusinessHomestayQuestion(
                "",
                "当前无问答，来贡献第一个提问吧~",
                -1,
                "",
                -1,
                0,
                1,
                null))
        //默认列表相关
        binding.apply {
            questionOutRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The adapter is given mQuestionList itself, so the observer can edit that list and
            // then call notifyDataSetChanged to refresh the rows.
            mQuestionAdapter =  QuestionOutAdapter(R.layout.item_out_question_list,mQuestionList)
            questionOutRv.adapter = mQuestionAdapter
        }
        setOnClickListener(binding.questionCard)
        // Row taps and card taps both go through goDetail.
        mQuestionAdapter?.setOnItemClickListener { _, _, _ ->  goDetail() }
        //结果处理
        homeViewModel.businessQuestionResult.observe(this){
            if (it.isSuccess()){
                it.data?.list?.also { list ->
                    if (list.isNotEmpty()){
                        // The placeholder is replaced only by a successful, non-empty list; an
                        // empty or failed result leaves the current rows unchanged.
                        mQuestionList.clear()
                        // With 5 questions, subList(0, 2) shows the first two while the label
                        // reads 5; with 1 question, subList(0, 1) shows it alone.
                        mQuestionList.addAll(list.subList(0, if (list.size < 2) list.size else 2))
                        binding.questionNum.text = "全部 ${list.size} 条问答"
                        mQuestionAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }
        //初次调用
        getQuestionList()
    }

    /**
     * 获取问题列表
     */
    private fun getQuestionList(){
        if (businessId > -1){
            homeViewModel.getQuestionListFn(businessId)
        }
    }
    @SingleClick
    private fun goDetail() {
        // This is a second repeat-tap check alongside @SingleClick.
        if (CommonUtils.isFastClick()) return
        if (businessId > -1) {
            val intent = Intent(context, QuestionListActivity::class.java)
            // The list screen reads businessId under the "homestayId" key.
            intent.putExtra("homestayId", businessId)
            startActivity(intent)
        }

    }

    @SingleClick
    override fun onClick(v: View?) {
        super.onClick(v)
        binding.apply {
            when(v){
                questionCard -> {
                    goDetail()
                }
            }
        }
    }

    /**
     * MAIN mode delivers the event on the main thread, and the refresh request starts there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpdateQuestionEvent){
        getQuestionList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the register call in initData.
        EventBus.getDefault().unregister(this)
    }
}
