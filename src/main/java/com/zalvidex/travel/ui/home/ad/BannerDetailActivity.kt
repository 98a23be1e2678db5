/*
 * Shows one banner campaign page. initData reads the int "ID" extra, shows a progress dialog and
 * asks HomeViewModel for the campaign. The bannerActivityResult observer set up in initView hides
 * the dialog. On success it sets the title, the header image and the business list; on failure it
 * shows the message as a toast. Tapping a list row opens the homestay or spot detail screen,
 * depending on the row's businessType.
 */
package com.zalvidex.travel.ui.home.ad

import androidx.lifecycle.ViewModelProvider
import com.zalvidex.travel.BaseActivity
import com.zalvidex.travel.adapter.BannerActivityAdapter
import com.zalvidex.travel.bean.Business
import com.zalvidex.travel.databinding.ActivityBannerDetailBinding
import com.zalvidex.travel.request.IdWithLocationRequest
import com.zalvidex.travel.ui.home.homestay.HomestayDetailActivity
import com.zalvidex.travel.ui.home.spot.SpotDetailActivity
import com.zalvidex.travel.utils.glide.GlideUtils
import com.zalvidex.travel.viewModel.HomeViewModel

class BannerDetailActivity : BaseActivity<ActivityBannerDetailBinding>() {

    private val homeViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(HomeViewModel::class.java)
    }

    /**
     * The adapter and the click handler share this list, so a tapped position maps straight to its
     * Business.
     */
    private val mList = mutableListOf<Business>()

    override fun getViewBinding() = ActivityBannerDetailBinding.inflate(layoutInflater)

    override fun initView() {
        val adapter = BannerActivityAdapter(mList)
        binding.rvList.adapter = adapter
        adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            if (position < mList.size) {
                val bean = mList[position]
                val type = bean.businessType
                // A row with businessType 4 opens HomestayDetailActivity and one with 3 opens
                // SpotDetailActivity, each given the id and type. Any type other than 1 to 4 does
                // nothing.
                when (type) {
                    1, 4 -> {
                        HomestayDetailActivity.startHomestayDetailActivity(this, bean.id, type)
                    }
                    2, 3 -> {
                        SpotDetailActivity.startSpotDetailActivity(this, bean.id, type)
                    }
                }
            }
        }
        homeViewModel.bannerActivityResult.observe(this) {
            dismissProgressDialog()
            if (it.isSuccess) {
                it.data?.let { businessActivity ->
                    getTitleBar()?.setTitle(businessActivity.name)
                    GlideUtils.loadImage(this, businessActivity.picture, binding.iv)

                    // A null or empty list leaves the rows unchanged; each non-empty result is
                    // appended to mList.
                    businessActivity.businessHomestayList?.let { businessList ->
                        if (businessList.isNotEmpty()) {
                            mList.addAll(businessList)
                            adapter.setList(mList)
                        }
                    }
                }
            } else {
                showToast(it.msg)
            }
        }
    }

    override fun initData() {
        // Falls back to -1 when the extra is absent, and that value is still sent in the request.
        val id = intent.getIntExtra("ID", -1)
        showProgressDialog()
        homeViewModel.getBannerActivityInfoFn(IdWithLocationRequest(id))
    }
}
