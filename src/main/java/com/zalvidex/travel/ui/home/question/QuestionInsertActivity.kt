/*
 * Lets the user post a question about one homestay. initData reads homestayId from the intent and,
 * if it is not negative, requests the business info, whose observer fills the header card.
 * initView sets up the result observers, a text watcher that restyles the submit button, and the
 * click handlers. Submit sends a QuestionRequest through the view model. The operateResult
 * observer then closes the progress dialog and, on success, posts UpdateQuestionEvent and
 * finishes.
 */
package com.zalvidex.travel.ui.home.question

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.zalvidex.travel.BaseActivity
import com.zalvidex.travel.R
import com.zalvidex.travel.databinding.ActivityQuestionInsertBinding
import com.zalvidex.travel.request.QuestionRequest
import com.zalvidex.travel.utils.AppManager
import com.zalvidex.travel.utils.glide.GlideUtils
import com.zalvidex.travel.viewModel.HomeViewModel
import com.zalvidex.travel.bean.UpdateQuestionEvent
import org.greenrobot.eventbus.EventBus

class QuestionInsertActivity : BaseActivity<ActivityQuestionInsertBinding>() {

    override fun getViewBinding() = ActivityQuestionInsertBinding.inflate(layoutInflater)

    private val homeViewModel: HomeViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(HomeViewModel::class.java)
    }

    /**
     * Stays -1 when the intent has no "homestayId" extra, and then neither the info request nor a
     * submit is sent.
     */
    private var homestayId: Int = -1

    @SingleClick
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v) {
            binding.homestayDetail -> {
                // Asks AppManager to finish QuestionListActivity, then finishes this screen too.
                AppManager.getInstance().finishActivity(QuestionListActivity::class.java)
                finish()
            }

            binding.submitQuestion -> {
                val questionContent = binding.editQuestion.text.toString()
                // Needs at least five characters, so "abcd" does nothing and shows no message;
                // this matches the length rule the text watcher uses for the button style.
                if (homestayId > -1 && questionContent.length > 4) {
                    showProgressDialog("提交中")
                    homeViewModel.addQuestionFn(
                        QuestionRequest(homestayId, questionContent)
                    )
                }

            }


        }
    }

    override fun initView() {
        homeViewModel.operateResult.observe(this) {
            // The dialog shown on submit is closed whatever the outcome.
            dismissProgressDialog()
            if (it.isSuccess) {
                // QuestionListActivity.onMessageEvent receives this event and reloads its list.
                EventBus.getDefault().post(UpdateQuestionEvent())
                finish()
            }else{
                showToast(it.msg)
            }
        }
        homeViewModel.businessInfoResult.observe(this) {
            if (it.isSuccess) {
                it.data?.let {
                    if (!it.picture.isNullOrEmpty()) {
                        // picture holds comma-separated entries, and only the first becomes the
                        // cover, so "a.jpg,b.jpg" loads "a.jpg" with corner radius 8.
                        val coverImg = it.picture.split(",")[0]
                        GlideUtils.loadRadiusImage(this, coverImg, binding.homestayIv, 8)
                    }
                    binding.homestayName.text = it.name
                    binding.homestayScore.text = it.evaluate
                    // With evaluateNum 12 this shows "分 12 条评价"; zero or less shows the no-reviews
                    // text.
                    binding.evaluateNum.text =
                        if (it.evaluateNum > 0) "分 ${it.evaluateNum} 条评价" else "分 暂无评价"
                }
            }

        }
        binding.editQuestion.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // Only the drawable changes and the button stays clickable, so the check in
                    // onClick is what actually blocks short input.
                    binding.submitQuestion.setBackgroundResource(if (s.isNotEmpty() && s.length > 4) R.drawable.shape_question_button_enable else R.drawable.shape_button_disable)
                }

            }


        })

        setOnClickListener(binding.homestayDetail, binding.submitQuestion)

    }

    override fun initData() {
        homestayId = intent.getIntExtra("homestayId", -1)
        if(homestayId > -1){
            homeViewModel.getBusinessInfoFn(homestayId)
        }

    }
}
