/*
 * Shows a question with a short answer label beside it.
 */
package com.zalvidex.travel.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.BusinessHomestayQuestion

class QuestionOutAdapter(layoutId: Int, mutableList: MutableList<BusinessHomestayQuestion>) :
    BaseQuickAdapter<BusinessHomestayQuestion, BaseViewHolder>(layoutId, mutableList) {

    override fun convert(holder: BaseViewHolder, item: BusinessHomestayQuestion) {
        val questionTv = holder.getView<TextView>(R.id.question)
        val answerCount = holder.getView<TextView>(R.id.answer_count)
        questionTv.text = item.content
        val answerNum = item.answers?.size ?: 0
        // A row whose id is -1 gets an empty label. Otherwise two answers give "2个回答" and zero
        // answers give "我要回答", with a null answers list counted as zero.
        if (item.id == -1) {
            answerCount.text = ""
        } else {
            answerCount.text = if (answerNum > 0) "${answerNum}个回答" else "我要回答"
        }
    }
}
