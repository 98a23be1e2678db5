/*
 * Lists payment types with an icon and a name, and checks the one whose type equals chooseType.
 */
package com.zalvidex.travel.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.PayTypeBean

class PayTypeAdapter(mutableList: MutableList<PayTypeBean>) :
    BaseQuickAdapter<PayTypeBean, BaseViewHolder>(R.layout.item_pay_type, mutableList) {

    /**
     * Starts at 3, so the item with type 3 shows as checked until setChooseType is called.
     */
    private var chooseType: Int = 3
    /**
     * Only stores the value; rows show the new choice once they are rebound, for example after the
     * caller notifies the adapter.
     */
    fun setChooseType(type: Int) { chooseType = type }

    override fun convert(holder: BaseViewHolder, item: PayTypeBean) {
        val typeIv = holder.getView<ImageView>(R.id.pay_type_iv)
        val typeTv = holder.getView<TextView>(R.id.pay_type_text)
        val checkIv = holder.getView<ImageView>(R.id.pay_check_iv)
        typeIv.setImageResource(item.typeIcon)
        typeTv.text = item.typeName
        checkIv.setImageResource(if (item.type == chooseType) R.mipmap.check_choose else R.mipmap.check_normal)
    }
}
