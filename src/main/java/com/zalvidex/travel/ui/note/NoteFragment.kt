/*
 * Builds the note feed tab: a child NoteView holding the list, a floating ad fragment, a
 * horizontal label strip and a popup label picker. Both the strip and the popup write the chosen
 * id into selectLabelId, mark it in the strip adapter and call getNoteListByLabel. That call
 * reloads NoteView filtered by the chosen label, or with no label filter. The label list starts
 * with a local entry of id -1, and labels fetched through CommonViewModel are added after it.
 * NoteView's scroll callback shows or hides a scroll-to-top button, and that button calls back
 * into NoteView.
 */
package com.zalvidex.travel.ui.note

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.lxj.xpopup.XPopup
import com.zalvidex.travel.App
import com.zalvidex.travel.BaseFragment
import com.zalvidex.travel.R
import com.zalvidex.travel.adapter.NoteLabelFilterAdapter
import com.zalvidex.travel.bean.IdWithName
import com.zalvidex.travel.bean.NoteType
import com.zalvidex.travel.databinding.FragmentNoteBinding
import com.zalvidex.travel.ui.common.SearchActivity
import com.zalvidex.travel.ui.home.ad.FloatAdFragment
import com.zalvidex.travel.utils.widget.NoteLabelFilterPopupView
import com.zalvidex.travel.viewModel.CommonViewModel

class NoteFragment : BaseFragment<FragmentNoteBinding>() {


    /**
     * Kept so that clicks and label changes can reach the NoteView after it is committed.
     */
    private var innerFragment: NoteView? = null

    private val commonViewModel: CommonViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(CommonViewModel::class.java)
    }

    private var popupView: NoteLabelFilterPopupView? = null
    /**
     * The same list object is given to the strip adapter and to the popup, and fetched labels are
     * appended to it.
     */
    private val mAllLabelList = ArrayList<IdWithName>()
    /**
     * -1 stands for the local first entry and means no label filter.
     */
    private var selectLabelId: Int = -1
    private var allLabelAdapter: NoteLabelFilterAdapter? = null

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentNoteBinding {
        return FragmentNoteBinding.inflate(inflater,container,false)
    }

    override fun initData() {
        // Pushes the placeholder down by the app's title bar height.
        val layoutParams = binding.placeholder.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(0, App.titleBarHeight,0,0)
        binding.placeholder.requestLayout()

        //发现页
        val transaction = childFragmentManager.beginTransaction()
        innerFragment = NoteView()
        transaction.replace(R.id.note_fragment, innerFragment!!)
        // Both containers are filled in one transaction.
        transaction.replace(R.id.coupon_fragment, FloatAdFragment())
        transaction.commit()
        innerFragment?.setOnNoteChangeListener(object: NoteView.OnNoteChangeListener{
            override fun scrollChange(showScrollTopIcon: Boolean) {
                binding.ivScrollTop.visibility = if (showScrollTopIcon)View.VISIBLE else View.GONE
            }

            override fun totalChange(total: Int) {

            }

        })

        // The first load runs before any labels are fetched, so it uses -1, which means no label.
        getNoteListByLabel()

        //筛选标签
        mAllLabelList.add(IdWithName(-1,"推荐"))
        binding.rvLabelFilter.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        allLabelAdapter = NoteLabelFilterAdapter(R.layout.item_note_label_filter, mAllLabelList)
        binding.rvLabelFilter.adapter = allLabelAdapter
        allLabelAdapter?.setOnItemClickListener { _, _, position ->
            if (position < mAllLabelList.size){
                selectLabelId = mAllLabelList[position].id

                val id = selectLabelId
                allLabelAdapter?.setSelectLabelId(id)

                getNoteListByLabel()
            }
        }

        commonViewModel.allLabelResult.observe(this){
            if (it.isSuccess){
                val list = it.data
                // Fetched labels go after the local -1 entry, and every successful emission
                // appends them again.
                list?.let { it1 -> mAllLabelList.addAll(it1) }
                allLabelAdapter?.notifyDataSetChanged()

            }
        }

        commonViewModel.getAllLabelListFn()



        setOnClickListener(binding.searchTip,binding.filterIcon,binding.ivScrollTop)

    }

    private fun getNoteListByLabel(){
        // Passes selectLabelId as the fourth argument in string form: 7 becomes "7", and -1
        // becomes null.
        innerFragment?.getList(NoteType.TAB,null,null,if (selectLabelId == -1)null else selectLabelId.toString(),null)
    }

    @SingleClick
    override fun onClick(v: View?) {
        super.onClick(v)
        when(v){
            binding.searchTip -> {
                val intent = Intent(context, SearchActivity::class.java)
                intent.putExtra("searchType",2)
                startActivity(intent)
            }
            binding.filterIcon -> {
                showPartShadow(binding.searchTip)
            }
            binding.ivScrollTop -> {
                innerFragment?.scroll2Top()
            }
        }
    }



    private fun showPartShadow(v: View) {
        // The popup is built once, on the first filter click, and is reused afterwards.
        if (popupView == null) {
            popupView =
                XPopup.Builder(context)
                    .atView(v)
                    .asCustom(
                        NoteLabelFilterPopupView(
                            requireContext(),
                            mAllLabelList
                        )
                    ) as NoteLabelFilterPopupView
        }
        popupView?.show()
        // The listener is set on every show. A choice updates selectLabelId and the strip, closes
        // the popup and reloads the list.
        popupView?.setOnLabelChooseChange(object : NoteLabelFilterPopupView.OnLabelChooseChangeListener {
            override fun labelChoose(labelId: Int) {
                selectLabelId = labelId
                allLabelAdapter?.setSelectLabelId(selectLabelId)
                popupView?.dismiss()
                getNoteListByLabel()
            }
        })

    }
}
