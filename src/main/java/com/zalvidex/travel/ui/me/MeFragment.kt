/*
 * Builds the user's profile page: it asks the view model for the user record, the coupon count and
 * whether there are new trends, then fills the header, badges and verification label from the
 * results. A child note list is embedded and drives the footer's load-more state through a
 * listener. EventBus events let other screens push changes into the same views. Click handling
 * routes each tappable view to its screen or action, and a scroll listener swaps in a compact top
 * header once the page is scrolled.
 */
package com.zalvidex.travel.ui.me

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvidex.travel.App
import com.zalvidex.travel.BaseFragment
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.NoteType
import com.zalvidex.travel.bean.UpdateUserEvent
import com.zalvidex.travel.bean.UserInfo
import com.zalvidex.travel.databinding.FragmentMeBinding
import com.zalvidex.travel.ui.common.coupon.CouponListActivity
import com.zalvidex.travel.ui.home.activity.ActivityListActivity
import com.zalvidex.travel.ui.me.collect.CollectActivity
import com.zalvidex.travel.ui.me.setting.AuthorizeActivity
import com.zalvidex.travel.ui.me.setting.PersonalInfoActivity
import com.zalvidex.travel.ui.me.setting.SettingActivity
import com.zalvidex.travel.ui.note.NoteNoScrollView
import com.zalvidex.travel.ui.note.trends.TrendsListActivity
import com.zalvidex.travel.utils.SpUtils
import com.zalvidex.travel.utils.glide.GlideUtils
import com.zalvidex.travel.viewModel.MeViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MeFragment : BaseFragment<FragmentMeBinding>() {
    /**
     * The factory builds the view model directly instead of fetching it from a ViewModelStore, so
     * each fragment instance gets its own view model.
     */
    private val meViewModel : MeViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(MeViewModel::class.java)
    }
    private var noteFragment : NoteNoScrollView? = null
    private var userInfo : UserInfo? = null
    /**
     * Set once the first trend-status result arrives, so onResume only refetches after the request
     * from initData has come back.
     */
    private var hadLoadedTrend = false

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMeBinding {
        return FragmentMeBinding.inflate(inflater,container,false)
    }

    override fun initData() {
        EventBus.getDefault().register(this)
        setOnClickListener(
            binding.userHead,
            binding.iconSetting,
            binding.rlCollect,
            binding.rlCoupon,
            binding.rlActivity,
            binding.rlService,
            binding.noteTrends,
            binding.rightIcon,
            binding.createNote,
            binding.iconSettingTop,
            binding.authorizeLl,
            binding.ivScrollTop
        )

        // Pull-down refresh is turned off; the note list is refreshed from an UpdateUserEvent
        // instead, and load-more stays available.
        binding.refreshLayout.setEnableRefresh(false)

        noteFragment = NoteNoScrollView(NoteType.SELF)
        childFragmentManager.beginTransaction().apply {
            replace(R.id.note_frame,noteFragment!!)
        }.commit()

        // For example, scrollY 101 shows the compact top header and the scroll-to-top button, and
        // 100 or less hides both.
        binding.scrollview.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.topInfo.isVisible = scrollY > 100
            binding.ivScrollTop.isVisible = scrollY > 100
        }

        meViewModel.noteTrendStsResult.observe(this){
            hadLoadedTrend = true
            it.data?.let { data ->
                updateTrendSts(data)
            }
        }

        // On failure the last cached user is shown; if nothing is cached, the views stay as they
        // were.
        meViewModel.userInfoResult.observe(this){
            if (it.isSuccess){
                it.data?.let { data ->
                    userInfo = data
                    SpUtils.getInstance().saveUserInfo(data)
                    initUserInfo()
                }
            }else{
                val cache = SpUtils.getInstance().getUserInfo()
                if (cache != null){
                    userInfo = cache
                    initUserInfo()
                }
            }
        }

        meViewModel.couponNumResult.observe(this){
            if (it.isSuccess){
                // A missing count becomes 0, which hides the coupon label.
                updateCouponNum(it.data ?: 0)
            }
        }

        // These three requests run independently; each result reaches the views only through the
        // matching observer above.
        meViewModel.getUserInfo(SpUtils.getInstance().getStringValue("USER_ID"))
        meViewModel.getMyCouponNum()
        meViewModel.getTrendsStsFn()

        noteFragment?.setOnNoteChangeListener(object :NoteNoScrollView.OnNoteNoScrollChangeListener{
            override fun totalChange(total: Int) {
                // The create-note shortcut appears only when the list has at least one note.
                binding.createNote.isVisible = total > 0
            }

            // The type argument is ignored; both the refresh and load-more spinners are finished
            // on every callback.
            override fun refreshLoadMoreComplete(type: Int, isNoMore: Boolean) {
                if (isNoMore){
                    binding.refreshLayout.setNoMoreData(true)
                }
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }
        })
    }

    /**
     * Runs again on every successful or cached user result, so the views and the refresh listener
     * are replaced each time.
     */
    private fun initUserInfo(){
        userInfo?.let { info ->
            App.hadBindPhone = !info.mobile.isNullOrEmpty()
            GlideUtils.loadUserHead(context,info.headImg,binding.userHead)
            GlideUtils.loadUserHead(context,info.headImg,binding.userHeadTop)
            binding.userName.text = info.nickname
            binding.userNameTop.text = info.nickname
            updateSmSts(info.smSts)
            getNoteList(info.userId)

            binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Reads the current userInfo field when the callback fires, not the info value
                    // captured when the listener was set.
                    if (userInfo != null && userInfo!!.userId != null){
                        // onRefresh passes 1 and onLoadMore passes 2 to the note list.
                        noteFragment?.startRefreshLoadMore(1)
                    }
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    if (userInfo != null && userInfo!!.userId != null){
                        noteFragment?.startRefreshLoadMore(2)
                    }
                }
            })
        }
    }

    private fun updateTrendSts(hasNewTrend:Boolean){
        binding.noteTrendStatus.isVisible = hasNewTrend
    }

    private fun getNoteList(userId : String?){
        if (userId != null){
            noteFragment?.getList(NoteType.SELF,userId)
        }
    }

    /**
     * The annotation from the AOP library filters rapid repeated taps, so one tap does not open a
     * screen twice.
     */
    @SingleClick
    override fun onClick(v: View?) {
        // Views are matched by identity; both settings icons, and both the trend icon and the
        // trends row, lead to the same screen.
        if (v == binding.userHead){
            startActivity(Intent(context, PersonalInfoActivity::class.java))
        }else if (v == binding.iconSetting ||v == binding.iconSettingTop){
            startActivity(Intent(context,SettingActivity::class.java))
        }else if (v == binding.rlCollect){
            startActivity(Intent(context, CollectActivity::class.java))
        }else if (v == binding.rlCoupon){
            startActivity(Intent(context, CouponListActivity::class.java))
        }else if (v == binding.rlActivity){
            ActivityListActivity.startActivityList(context,2)
        }else if (v == binding.rlService){
            // Opens a one-entry bottom list; choosing the entry opens the dialer with the number
            // filled in rather than placing the call.
            XPopup.Builder(context)
                .moveUpToKeyboard(false)
                .isDestroyOnDismiss(false)
                .borderRadius(XPopupUtils.dp2px(context, 15f).toFloat())
                .asBottomList("",arrayOf("13000000000"))
                { _, _ ->
                    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:13000000000")))
                }.show()
        }else if (v == binding.rightIcon || v == binding.noteTrends){
            startActivity(Intent(context, TrendsListActivity::class.java))
            // Clears the new-trend badge as soon as the trends screen is opened, without waiting
            // for a server update.
            updateTrendSts(false)
        }else if (v == binding.createNote){
            noteFragment?.openPublishNote()
        }else if (v == binding.authorizeLl){
            // "2" means real-name verification is already done
            if (userInfo?.smSts != "2") {
                // With no user loaded, smSts is null, which is not "2", so the verification screen
                // still opens.
                startActivity(Intent(context, AuthorizeActivity::class.java))
            }
        }else if (v == binding.ivScrollTop){
            // Jumps straight to the top; the scroll listener then hides the top header and this
            // button.
            binding.scrollview.scrollTo(0, 0)
        }
    }

    private fun updateSmSts(smSts : String?){
        // Only "2" shows the verified icon and label; null or any other value shows the unverified
        // ones.
        binding.authorizeIcon.text = if (smSts == "2") "\ue62d" else "\ue62c"
        binding.authorizeSts.text = if (smSts == "2") "实名认证" else "未实名认证"
    }

    private fun updateCouponNum(num : Int){
        // For example, 150 shows "99+ 张", 5 shows "5 张", and 0 hides the label.
        binding.tvCouponNum.text = "${if (num>99) "99+" else num} 张"
        binding.tvCouponNum.isVisible = num > 0
    }

    /**
     * Delivered on the main thread so the views can be changed directly; empty strings and null
     * fields mean "leave unchanged".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpdateUserEvent) {
        if (event.headImg.isNotEmpty()) {
            GlideUtils.loadUserHead(context,event.headImg,binding.userHead)
            GlideUtils.loadUserHead(context,event.headImg,binding.userHeadTop)
        }
        if (event.nickName.isNotEmpty()) {
            binding.userName.text = event.nickName
            binding.userNameTop.text = event.nickName
        }
        if (event.smSts.isNotEmpty()) {
            updateSmSts(event.smSts)
        }
        event.hasNewTrend?.let {
            updateTrendSts(it)
        }
        if (event.refreshNote){
            // Passes 1, the same value onRefresh uses, to reload the note list.
            noteFragment?.startRefreshLoadMore(1)
        }
        event.couponNum?.let {
            updateCouponNum(it)
        }
    }

    override fun onResume() {
        super.onResume()
        if (hadLoadedTrend){
            // Refetches the trend status each time the page returns, so the badge reflects changes
            // made on other screens.
            meViewModel.getTrendsStsFn()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initData, so events stop reaching this fragment once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
