/*
 * Builds the home screen: a horizontal row of category shortcuts, an auto-looping banner fed by
 * HomeViewModel.bannerResult, and a note list plus a floating ad as child fragments, all inside a
 * scroll view wrapped by a pull-to-refresh layout. initData wires everything in order: it
 * registers the banner observer before calling getBannerListFn, and commits the child fragments
 * before asking the note fragment for its list. Pull-to-refresh reloads the banners and tells the
 * note fragment to refresh, while load-more only pages notes. The note fragment reports back
 * through its listener, which ends both refresh animations. Taps on the shortcuts, banner items
 * and buttons route to list, detail or web screens, or to a confirmation dialog.
 */
package com.zalvidex.travel.ui.home

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.scwang.smart.refresh.header.BezierRadarHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvidex.common.BaseDialog
import com.zalvidex.travel.App
import com.zalvidex.travel.BaseFragment
import com.zalvidex.travel.R
import com.zalvidex.travel.adapter.BannerAdapter
import com.zalvidex.travel.adapter.ProjectTitleAdapter
import com.zalvidex.travel.bean.HomeBannerBean
import com.zalvidex.travel.bean.NoteType
import com.zalvidex.travel.bean.ProjectItemBean
import com.zalvidex.travel.databinding.FragmentHomeBinding
import com.zalvidex.travel.ui.common.CommonWebViewActivity
import com.zalvidex.travel.ui.home.activity.ActivityListActivity
import com.zalvidex.travel.ui.home.ad.BannerDetailActivity
import com.zalvidex.travel.ui.home.ad.FloatAdFragment
import com.zalvidex.travel.ui.home.homestay.HomestayDetailActivity
import com.zalvidex.travel.ui.home.homestay.HomestaySearchActivity
import com.zalvidex.travel.ui.home.spot.SpotDetailActivity
import com.zalvidex.travel.ui.home.spot.SpotListActivity
import com.zalvidex.travel.ui.home.vote.VoteListActivity
import com.zalvidex.travel.ui.note.NoteNoScrollView
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.utils.dialog.MessageDialog
import com.zalvidex.travel.viewModel.HomeViewModel
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.youth.banner.indicator.RectangleIndicator

