/*
 * Lets the user pick occupants from a list loaded through CommonViewModel, or add and edit one in
 * a form, and returns the picked set by posting UpdateOccupantEvent on EventBus. The screen has
 * two modes held in viewType: 1 shows the list and 2 shows the edit form, and changeTypeView
 * switches the visible sections and the confirm label to match. The selection lives in mChooseId,
 * which is seeded from the launch extras and shared with the adapter. onOperateChange recomputes
 * whether confirm is enabled after each tap or text change. A successful save clears the form,
 * returns to list mode and reloads the list.
 */
package com.zalvidex.travel.ui.common.visitor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.zalvidex.travel.BaseActivity
import com.zalvidex.travel.adapter.VisitorListAdapter
import com.zalvidex.travel.bean.OccupantInfo
import com.zalvidex.travel.bean.UpdateOccupantEvent
import com.zalvidex.travel.databinding.ActivityVisitorListBinding
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.viewModel.CommonViewModel
import org.greenrobot.eventbus.EventBus

class VisitorListActivity: BaseActivity<ActivityVisitorListBinding>() {


    /**
     * When true, an occupant with an empty cardId cannot be selected, and the form needs an ID
     * number that passes isValidIdCard before it can be saved.
     */
    private var needAuthorize: Boolean = false
    /**
     * This is the largest size mChooseId may reach by adding. With a limit of 2 and two ids
     * already chosen, tapping a third shows a toast and leaves the set unchanged.
     */
    private var chooseLimitNum: Int = 1

    /**
     * Use 1 for list mode and 2 for form mode. Every change must be followed by changeTypeView, or
     * the layout will not match the mode.
     */
    private var viewType: Int = 1

    /**
     * Null means the form creates a new occupant. The value is also sent with the save request and
     * picks the success message.
     */
    private var editVisitorId: Int? = null

    /**
     * The adapter holds this same instance, so it is refilled in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private var mList: MutableList<OccupantInfo> = mutableListOf()

    private var mAdapter: VisitorListAdapter? = null

    /**
     * The adapter receives this same set through setCheckedId, and the confirm event sends it to
     * the receiver.
     */
    private var mChooseId: MutableSet<Int> = mutableSetOf()

