/*
 * Shows one homestay question with its answers and lets the user post an answer, optionally
 * anonymous. initData reads the homestay and question ids from the intent and asks HomeViewModel
 * for the business info and the question detail. Observers attached in initView fill the header,
 * the question text and the answer list when those results arrive. The screen switches between a
 * detail mode and an answer-input mode through isAnswer, and changeShowType redraws both. A
 * successful submit posts UpdateQuestionEvent, returns to detail mode and fetches the detail again
 * so the new answer shows.
 */
package com.zalvidex.travel.ui.home.question

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.zalvidex.travel.BaseActivity
import com.zalvidex.travel.R
import com.zalvidex.travel.adapter.AnswerListAdapter
import com.zalvidex.travel.bean.BusinessHomestayQuestion
import com.zalvidex.travel.bean.UpdateQuestionEvent
import com.zalvidex.travel.databinding.ActivityQuestionDetailBinding
import com.zalvidex.travel.request.QuestionRequest
import com.zalvidex.travel.utils.AppManager
import com.zalvidex.travel.utils.glide.GlideUtils
import com.zalvidex.travel.viewModel.HomeViewModel
import org.greenrobot.eventbus.EventBus

class QuestionDetailActivity : BaseActivity<ActivityQuestionDetailBinding>() {

    /**
     * NewInstanceFactory.create builds a plain new instance that is not kept in this activity's
     * ViewModelStore.
     */
    private val homeViewModel: HomeViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(HomeViewModel::class.java)
    }
    /**
     * -1 means the intent extra was absent; initData and the submit branch only act when the value
     * is above -1.
     */
    private var homestayId = -1
    private var questionId = -1
    /**
     * The adapter is handed this same list, so the detail observer mutates it in place and then
     * calls notifyDataSetChanged rather than creating a new adapter.
     */
    private val mAnswerList = mutableListOf<BusinessHomestayQuestion>()
    private var mAnswerAdapter: AnswerListAdapter? = null
    /**
     * True while the answer input is showing; it decides what changeShowType displays and what the
     * back button does.
     */
    private var isAnswer = false
    private var isAnonymous = false

    override fun getViewBinding() = ActivityQuestionDetailBinding.inflate(layoutInflater)

    override fun initView() {
        binding.rvAnswer.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mAnswerAdapter =
            AnswerListAdapter(R.layout.item_answer_list, mAnswerList)
        binding.rvAnswer.adapter = mAnswerAdapter
        homeViewModel.businessInfoResult.observe(this) { response ->
            if (response.isSuccess) {
                response.data?.let { business ->
                    if ((business.picture ?: "").isNotEmpty()) {
                        // picture holds comma-separated entries and only the first is loaded, e.g.
                        // "a.jpg,b.jpg" loads "a.jpg" with corner radius 8.
                        val pictureArr = business.picture!!.split(",")
                        GlideUtils.loadRadiusImage(
                            this,
                            pictureArr[0],
                            binding.homestayIv,
                            8
                        )
                    }
                    binding.homestayName.text = business.name
                    binding.homestayScore.text = business.evaluate
                    // Suffix placed after the score; an evaluateNum of 0 or less falls back to the
                    // no-reviews text.
                    binding.evaluateNum.text = if (business.evaluateNum > 0) {
                        "分 ${business.evaluateNum} 条评价"
                    } else {
                        "分 暂无评价"
                    }
                }
            }
        }
        // Result of addAnswerFn; the progress dialog from the submit branch is dismissed whether
        // it succeeded or failed.
        homeViewModel.operateResult.observe(this) { response ->
            dismissProgressDialog()
            if (response.isSuccess) {
                // Posted so that EventBus subscribers can refresh their own question data.
                EventBus.getDefault().post(UpdateQuestionEvent())
                isAnswer = false
                changeShowType()
                // Refetch so the list and count include the answer just added.
                homeViewModel.getQuestionDetailFn(homestayId, questionId)
            } else {
                showToast(response.msg)
            }
        }
        homeViewModel.questionDetailResult.observe(this) { response ->
            if (response.isSuccess) {
                response.data?.let { data ->
                    binding.question.text = data.content
                    binding.questionContent.text = data.content
                    // The list is only replaced when answers are present; otherwise only the count
                    // label is set.
                    if (data.answers.isNullOrEmpty()) {
                        binding.answerNum.text = "暂无回答"
                    } else {
                        mAnswerList.clear()
                        mAnswerList.addAll(data.answers)
                        mAnswerAdapter?.notifyDataSetChanged()
                        binding.answerNum.text = "共 ${mAnswerList.size} 条答案"
                    }
                }
            }
        }
        binding.editAnswer.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Only the background changes; the button stays clickable with empty text.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    binding.submitAnswer.setBackgroundResource(
                        if (it.isNotEmpty()) {
                            R.drawable.shape_answer_button_enable
                        } else {
                            R.drawable.shape_button_disable
                        }
                    )
                }
            }
        })
        setOnClickListener(binding.homestayDetail, binding.anonymousFm, binding.submitAnswer, binding.insertAnswer)
        // In answer mode, back returns to detail mode instead of closing the screen.
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (isAnswer) {
                        isAnswer = false
                        changeShowType()
                    } else {
                        finish()
                    }
                }
            }
        )
    }

    override fun initData() {
        homestayId = intent.getIntExtra("homestayId", -1)
        questionId = intent.getIntExtra("questionId", -1)
        // Both ids are required; if either extra is missing, no request is made and the views stay
        // empty.
        if (homestayId > -1 && questionId > -1) {
            homeViewModel.getBusinessInfoFn(homestayId)
            homeViewModel.getQuestionDetailFn(homestayId, questionId)
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            binding.homestayDetail -> {
                // Closes the QuestionListActivity through AppManager as well as this screen.
                AppManager.getInstance().finishActivity(QuestionListActivity::class.java)
                finish()
            }
            binding.anonymousFm -> {
                isAnonymous = !isAnonymous
                changeAnonymousType()
            }
            binding.insertAnswer -> {
                // Entering answer mode resets anonymity, so each new answer starts non-anonymous
                // until the user toggles it.
                isAnswer = true
                isAnonymous = false
                changeShowType()
                changeAnonymousType()
            }
            binding.submitAnswer -> {
                // The request carries the current isAnonymous state as 1 or 0 in niming.
                val answer = binding.editAnswer.text.toString()
                // Empty text is silently ignored here; the button's disabled background is only
                // visual and does not block the click.
                if (homestayId > -1 && answer.isNotEmpty()) {
                    showProgressDialog("提交中")
                    homeViewModel.addAnswerFn(
                        QuestionRequest(
                            homestayId = homestayId,
                            content = answer,
                            questionId = questionId,
                            niming = if (isAnonymous) 1 else 0
                        )
                    )
                }
            }
        }
    }

    /**
     * Called on every mode switch, so it also clears the typed text and resets the submit
     * background; text typed before going back is discarded.
     */
    private fun changeShowType() {
        binding.answerInput.visibility = if (isAnswer) View.VISIBLE else View.GONE
        binding.detailAnswer.visibility = if (isAnswer) View.GONE else View.VISIBLE
        binding.insertAnswer.visibility = if (isAnswer) View.GONE else View.VISIBLE
        getTitleBar()?.setTitle(
            if (isAnswer) {
                "回答"
            } else {
                "回答详情"
            }
        )
        binding.editAnswer.text.clear()
        binding.submitAnswer.setBackgroundResource(R.drawable.shape_button_disable)
    }

    /**
     * Redraws the anonymous toggle from isAnonymous: text color, background and the visibility of
     * the check icon all follow that one flag.
     */
    private fun changeAnonymousType() {
        binding.anonymousText.setTextColor(
            getColor(
                if (isAnonymous) {
                    R.color.app_main_color
                } else {
                    R.color.color_555761
                }
            )
        )
        binding.anonymousText.setBackgroundResource(
            if (isAnonymous) {
                R.drawable.bg_anonymous_answer_selected
            } else {
                R.drawable.bg_anonymous_answer
            }
        )
        binding.anonymousIcon.visibility = if (isAnonymous) View.VISIBLE else View.GONE
    }
}
