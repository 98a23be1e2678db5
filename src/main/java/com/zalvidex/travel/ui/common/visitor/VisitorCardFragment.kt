/*
 * Shows the chosen visitors in a RecyclerView and opens VisitorListActivity to pick them, passing
 * the current limit and chosen ids. Picks come back as an UpdateOccupantEvent on EventBus, which
 * replaces mList and mChooseId. The adapter is built on mList, so every change edits that list in
 * place and then notifies the adapter. EventBus is registered in initData and unregistered in
 * onDestroy. With needAuthorized set, a tip dialog appears at start and its confirm opens the
 * picker.
 */
package com.zalvidex.travel.ui.common.visitor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.zalvidex.common.widget.MyRvItemDecoration
import com.zalvidex.travel.BaseFragment
import com.zalvidex.travel.R
import com.zalvidex.travel.adapter.VisitorListAdapter
import com.zalvidex.travel.bean.OccupantInfo
import com.zalvidex.travel.bean.UpdateOccupantEvent
import com.zalvidex.travel.databinding.FragmentVisitorCardBinding
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.utils.dialog.AuthorizeTipDialog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VisitorCardFragment(
    private val needAuthorized: Boolean = false,
    private val firstTitle: String? = null,
    private val secondTitle: String? = null,
    private val showTip : Boolean = false,
    private var chooseLimitNum: Int = 1,
    private var dialogAddBtn : String = "添加"
) : BaseFragment<FragmentVisitorCardBinding>() {
    private var mAdapter: VisitorListAdapter? = null
    /**
     * The adapter gets this list at creation; the code edits it in place rather than assigning a
     * new one.
     */
    var mList = mutableListOf<OccupantInfo>()
    /**
     * Ids of the visitors now chosen, sent to the picker each time it opens.
     */
    private var mChooseId: ArrayList<Int> = arrayListOf()


    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentVisitorCardBinding {
        // Inflates with the fragment's own layoutInflater and no container, so both arguments go
        // unused.
        return FragmentVisitorCardBinding.inflate(layoutInflater)
    }

    override fun initData() {
        EventBus.getDefault().register(this)
        val linearLayoutManager = LinearLayoutManager(context)
        binding.rvVisitorChoose.layoutManager = linearLayoutManager
        mAdapter = VisitorListAdapter(mList, needAuthorized, false)
        binding.rvVisitorChoose.adapter = mAdapter
        binding.rvVisitorChoose.addItemDecoration(MyRvItemDecoration(requireContext().getColor(R.color.color_CCCED4)))

        mAdapter?.setOnVisitorItemClick(object : VisitorListAdapter.OnVisitorItemClick{
            override fun onClick(type: Int, position: Int) {
                // Ignores clicks whose position is past the end of the list.
                if(position >= mList.size){
                    return
                }
                // type 3 removes the visitor from the chosen list
                if(type == 3){
                    val visitor = mList[position]
                    mList.removeAt(position)
                    val id = visitor.id
                    // Dropping the id as well means the next goList no longer sends this visitor
                    // as chosen; removing position 1 of three leaves two rows and one fewer id.
                    mChooseId.remove(id)
                    mAdapter?.notifyItemRemoved(position)
                }
            }
        })

        setOnClickListener(binding.editText,binding.editIcon)
        if(firstTitle != null){
            binding.visitorFirstTitle.text = firstTitle
        }
        if(secondTitle != null){
            binding.visitorSecondTitle.text = secondTitle
        }
        if(showTip){
            CommonUtils.showViews(binding.travelTip)
        }

        // The dialog is built and shown on each initData call while needAuthorized is true.
        if(needAuthorized){
            val tipDialog = AuthorizeTipDialog.Builder(requireContext())
                .setAddBtnText(dialogAddBtn)
                .setConfirmCallback(object : AuthorizeTipDialog.Builder.ConfirmCallback{
                    override fun callback() {
                        goList()
                    }
                })
            tipDialog.show()
        }
    }

    fun changeChooseLimitNum(num : Int){
        // Only goList calls made after this one see the new limit.
        chooseLimitNum = num
    }


    private fun goList(){
        VisitorListActivity.startVisitorListActivity(context, needAuthorized, chooseLimitNum, mChooseId)
    }


    @SingleClick
    override fun onClick(v: View?) {
        super.onClick(v)
        if (v == binding.editText || v == binding.editIcon) {
            goList()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpdateOccupantEvent) {
        // The event replaces the selection rather than merging it; a null chooseList leaves the
        // list empty.
        mChooseId.clear()
        mList.clear()
        event.chooseList?.let {
            for(visitor in it){
                // Every incoming visitor is given itemType 1 before it is shown.
                visitor.itemType = 1
                mList.add(visitor)
            }
        }

        event.chooseId?.let {
            if(it.isNotEmpty()){
                mChooseId.addAll(it)
            }
        }
        // A full refresh, since the whole list may have changed.
        mAdapter?.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


}
