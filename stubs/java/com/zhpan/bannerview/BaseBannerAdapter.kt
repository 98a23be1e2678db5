// Stand-in for the BannerViewPager library (not served by any registry): the adapter of a
// BannerViewPager's pages. A subclass names each page's layout (by view type) and fills it in
// bindData; the pages fill the pager, and a tap on a page is reported to the pager's listener.
package com.zhpan.bannerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseBannerAdapter<T> : RecyclerView.Adapter<BaseViewHolder<T>>() {
    protected var mList: MutableList<T> = ArrayList()
    internal var pageClickListener: ((View, Int) -> Unit)? = null

    abstract fun bindData(holder: BaseViewHolder<T>, data: T, position: Int, pageSize: Int)

    abstract fun getLayoutId(viewType: Int): Int

    open fun getViewType(position: Int): Int = 0

    internal fun setData(list: List<T>) {
        mList = ArrayList(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = mList.size

    override fun getItemViewType(position: Int): Int = getViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        val view = LayoutInflater.from(parent.context).inflate(getLayoutId(viewType), parent, false)
        // ViewPager2 needs every page to fill it.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return BaseViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        bindData(holder, mList[position], position, mList.size)
        holder.itemView.setOnClickListener { v ->
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) pageClickListener?.invoke(v, at)
        }
    }
}
