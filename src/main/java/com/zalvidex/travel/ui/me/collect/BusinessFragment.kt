/*
 * Shows the user's collected businesses as a paged list with pull-to-refresh and load-more, and
 * opens a detail screen when a row is tapped. initData binds the adapter to mBusinessList,
 * registers refresh and load-more callbacks that ask HomeViewModel for a page, then observes
 * collectBusiness. The observer uses isRefresh to decide whether a response replaces the list or
 * appends to it, and it advances page. The callbacks and the observer share page, isRefresh and
 * mBusinessList, and the first request is sent only after the observer is registered.
 */
package com.zalvidex.travel.ui.me.collect

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvidex.travel.BaseFragment
import com.zalvidex.travel.R
import com.zalvidex.travel.adapter.CollectBusinessAdapter
import com.zalvidex.travel.bean.CollectBusinessItem
import com.zalvidex.travel.databinding.FragmentBusinessCollectBinding
import com.zalvidex.travel.ui.home.homestay.HomestayDetailActivity
import com.zalvidex.travel.ui.home.spot.SpotDetailActivity
import com.zalvidex.travel.viewModel.HomeViewModel

class BusinessFragment: BaseFragment<FragmentBusinessCollectBinding>() {

    private var mAdapter: CollectBusinessAdapter? = null
    /**
     * Built directly by the factory rather than taken from a ViewModelStore, so it belongs to this
     * fragment instance alone and is created on first use.
     */
    private val homeViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(HomeViewModel::class.java)
    }
    /**
     * Next page to request; it starts at 1 and the observer increments it after each successful
     * response that carries data.
     */
    private var page: Int = 1
    /**
     * Starts true so that the very first response clears the list; the observer resets it to false
     * after every response.
     */
    private var isRefresh: Boolean = true
    /**
     * The adapter holds this same list, so it is changed in place and then notified rather than
     * replaced.
     */
    private val mBusinessList: MutableList<CollectBusinessItem> = mutableListOf()
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBusinessCollectBinding {
        // The inflater parameter and the container are ignored; the fragment's own layoutInflater
        // is used.
        return FragmentBusinessCollectBinding.inflate(layoutInflater)
    }

    fun getListDataFn() {

    }

    override fun initData() {

        binding.rvBusinessCollect.run {

            layoutManager = LinearLayoutManager(this@BusinessFragment.context)
            mAdapter = CollectBusinessAdapter(R.layout.item_collect_business, mBusinessList)
            adapter = mAdapter
        }

        mAdapter?.setEmptyView(R.layout.empty_collect_view)
        mAdapter?.setOnItemClickListener { _, _, i ->
            if (i < mBusinessList.size) {
                val item = mBusinessList[i]
                // Rows without an id do nothing when tapped.
                val businessId: Int = item.id ?: return@setOnItemClickListener
                val intent = Intent()
                // business types 1 and 4 open the homestay detail, all others the spot detail
                if (1 == item.businessType || 4 == item.businessType){
                    intent.setClass(requireContext(), HomestayDetailActivity::class.java)
                }else {
                    intent.setClass(requireContext(), SpotDetailActivity::class.java)
                }
                val bundle = Bundle()
                bundle.putInt("ID", businessId)
                bundle.putInt("businessType", item.businessType)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // After the first page has loaded, page is 2 and isRefresh is false, so the result
                // is appended to the list.
                homeViewModel.getCollectListFn(page)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Both values must be set before the request so that the observer clears the list
                // and the count restarts.
                isRefresh = true
                page = 1
                homeViewModel.getCollectListFn(page)
            }
        })

        homeViewModel.collectBusiness.observe(this) {

            // The list is cleared on a refresh even when the request fails.
            if (isRefresh) {
                mBusinessList.clear()
                binding.refreshLayout.finishRefresh()
            } else {
                binding.refreshLayout.finishLoadMore()
            }

            if (it.isSuccess) {
                val data = it.data
                if (data != null) {
                    // If hasNextPage is false, load-more is turned off until the next refresh.
                    binding.refreshLayout.setNoMoreData(!data.hasNextPage)
                    page++
                    if (data.list.isNotEmpty()) {
                        mBusinessList.addAll(data.list)
                    }
                }
            }
            // The adapter is notified even after a failure, so a cleared list shows the empty
            // view.
            mAdapter?.notifyDataSetChanged()
            isRefresh = false
        }

        // This bypasses the refresh listener, and it relies on the initial isRefresh and page
        // values.
        homeViewModel.getCollectListFn(1)
    }
}
