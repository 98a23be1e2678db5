/*
 * A partial-shadow popup for filtering. The user picks a minimum comment score, a comment count
 * and a note count, one of three options in each group, and may also check any number of service
 * entries; the choices go to a registered callback on confirm. onCreate looks up the views and
 * sends all taps to onClick, which forwards to onClickAop. Each option tap writes a nullable
 * field, and changeSingleChoose repaints that group from the field. The left tabs and the right
 * scroll view follow each other both ways, with offset 714 as the boundary between the comment and
 * service sections.
 */
package com.zalvidex.travel.utils.widget

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.lxj.xpopup.impl.PartShadowPopupView
import com.zalvidex.common.widget.NoteRvItemDecoration
import com.zalvidex.travel.R
import com.zalvidex.travel.adapter.BusinessFilterServiceAdapter
import com.zalvidex.travel.bean.IdWithName
import com.zalvidex.travel.utils.CommonUtils

/**
 * listData is shared with the adapter, and its items' status field is changed in place by the item
 * click handler and by initSelectStatus.
 */
class SearchFilterPop(
    popContent: Context,
    private val listData: MutableList<IdWithName> = mutableListOf()
) : PartShadowPopupView(popContent), View.OnClickListener {
    private var mPopCallback: OnChooseCallback? = null
    /**
     * Starts at 0, so changeLeftSelect(0, …) does nothing until the service tab has been selected
     * at least once.
     */
    private var leftChooseType = 0//0: comment, 1: service

    private var commentLl: LinearLayout? = null
    private var serviceLl: LinearLayout? = null
    private var commentSelectedIcon: View? = null
    private var serviceSelectedIcon: View? = null
    private var leftComment: TextView? = null
    private var leftService: TextView? = null
    private var rightScroll: NestedScrollView? = null

    private var firstScore: LinearLayout? = null
    private var firstScoreMain: TextView? = null
    private var firstScoreDesc: TextView? = null

    private var secondScore: LinearLayout? = null
    private var secondScoreMain: TextView? = null
    private var secondScoreDesc: TextView? = null

    private var thirdScore: LinearLayout? = null
    private var thirdScoreMain: TextView? = null
    private var thirdScoreDesc: TextView? = null

    private var num100: TextView? = null
    private var num50: TextView? = null
    private var num10: TextView? = null

    private var note50: TextView? = null
    private var note10: TextView? = null
    private var note5: TextView? = null

    private var cancelButton: TextView? = null
    private var confirmButton: TextView? = null
    private var adapter: BusinessFilterServiceAdapter? = null

    /**
     * Null means no option is picked in that group, and the callback receives null for any group
     * left untouched.
     */
    private var commentScore: Double? = null
    private var commentNum: Int? = null
    private var noteNum: Int? = null
    /**
     * Holds the ids of checked services and is kept in step with status 1 on the matching listData
     * items.
     */
    private val checkedSet = mutableSetOf<Int>()

    override fun onCreate() {
        super.onCreate()
        val rvList = findViewById<RecyclerView>(R.id.rv_list)
        commentLl = findViewById(R.id.comment_selected_ll)
        serviceLl = findViewById(R.id.service_selected_ll)
        commentSelectedIcon = findViewById(R.id.comment_selected_icon)
        serviceSelectedIcon = findViewById(R.id.service_selected_icon)
        leftComment = findViewById(R.id.left_comment)
        leftService = findViewById(R.id.left_service)
        rightScroll = findViewById(R.id.right_scroll)
        firstScore = findViewById<LinearLayout>(R.id.score_4_9)
        firstScoreMain = findViewById<TextView>(R.id.score_4_9_main)
        firstScoreDesc = findViewById<TextView>(R.id.score_4_9_desc)

        secondScore = findViewById<LinearLayout>(R.id.score_4_5)
        secondScoreMain = findViewById<TextView>(R.id.score_4_5_main)
        secondScoreDesc = findViewById<TextView>(R.id.score_4_5_desc)

        thirdScore = findViewById<LinearLayout>(R.id.score_4)
        thirdScoreMain = findViewById<TextView>(R.id.score_4_main)
        thirdScoreDesc = findViewById<TextView>(R.id.score_4_desc)

        cancelButton = findViewById(R.id.cancel_button)
        confirmButton = findViewById(R.id.confirm_button)

        num100 = findViewById(R.id.num_100)
        num50 = findViewById(R.id.num_50)
        num10 = findViewById(R.id.num_10)

        note50 = findViewById(R.id.note_50)
        note10 = findViewById(R.id.note_10)
        note5 = findViewById(R.id.note_5)


        firstScore?.setOnClickListener(this)
        secondScore?.setOnClickListener(this)
        thirdScore?.setOnClickListener(this)
        num100?.setOnClickListener(this)
        num50?.setOnClickListener(this)
        num10?.setOnClickListener(this)
        note50?.setOnClickListener(this)
        note10?.setOnClickListener(this)
        note5?.setOnClickListener(this)
        cancelButton?.setOnClickListener(this)
        confirmButton?.setOnClickListener(this)
        commentLl?.setOnClickListener(this)
        serviceLl?.setOnClickListener(this)

        adapter = BusinessFilterServiceAdapter(listData)
        rvList.adapter = adapter
        rvList.addItemDecoration(NoteRvItemDecoration())
        // Toggles one service. For example, tapping an unchecked item with id 7 sets its status to
        // 1 and checkedSet to {7}, and tapping it again sets status 0 and checkedSet to {}.
        // Positions at or past listData.size are ignored.
        adapter?.setOnItemClickListener { _, _, position: Int ->
            if (position < listData.size) {
                val itemData = listData[position]
                if (checkedSet.contains(itemData.id)) {
                    itemData.status = 0
                    checkedSet.remove(itemData.id)
                } else {
                    itemData.status = 1
                    checkedSet.add(itemData.id)
                }
                adapter?.notifyItemChanged(position)
            }
        }
        // Past this offset the service section is in view
        rightScroll?.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY < 714) {
                // needScroll is false here so the tab change does not scroll the view back while
                // the user is scrolling. The early return in changeLeftSelect makes repeated
                // events on the same side of 714 do nothing.
                changeLeftSelect(0, false)
            }else{
                changeLeftSelect(1, false)
            }
        })
    }

    /**
     * Clears all choices. Calling changeSingleChoose while the three fields are null deselects
     * every option, since null equals none of the option values. The cancel button also runs this
     * method.
     */
    fun initSelectStatus() {
        commentScore = null
        commentNum = null
        noteNum = null
        changeSingleChoose(1)
        changeSingleChoose(2)
        changeSingleChoose(3)

        checkedSet.clear()
        listData.forEach {
            it.status = 0
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Switches the highlighted left tab and, when needScroll is true, jumps the right scroll view
     * to that section. It returns at once if type is already current, so the colours are only set
     * when the tab actually changes.
     */
    private fun changeLeftSelect(type: Int, needScroll: Boolean) {
        if (type == leftChooseType) {
            return
        }
        leftChooseType = type
        if (type == 0) {
            CommonUtils.showViews(commentSelectedIcon)
            CommonUtils.invisibleViews(serviceSelectedIcon)
            leftComment?.setTextColor(context.getColor(R.color.app_main_color))
            leftService?.setTextColor(context.getColor(R.color.color_8D9099))
            commentLl?.setBackgroundColor(context.getColor(R.color.color_white))
            serviceLl?.setBackgroundColor(context.getColor(R.color.color_F9FAFA))
            // The scroll this triggers reaches the scroll listener, which asks for type 0 again
            // and hits the early return.
            if(needScroll){
                rightScroll?.scrollTo(0,0)
            }
        } else {
            CommonUtils.showViews(serviceSelectedIcon)
            CommonUtils.invisibleViews(commentSelectedIcon)
            leftService?.setTextColor(context.getColor(R.color.app_main_color))
            leftComment?.setTextColor(context.getColor(R.color.color_8D9099))
            commentLl?.setBackgroundColor(context.getColor(R.color.color_F9FAFA))
            serviceLl?.setBackgroundColor(context.getColor(R.color.color_white))
            if(needScroll) {
                // Scrolling to 714 gives scrollY 714, which is not below 714, so the listener
                // picks type 1, the tab just set, and returns early.
                rightScroll?.scrollTo(0, 714)
            }
        }
    }

    /**
     * onDismiss runs on every dismissal, including the one after confirm, so the callback comes
     * first and onDismiss follows.
     */
    override fun dismiss() {
        super.dismiss()
        mPopCallback?.onDismiss()
    }

    /**
     * Receives the filter choices on confirm and is told when the popup closes.
     */
    interface OnChooseCallback {

        //Selected score, comment count, note count and service ids
        fun callback(
            commentScore: Double?,
            commentNum: Int?,
            noteNum: Int?,
            serviceList: Set<Int>
        )

        fun onDismiss()
    }

    fun setOnChooseCallback(callback: OnChooseCallback) {
        mPopCallback = callback
    }

    /**
     * Only delegates, so the annotation applies to every tap routed here from the listeners set in
     * onCreate.
     */
    @SingleClick
    override fun onClick(v: View) {
        onClickAop(v)
    }

    @AopKeep
    private fun onClickAop(v: View) {
        // v is matched against the stored views, and a view not listed has no effect. Tapping an
        // option that is already picked keeps it picked. Only cancel clears a group.
        when (v) {
            cancelButton -> {
                initSelectStatus()
            }
            confirmButton -> {
                // The callback receives checkedSet itself, so a later cancel or initSelectStatus
                // empties the same set the callback was given.
                mPopCallback?.callback(commentScore, commentNum, noteNum, checkedSet)
                dismiss()
            }
            commentLl -> {
                changeLeftSelect(0, true)
            }
            serviceLl -> {
                changeLeftSelect(1, true)
            }
            firstScore -> {
                // changeSingleChoose finds the picked option by exact == on this value, so 4.9
                // here must equal the 4.9 checked there.
                commentScore = 4.9
                changeSingleChoose(1)
            }
            secondScore -> {
                commentScore = 4.5
                changeSingleChoose(1)
            }
            thirdScore -> {
                commentScore = 4.0
                changeSingleChoose(1)
            }

            num100 -> {
                commentNum = 100
                changeSingleChoose(2)
            }
            num50 -> {
                commentNum = 50
                changeSingleChoose(2)
            }
            num10 -> {
                commentNum = 10
                changeSingleChoose(2)
            }

            note50 -> {
                noteNum = 50
                changeSingleChoose(3)
            }
            note10 -> {
                noteNum = 10
                changeSingleChoose(3)
            }
            note5 -> {
                noteNum = 5
                changeSingleChoose(3)
            }
        }
    }

    /**
     * Repaints one group: 1 is the score, 2 the comment count and 3 the note count. Each option is
     * selected and given the main colour only when its group field equals its value. For example,
     * with commentNum 50, num50 is selected in the main colour while num100 and num10 get the
     * normal colour.
     */
    private fun changeSingleChoose(type: Int) {
        when (type) {
            1 -> {
                firstScore?.isSelected = commentScore == 4.9
                secondScore?.isSelected = commentScore == 4.5
                thirdScore?.isSelected = commentScore == 4.0

                val mainColor = context.getColor(R.color.app_main_color)
                val normalColor = context.getColor(R.color.color_242529)
                val descColor = context.getColor(R.color.color_8D9099)
                val mainDescColor = context.getColor(R.color.color_28A9AD)

                firstScoreMain?.setTextColor(if (commentScore == 4.9) mainColor else normalColor)
                firstScoreDesc?.setTextColor(if (commentScore == 4.9) mainDescColor else descColor)

                secondScoreMain?.setTextColor(if (commentScore == 4.5) mainColor else normalColor)
                secondScoreDesc?.setTextColor(if (commentScore == 4.5) mainDescColor else descColor)

                thirdScoreMain?.setTextColor(if (commentScore == 4.0) mainColor else normalColor)
                thirdScoreDesc?.setTextColor(if (commentScore == 4.0) mainDescColor else descColor)
            }
            2 -> {
                val mainColor = context.getColor(R.color.app_main_color)
                val normalColor = context.getColor(R.color.color_555761)
                num100?.isSelected = commentNum == 100
                num50?.isSelected = commentNum == 50
                num10?.isSelected = commentNum == 10

                num100?.setTextColor(if (commentNum == 100) mainColor else normalColor)
                num50?.setTextColor(if (commentNum == 50) mainColor else normalColor)
                num10?.setTextColor(if (commentNum == 10) mainColor else normalColor)
            }
            3 -> {
                val mainColor = context.getColor(R.color.app_main_color)
                val normalColor = context.getColor(R.color.color_555761)

                note50?.isSelected = noteNum == 50
                note10?.isSelected = noteNum == 10
                note5?.isSelected = noteNum == 5

                note50?.setTextColor(if (noteNum == 50) mainColor else normalColor)
                note10?.setTextColor(if (noteNum == 10) mainColor else normalColor)
                note5?.setTextColor(if (noteNum == 5) mainColor else normalColor)
            }
        }
    }

    /**
     * The popup library inflates this layout, and onCreate looks up its views afterwards.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.pop_search_filter
    }
}