    /**
     * The view model is created once per activity, on first use, through NewInstanceFactory.
     */
    private val commonViewModel: CommonViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(CommonViewModel::class.java)
    }


    override fun getViewBinding(): ActivityVisitorListBinding {
        return ActivityVisitorListBinding.inflate(layoutInflater)
    }

    /**
     * The extras are read before the adapter is built, because the adapter is constructed with
     * needAuthorize.
     */
    override fun initView() {
        chooseLimitNum = intent.getIntExtra("limitNum",1)
        needAuthorize = intent.getBooleanExtra("needAuthorize",false)
        val chooseList = intent.getIntegerArrayListExtra("hadChooseList")
        if(!chooseList.isNullOrEmpty()){
            mChooseId.addAll(chooseList)
        }

        binding.etIdCard.hint = if (needAuthorize)"请输入身份证号码(必填)" else "请输入身份证号码(非必填)"

        val manager = LinearLayoutManager(this)
        binding.rvList.layoutManager = manager
        mAdapter = VisitorListAdapter(mList, needAuthorize,false)
        binding.rvList.adapter = mAdapter
        mAdapter?.setCheckedId(mChooseId)
        mAdapter?.setOnVisitorItemClick(object : VisitorListAdapter.OnVisitorItemClick{
            override fun onClick(
                type: Int,
                position: Int,
            ) {
                // This guard ignores any position that is no longer inside mList.
                if(position < mList.size){
                    val item = mList[position]
                    when(type){
                        // Type 1 toggles selection of the tapped item. Type 2 opens that item in
                        // the form for editing.
                        1->{
                            if(needAuthorize &&  (item.cardId.isNullOrEmpty())){
                                showToast("须填写身份证件")
                                return
                            }
                            // An item with a null id cannot be toggled, but the adapter is still
                            // refreshed and the confirm state is still recomputed.
                            item.id?.let {
                                if(mChooseId.contains(it)){
                                    mChooseId.remove(it)
                                }else {
                                    // The limit is checked only when adding, so removing always
                                    // works, even if the seeded list was larger than the limit.
                                    if (mChooseId.size >= chooseLimitNum) {
                                        showToast("选择人数已达上限")
                                        return
                                    }
                                    mChooseId.add(it)
                                }
                            }

                            mAdapter?.setCheckedId(mChooseId)
                            mAdapter?.notifyDataSetChanged()
                            // The tapped item is passed so that the confirm state follows that
                            // item's card rule rather than the whole selection.
                            onOperateChange(item)
                        }
                        2->{
                            // The form is filled before it is shown, and validation runs last, so
                            // the button state reflects the loaded values.
                            viewType = 2
                            changeEditInfo(item)
                            changeTypeView()
                            onOperateChange()
                        }
                    }
                }
            }
        })

        //添加文本改变监听
        binding.etUserName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                onOperateChange()
            }
        })

        //添加文本改变监听
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                onOperateChange()
            }
        })


        //添加文本改变监听
        binding.etIdCard.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                onOperateChange()
            }
        })



        setOnClickListener(binding.addButton,binding.confirmButton)

        // A failed load leaves mList unchanged. changeTypeView runs after a refill so that confirm
        // hides when the list comes back empty.
        commonViewModel.occupantListResult.observe(this) {
            if (it.isSuccess) {
                mList.clear()
                it.data?.list?.let { list ->
                    mList.addAll(list)
                }
                mAdapter?.notifyDataSetChanged()
                changeTypeView()
            }
        }

        // The progress dialog opened by the save is dismissed here whether or not the save
        // succeeded.
        commonViewModel.operateResult.observe(this) {
            dismissProgressDialog()
            if (it.isSuccess) {
                // The toast reads editVisitorId before changeEditInfo(null) clears it, so this
                // order must be kept.
                showToast(if (editVisitorId == null) "新增成功" else "修改成功")
                changeEditInfo(null)
                viewType = 1
                changeTypeView()
                commonViewModel.getOccupantList()
            } else {
                showToast(it.msg)
            }
        }
    }

    /**
     * In form mode, confirm is enabled only when the name is non-empty, the phone passes
     * matchMobile and, if needAuthorize is set, the card number passes isValidIdCard. In list
     * mode, the result depends only on the item argument.
     */
    private fun onOperateChange(item: OccupantInfo? = null) {
        if(viewType == 2){
            val userName = binding.etUserName.text.toString()
            val phone = binding.etPhone.text.toString()
            val cardNum = binding.etIdCard.text.toString()

            if (userName.isNotEmpty() && CommonUtils.matchMobile(phone) ) {
                if (needAuthorize) {
                    binding.confirmButton.isEnabled = CommonUtils.isValidIdCard(cardNum)
                } else {
                    binding.confirmButton.isEnabled = true
                }
            } else {
                binding.confirmButton.isEnabled = false
            }

        }else{
            // Calls with no item in list mode, such as from the text watchers when the fields
            // change, disable confirm.
            if(item == null){
                binding.confirmButton.isEnabled = false
            }else{
                if (needAuthorize) {
                    binding.confirmButton.isEnabled = !(item.cardId.isNullOrEmpty())
                } else {
                    binding.confirmButton.isEnabled = true
                }
            }
        }
    }


    /**
     * The result keeps mList order. A chosen id that is not in mList is left out, so the result
     * can be shorter than mChooseId.
     */
    private fun getOccupantById(): List<OccupantInfo> {
        var list = arrayListOf<OccupantInfo>()
        mList.forEach {
            if(mChooseId.contains(it.id)){
                list.add(it)
            }
        }
        return list
    }

    /**
     * Setting or clearing the fields here triggers the text watchers, which in turn call
     * onOperateChange.
     */
    private fun changeEditInfo(item: OccupantInfo? = null) {
        if (item == null) {
            editVisitorId = null
            binding.etUserName.text.clear()
            binding.etPhone.text.clear()
            binding.etIdCard.text.clear()
        } else {
            editVisitorId = item.id
            binding.etUserName.text = CommonUtils.parseString2Editable(item.occupantName)
            binding.etPhone.text = CommonUtils.parseString2Editable(item.occupantPhone)
            binding.etIdCard.text = CommonUtils.parseString2Editable(item.cardId?:"")
        }
    }

    /**
     * Confirm is hidden only in list mode when the list is empty. The authorize tip depends on
     * needAuthorize alone.
     */
    private fun changeTypeView() {
        binding.editLl.visibility = if (1 == viewType) View.GONE else View.VISIBLE
        binding.listLl.visibility = if (1 == viewType) View.VISIBLE else View.GONE

        binding.confirmButton.text = if (1 == viewType) "确定" else "保存"
        binding.confirmButton.visibility = if (1 == viewType && mList.isEmpty()) View.GONE else View.VISIBLE
        binding.authorizeTipLl.visibility = if (needAuthorize) View.VISIBLE else View.GONE
    }

    /**
     * In form mode, back discards the form and returns to the list. In list mode, it finishes
     * without posting any event.
     */
    override fun initData() {
        commonViewModel.getOccupantList()
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (viewType == 2) {
                        viewType = 1
                        changeEditInfo(null)
                        changeTypeView()
                    } else {
                        finish()
                    }
                }
            })
    }

    @SingleClick
    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            binding.addButton -> {
                viewType = 2
                changeEditInfo(null)
                changeTypeView()
            }

            binding.confirmButton -> {
                // No check is repeated here; the button can only be pressed once onOperateChange
                // has enabled it. A null editVisitorId inside OccupantInfo requests a new
                // occupant, and the reply arrives in the operateResult observer.
                if(viewType == 2){
                    val userName = binding.etUserName.text.toString()
                    val phone = binding.etPhone.text.toString()
                    val cardNum = binding.etIdCard.text.toString()
                    showProgressDialog("提交中...")
                    commonViewModel.editOccupant(OccupantInfo(editVisitorId, cardNum, userName, phone))
                }else {
                    // An empty selection posts an event with both values null, so the receiver can
                    // clear its previous choice.
                    if(mChooseId.isNullOrEmpty()){
                        EventBus.getDefault().post(UpdateOccupantEvent(null, null))
                    }else {
                        EventBus.getDefault().post(UpdateOccupantEvent(getOccupantById(), mChooseId))
                    }
                    finish()
                }
            }
        }
    }

    companion object {
        /**
         * The arguments become the extras that initView reads. A null activity starts nothing, and
         * a null hadChooseList leaves the selection empty.
         */
        fun startVisitorListActivity(
            activity: Context?,
            needAuthorize: Boolean,
            limitNum: Int = 1,
            hadChooseList: java.util.ArrayList<Int>? = null
        ) {
            val intent = Intent(activity, VisitorListActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("limitNum", limitNum)
            bundle.putBoolean("needAuthorize", needAuthorize)
            bundle.putIntegerArrayList("hadChooseList", hadChooseList)
            intent.putExtras(bundle)
            activity?.startActivity(intent)
        }
    }

}