class HomeFragment : BaseFragment<FragmentHomeBinding>(){
    /**
     * Created straight from NewInstanceFactory rather than fetched from a ViewModelStore, so each
     * fragment object gets its own instance; lazy defers creation to the first use in initData.
     */
    private val homeViewModel: HomeViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(HomeViewModel::class.java)
    }
    /**
     * Assigned inside initData's fragment transaction and nullable, so the refresh callbacks reach
     * it through safe calls.
     */
    private var noteFragment: NoteNoScrollView? = null
    private var bannerAdapter: BannerAdapter? = null
    /**
     * The click handler dispatches on the name field, so labels added here must match the strings
     * in that when block.
     */
    private val projectTitleList: MutableList<ProjectItemBean> = ArrayList()

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomeBinding= FragmentHomeBinding.inflate(inflater, container, false)

    override fun initData() {
        //把占位图往下移动一个titleBarHeight
        val layoutParams = binding.placeholder.layoutParams as ViewGroup.MarginLayoutParams
        // Pushes the placeholder down by App.titleBarHeight so it starts below the title bar;
        // requestLayout makes the changed margins take effect.
        layoutParams.setMargins(0, App.titleBarHeight, 0, 0)
        binding.placeholder.requestLayout()

        projectTitleList.add(ProjectItemBean(R.mipmap.home_hotel, "酒店"))
        projectTitleList.add(ProjectItemBean(R.mipmap.home_activity, "活动"))
        projectTitleList.add(ProjectItemBean(R.mipmap.home_repast, "餐饮"))
        projectTitleList.add(ProjectItemBean(R.mipmap.home_mall, "商城"))
        projectTitleList.add(ProjectItemBean(R.mipmap.home_vote, "投票"))

        binding.rvProject.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        val adapter = ProjectTitleAdapter(R.layout.item_project_title,projectTitleList)
        binding.rvProject.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            if (CommonUtils.isFastClick()) return@setOnItemClickListener
            // Ignores a position outside the list, so an out-of-range position never reaches the
            // index lookup.
            if (position >= projectTitleList.size) return@setOnItemClickListener
            // The numbers passed to the start methods go through unchanged; their meaning belongs
            // to the target activities.
            when(projectTitleList[position].name) {
                "酒店" -> HomestaySearchActivity.startHomestaySearchActivity(context, 4)
                "餐饮" -> SpotListActivity.startSpotListActivity(context, 3)
                "骑游" -> {}
                "活动" -> ActivityListActivity.startActivityList(context)
                "商城" -> showOperateTip(1)
                "相册" -> showOperateTip(2)
                "投票" -> startActivity(Intent(context, VoteListActivity::class.java))
            }
        }
        // Registered before the first fetch so the result is not missed; failed or null results
        // are ignored and leave the current banner in place, while each success rebuilds it
        // through initBannerInfo.
        homeViewModel.bannerResult.observe(this) {
            if (it.isSuccess) {
                it.data?.apply { initBannerInfo(this) }
            }
        }
        homeViewModel.getBannerListFn()
        setOnClickListener(binding.homestay,binding.scenicSpot,binding.ivScrollTop)
        // commit schedules the replacement of both containers; the noteFragment reference is kept
        // so this fragment can drive its loading.
        childFragmentManager.beginTransaction().apply {
            noteFragment = NoteNoScrollView(NoteType.HOME)
            replace(R.id.note_home, noteFragment!!)
            replace(R.id.coupon_fragment,FloatAdFragment())
            commit()
        }
        noteFragment?.getList(NoteType.HOME)
        noteFragment?.setOnNoteChangeListener(object : NoteNoScrollView.OnNoteNoScrollChangeListener{
            override fun totalChange(total: Int) { }
            // Both finish calls run whatever type is reported, so whichever animation is active
            // stops; noData also marks the layout as having no more data.
            override fun refreshLoadMoreComplete(type: Int, noData: Boolean) {
                if (noData) {
                    binding.refreshLayout.setNoMoreData(true)
                }
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }
        })
        // Transparent primary and accent colors keep the radar header from drawing anything
        // visible while the pull gesture still works.
        binding.refreshLayout.setRefreshHeader(
            BezierRadarHeader(requireContext())
                .setPrimaryColor(requireContext().getColor(R.color.color_transparent))
                .setEnableHorizontalDrag(true)
                .setAccentColor(requireContext().getColor(R.color.color_transparent))
        )
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                homeViewModel.getBannerListFn()
                // 1 = refresh
                noteFragment?.startRefreshLoadMore(1)
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // 2 = load more
                noteFragment?.startRefreshLoadMore(2)
            }
        })
        // The scroll-to-top button shows only once scrollY exceeds 400, so at exactly 400 it stays
        // GONE.
        binding.scrollHome.setOnScrollChangeListener(View.OnScrollChangeListener { v1, scrollX, scrollY, oldScrollX, oldScrollY ->
            binding.ivScrollTop.visibility = if (scrollY > 400) View.VISIBLE else View.GONE
        })
    }

    /**
     * Called on every successful banner load; each call makes a new adapter, re-attaches the
     * lifecycle observer and sets an 8000 ms auto-loop interval.
     */
    private fun initBannerInfo(bannerList: List<HomeBannerBean>) {
        bannerAdapter = BannerAdapter(context, bannerList)
        binding.bannerHome.apply {
            addBannerLifecycleObserver(this@HomeFragment)
            setAdapter(bannerAdapter)
            isAutoLoop(true)
            setLoopTime(8 * 1000L)
            setIndicator(RectangleIndicator(this@HomeFragment.context))
        }
        binding.bannerHome.setOnBannerListener { data, position ->
            if (CommonUtils.isFastClick()) return@setOnBannerListener
            if (data != null) {
                // Dispatches on advType: 1 or 2 open banner.url in the web view, 3 opens a
                // homestay or spot detail page, 4 opens BannerDetailActivity, and any other value
                // does nothing.
                val banner = data as HomeBannerBean
                when(banner.advType) {
                    1, 2 -> CommonWebViewActivity.startWebViewActivity(context, "", banner.url,true)
                    3 -> {
                        // Both IDs must be present or the click is dropped; with businessType 4
                        // the homestay detail opens, with 2 the spot detail opens, and other
                        // values such as 5 do nothing.
                        val homestayId: Int = banner.homestayId?.toInt() ?: return@setOnBannerListener
                        val businessType: Int = banner.businessType?.toInt() ?: return@setOnBannerListener
                        when(businessType) {
                            1,4 -> HomestayDetailActivity.startHomestayDetailActivity(context, homestayId,businessType)
                            2,3 -> SpotDetailActivity.startSpotDetailActivity(context, homestayId,businessType)
                            else -> {}
                        }
                    }
                    4-> {
                        // The template ID is handed to BannerDetailActivity under the "ID" extra.
                        val id: Int = banner.tempId?.toInt() ?: return@setOnBannerListener
                        val intent = Intent(context, BannerDetailActivity::class.java)
                        intent.putExtra("ID", id)
                        startActivity(intent)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Type 1 asks before leaving for a WeChat mini program and type 2 shows a disclaimer; any
     * other type still shows the dialog, but with empty title, message and confirm text.
     */
    private fun showOperateTip(type: Int) {
        var title = ""
        var content = ""
        var confirm = ""
        when(type) {
            1 -> {
                title = "提示"
                content = "将离开应用前往微信小程序,是否继续?"
                confirm = "继续"
            }
            2 -> {
                title = "免责声明"
                content =
                    "本相册中的照片仅供展示与分享。下载本相册照片需谨慎，下载者应确保其使用行为合法合规。若因下载后的照片使用不当引发任何法律纠纷或不良后果，本相册及相关管理方不承担任何责任。"
                confirm = "确认并继续"
            }
            else -> {}
        }
        MessageDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(content)
            .setConfirm(confirm)
            .setCancelColor(requireContext().getColor(R.color.color_8D9099))
            .setConfirmColor(requireContext().getColor(R.color.app_main_color))
            .setListener(object : MessageDialog.OnListener {
                override fun onConfirm(dialog: BaseDialog?) {
                    // Only type 1 acts on confirm; for type 2 confirming does nothing further in
                    // this listener.
                    when(type) {
                        1 -> {
                            // The SDK client is created and the app ID registered before the
                            // install check, and the mini program is launched by userName in its
                            // release build; if WeChat is missing, a toast is shown instead.
                            val msgApi: IWXAPI = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
                            msgApi.registerApp("YOUR_WECHAT_APP_ID")
                            if (!msgApi.isWXAppInstalled) {
                                CommonUtils.showToast("您尚未安装微信")
                            } else {
                                val req = WXLaunchMiniProgram.Req()
                                req.userName = "YOUR_MINI_PROGRAM_ID"
                                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                                msgApi.sendReq(req)
                            }
                        }
                        else -> {}
                    }
                }
            })
            .create().show()
    }

    /**
     * The SingleClick aspect filters rapid repeat taps; super.onClick runs first so the base
     * fragment's own handling still happens.
     */
    @SingleClick
    override fun onClick(v: View?) {
        super.onClick(v)
        if (v == binding.homestay) {
            // This button passes 1 to the search screen, while the hotel shortcut in the category
            // row passes 4.
            HomestaySearchActivity.startHomestaySearchActivity(context, 1)
        } else if (v == binding.scenicSpot) {
            SpotListActivity.startSpotListActivity(context, 2)
        } else if (v == binding.ivScrollTop) {
            // Jumps straight to the top; the scroll listener then hides the button because scrollY
            // drops to 0.
            binding.scrollHome.scrollTo(0,0)
        }
    }
}
