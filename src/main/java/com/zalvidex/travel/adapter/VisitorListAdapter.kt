/*
 * Lists visitors (OccupantInfo) in a RecyclerView with two layouts picked by item type. Type 0
 * rows show a check mark and an edit action; type 1 rows show a chosen visitor with a remove icon.
 * Checked state comes from a set of ids supplied by the caller and read on each bind, so the
 * caller changes the set and then notifies the adapter to redraw. Taps go to one
 * OnVisitorItemClick as a code plus the row's adapter position. needAuthorize decides whether a
 * missing ID card number shows the input tip.
 */
package com.zalvidex.travel.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalvidex.common.widget.IconFontView
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.OccupantInfo
import com.zalvidex.travel.utils.CommonUtils

class VisitorListAdapter(
  mutableList: MutableList<OccupantInfo>,
  private val needAuthorize: Boolean = false,
  private val multiChoose: Boolean = false
) :
  BaseMultiItemQuickAdapter<OccupantInfo, BaseViewHolder>(mutableList) {

  private var mListener: OnVisitorItemClick? = null
  /**
   * Holds the ids of checked visitors. setCheckedId keeps a reference to the caller's set, so
   * later changes to that set appear on the next bind without calling the setter again.
   */
  private var checkedId: MutableSet<Int> = LinkedHashSet()
  fun setCheckedId(ids: MutableSet<Int>) { checkedId = ids }

  init {
    addItemType(0, R.layout.item_visitor_list)
    addItemType(1, R.layout.item_visitor_list_choose)
  }

  @SuppressLint("NotifyDataSetChanged")
  override fun convert(holder: BaseViewHolder, item: OccupantInfo) {
    when (holder.itemViewType) {
      0 -> {
        val checkIv = holder.getView<ImageView>(R.id.check_iv)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvPhone = holder.getView<TextView>(R.id.tv_phone)
        val tvIdCard = holder.getView<TextView>(R.id.tv_id_card)
        val inputIdCardTip = holder.getView<TextView>(R.id.input_id_card_tip)
        val editTv = holder.getView<TextView>(R.id.edit_tv)



        // The check mark reflects whether item.id is in checkedId; for example, ids {4, 9} mark
        // only visitors 4 and 9.
        checkIv.setImageResource(if (checkedId.contains(item.id)) R.mipmap.check_choose else R.mipmap.check_normal)
        tvName.text = item.occupantName
        tvPhone.text = "手机号   ${item.occupantPhone}"

        // With no card number, the number line is hidden and the tip shows only when needAuthorize
        // is true. Without needAuthorize the row shows neither.
        if (!item.cardId.isNullOrEmpty()) {
          tvIdCard.visibility = View.VISIBLE
          tvIdCard.text = "身份证   ${item.cardId}"
          inputIdCardTip.visibility = View.GONE
        } else {
          tvIdCard.visibility = View.GONE
          inputIdCardTip.visibility = if (needAuthorize) View.VISIBLE else View.GONE
        }

        checkIv.setOnClickListener {
          if (CommonUtils.isFastClick()) return@setOnClickListener
          // bindingAdapterPosition is read at tap time, so the reported position stays correct
          // after items move. It can be RecyclerView.NO_POSITION while the row is being removed.
          mListener?.onClick(1, holder.bindingAdapterPosition)
        }

        editTv.setOnClickListener {
          if (CommonUtils.isFastClick()) return@setOnClickListener
          mListener?.onClick(2, holder.bindingAdapterPosition)
        }

      }
      1 -> {
        val tvNameChoose = holder.getView<TextView>(R.id.tv_name_choose)
        val tvPhoneChoose = holder.getView<TextView>(R.id.tv_phone_choose)
        val tvIdCardChoose = holder.getView<TextView>(R.id.tv_id_card_choose)
        val inputIdCardTipChoose = holder.getView<TextView>(R.id.input_id_card_tip_choose)
        val removeIcon = holder.getView<IconFontView>(R.id.remove_icon)

        tvNameChoose.text = item.occupantName
        // The chosen layout shows the phone number with a +86 prefix, unlike the type 0 row.
        tvPhoneChoose.text = "手机号 +86 | ${item.occupantPhone}"
        if (!item.cardId.isNullOrEmpty()) {
          tvIdCardChoose.visibility = View.VISIBLE
          tvIdCardChoose.text = "身份证   ${item.cardId}"
          inputIdCardTipChoose.visibility = View.GONE
        } else {
          tvIdCardChoose.visibility = View.GONE
          inputIdCardTipChoose.visibility = if (needAuthorize) View.VISIBLE else View.GONE
        }

        removeIcon.visibility = View.VISIBLE
        removeIcon.setOnClickListener {
          // Code 3 asks the listener to remove this visitor from the choice; the adapter changes
          // neither the list nor the id set itself.
          mListener?.onClick(3, holder.bindingAdapterPosition)
        }

      }
    }


  }


  fun setOnVisitorItemClick(listener: OnVisitorItemClick) {
    mListener = listener
  }

  interface OnVisitorItemClick {
    /**
     * @param type 1.勾选 2.编辑 3.删除选择
     */
    fun onClick(type: Int, position: Int)
  }
}
