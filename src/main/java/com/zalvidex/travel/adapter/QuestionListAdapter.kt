/*
 * Shows each question with a preview of its first answer and, when answers exist, a count of all
 * of them.
 */
package com.zalvidex.travel.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.BusinessHomestayQuestion

class QuestionListAdapter(layoutId: Int, mutableList: MutableList<BusinessHomestayQuestion>) :
    BaseQuickAdapter<BusinessHomestayQuestion, BaseViewHolder>(layoutId, mutableList) {

    override fun convert(holder: BaseViewHolder, item: BusinessHomestayQuestion) {
        val questionTv = holder.getView<TextView>(R.id.question)
        val answerTv = holder.getView<TextView>(R.id.answer)
        val answerNumLl = holder.getView<LinearLayout>(R.id.answer_num_ll)
        val answerNumTv = holder.getView<TextView>(R.id.answer_num)
        questionTv.text = item.content
        // A null answers list counts as zero. With three answers the row shows "全部3条回答" and the
        // first answer's content; with none, the count row is hidden and "暂无回答" appears instead.
        val answerNum = item.answers?.size ?: 0
        if (answerNum > 0) {
            answerNumLl.visibility = View.VISIBLE
            answerNumTv.text = "全部${answerNum}条回答"
            answerTv.text = item.answers?.get(0)?.content
        } else {
            answerTv.text = "暂无回答"
            answerNumLl.visibility = View.GONE
        }
    }
}
