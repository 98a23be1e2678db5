/*
 * Supplies the footer for a load-more RecyclerView adapter. One layout provides a loading view and
 * a single TextView, and that TextView serves as the fail, end and complete states with its text
 * rewritten on each call.
 */
package com.zalvidex.travel.utils.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalvidex.travel.R

class CustomLoadMoreView : BaseLoadMoreView() {
    override fun getRootView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(R.layout.custom_load_more, parent, false)
    }

    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(R.id.loading_v)
    }

    override fun getLoadComplete(holder: BaseViewHolder): View {
        // The "complete" state reuses the end view, so it shows the same no-more-data text.
        return getLoadEndView(holder)
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        // The fail view and the end view are the same TextView, so its text is set on every call
        // and not only once.
        val fail = holder.getView<TextView>(R.id.load_more_text)
        fail.text = "加载失败，请重试"
        return fail
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        val loadComplete = holder.getView<TextView>(R.id.load_more_text)
        loadComplete.text = "没有更多数据"
        return loadComplete
    }
}
