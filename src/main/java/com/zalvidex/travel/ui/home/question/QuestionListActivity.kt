/*
 * Shows the questions for one homestay and opens either the detail screen or the insert screen.
 * initData reads homestayId and calls getList. The businessQuestionResult observer refills
 * mQuestionList in place, refreshes the adapter and updates the count label. The activity
 * registers with EventBus in initView and unregisters in onDestroy. While registered, an
 * UpdateQuestionEvent posted by QuestionInsertActivity triggers a fresh fetch.
 */
package com.zalvidex.travel.ui.home.question

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.zalvidex.travel.BaseActivity
import com.zalvidex.travel.R
import com.zalvidex.travel.adapter.QuestionListAdapter
import com.zalvidex.travel.bean.BusinessHomestayQuestion
import com.zalvidex.travel.bean.UpdateQuestionEvent
import com.zalvidex.travel.databinding.ActivityQuestionListBinding
import com.zalvidex.travel.viewModel.HomeViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class QuestionListActivity : BaseActivity<ActivityQuestionListBinding>() {

    override fun getViewBinding() = ActivityQuestionListBinding.inflate(layoutInflater)
    private val homeViewModel: HomeViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(HomeViewModel::class.java)
    }

    private var homestayId: Int = -1

    /**
     * The adapter holds this same list instance, so it must be cleared and refilled rather than
     * reassigned, or the adapter would keep showing old data.
     */
    private val mQuestionList: MutableList<BusinessHomestayQuestion> = mutableListOf()
    private var mQuestionAdapter: QuestionListAdapter? = null

    @SingleClick
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v) {
            binding.insertQuestion -> {
                if (homestayId > -1) {

                    startActivity(Intent(this, QuestionInsertActivity::class.java).apply {
                        putExtra("homestayId", homestayId)
                    })
                }
            }


        }
    }


    override fun initView() {
        // Registered here and removed in onDestroy, so the activity hears events while
        // QuestionInsertActivity is on top of it.
        EventBus.getDefault().register(this)
        binding.rvQuestion.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mQuestionAdapter = QuestionListAdapter(R.layout.item_question_list, mQuestionList)
        binding.rvQuestion.adapter = mQuestionAdapter
        // Shown whenever the list is empty, e.g. before the first load or when no questions come
        // back.
        mQuestionAdapter?.setEmptyView(R.layout.empty_question_view)
        mQuestionAdapter?.setOnItemClickListener { _, _, position ->
            if(position < mQuestionList.size){
                var questionInfo = mQuestionList[position]

                startActivity(Intent(this, QuestionDetailActivity::class.java).apply {
                    putExtra("homestayId", homestayId)
                    putExtra("questionId", questionInfo.id)
                })
            }

        }

        homeViewModel.businessQuestionResult.observe(this) {
            if (it.isSuccess) {
                val listData = it.data?.list
                // A failed result or a null list leaves the previous rows and count unchanged.
                if (listData != null) {
                    mQuestionList.clear()
                    mQuestionList.addAll(listData)
                    mQuestionAdapter?.notifyDataSetChanged()
                    // Counted after the refill, so three items read "全部 3 条问答".
                    binding.questionCount.text = "全部 ${mQuestionList.size} 条问答"

                }
            }
        }
        setOnClickListener(binding.insertQuestion)
    }

    override fun initData() {
        homestayId = intent.getIntExtra("homestayId", -1)
        getList()

    }
    private fun getList(){
        // Without a valid id no request is made, and the empty view stays.
        if(homestayId > -1){
            homeViewModel.getQuestionListFn(homestayId)
        }
    }


    /**
     * Delivered on the main thread, and it refetches the whole list instead of inserting the new
     * question locally.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpdateQuestionEvent) {
        getList()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


}
