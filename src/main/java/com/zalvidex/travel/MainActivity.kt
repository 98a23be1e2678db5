/*
 * Hosts the app's four-tab main screen. A tab bar drives a ViewPager2 of fragments with swiping
 * turned off, so tab selection is the only way the page changes. On start it restores the user id
 * from preferences, builds the tabs and pages, and then asks the view model for an update check.
 * The ad is queried only when no newer version is offered or the check fails, and it is shown only
 * if it has both an image URL and a coupon code. Other code reaches the live instance through the
 * companion, for example to jump back to the first tab.
 */
package com.zalvidex.travel

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalvidex.common.widget.tablayout.listener.CustomTabEntity
import com.zalvidex.common.widget.tablayout.listener.OnTabSelectListener
import com.zalvidex.travel.bean.TabEntity
import com.zalvidex.travel.bean.TcAdBean
import com.zalvidex.travel.databinding.ActivityMainBinding
import com.zalvidex.travel.ui.home.HomeFragment
import com.zalvidex.travel.ui.me.MeFragment
import com.zalvidex.travel.ui.note.NoteFragment
import com.zalvidex.travel.ui.order.OrderFragment
import com.zalvidex.travel.utils.AppManager
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.utils.SpUtils
import com.zalvidex.travel.utils.dialog.TcAdDialog
import com.zalvidex.travel.utils.dialog.UpdateDialog
import com.zalvidex.travel.viewModel.MeViewModel
import kotlin.properties.Delegates

class MainActivity : BaseActivity<ActivityMainBinding>() {

    companion object {
        /**
         * With the notNull delegate, calling instance() before initView has assigned it throws
         * IllegalStateException.
         */
        private var instance by Delegates.notNull<MainActivity>()
        fun instance() = instance
        fun startMainActivity(activity: Activity) = activity.startActivity(Intent(activity, MainActivity::class.java))
    }

    private val meViewModel by lazy { ViewModelProvider.NewInstanceFactory().create(MeViewModel::class.java) }
    /**
     * Holds the time of the last back press that showed the hint; the start value of 0 makes the
     * first press always show it.
     */
    private var firstTime: Long = 0

    /**
     * Kept so that download progress from apkDownloadResult can reach the dialog; it stays null
     * until a newer version is offered.
     */
    private var updateDialog: UpdateDialog.Builder? = null

    override fun getViewBinding() = ActivityMainBinding.inflate(layoutInflater)

    /**
     * Titles and both icon arrays are paired by index and must keep the same length, or the loop
     * in initView goes out of bounds.
     */
    private val mTitles = arrayOf("首页", "笔记", "订单", "我的")
    private val mIconUnSelectIds = intArrayOf(R.mipmap.home, R.mipmap.note_normal, R.mipmap.order, R.mipmap.user)
    private val mIconSelectIds = intArrayOf(R.mipmap.home_fill, R.mipmap.note_fill, R.mipmap.order_fill, R.mipmap.user_fill)
    private val mFragment = ArrayList<Fragment>()
    private val mTabEntities = ArrayList<CustomTabEntity>()

    override fun initView() {
        instance = this

        for (i in mTitles.indices) mTabEntities.add(TabEntity(mTitles[i], mIconSelectIds[i], mIconUnSelectIds[i]))

        // A second back press within two seconds closes the activity
        onBackPressed {
            val secondTime = System.currentTimeMillis()
            // For example, a press at 10000 ms with firstTime at 0 shows the hint, and a press at
            // 11500 ms (1500 ≤ 2000) finishes the activity.
            if (secondTime - firstTime > 2000) {
                firstTime = secondTime
                showToast("再按一次返回桌面")
            } else {
                AppManager.instance.finishActivity(this@MainActivity)
            }
        }
    }

    override fun initData() {
        // Preferences are read only when the in-memory id is null or empty.
        if (App.userId.isNullOrEmpty()) App.userId = SpUtils.instance.getStringValue("USER_ID")

        mFragment.run {
            add(HomeFragment())
            add(NoteFragment())
            add(OrderFragment())
            add(MeFragment())
        }

        binding.run {
            tabMain.setTabData(mTabEntities)
            tabMain.currentTab = 0

            vpMain.adapter = CustomFragmentAdapter(this@MainActivity, mFragment)
            vpMain.isUserInputEnabled = false
            // Keeps all four pages alive, so switching tabs does not recreate them.
            vpMain.offscreenPageLimit = mFragment.size
            vpMain.setCurrentItem(0, true)

            tabMain.setOnTabSelectListener(object : OnTabSelectListener {
                // Passing false jumps to the page without a scroll animation.
                override fun onTabSelect(position: Int) = vpMain.setCurrentItem(position, false)
                override fun onTabReselect(position: Int) {}
            })
        }

        meViewModel.run {
            tcAdResult.observe(this@MainActivity) {
                if (it.isSuccess) it.data?.run {
                    if (!imgUrl.isNullOrEmpty() && !couponCode.isNullOrEmpty()) {
                        showTcAd(this)
                    }
                }
            }
            apkDownloadResult.observe(this@MainActivity) { updateDialog?.setDownProgress(it) }
            checkUpdateResult.observe(this@MainActivity) {
                if (it.isSuccess) {
                    // Registration happens only after a successful check and is undone with false
                    // in onDestroy.
                    App.instance().registerAppCallback(true)
                    it.data?.let { t ->
                        if (t.versionNumber > CommonUtils.versionCode) {
                            updateDialog = UpdateDialog.Builder(this@MainActivity)
                            updateDialog?.run {
                                setVersionName(t.version).setForceUpdate(1 == t.isMust).setUpdateLog(t.versionDesc)
                                    .setDownloadUrl(t.packageUrl).show()
                                // The dialog gets the same view model whose apkDownloadResult
                                // feeds setDownProgress above.
                                setViewModel(meViewModel)
                            }
                        } else meViewModel.queryTcAdFn()
                    }
                } else {
                    showToast(it.msg)
                    meViewModel.queryTcAdFn()
                }
            }
            // Runs after all three observers are registered, which starts the update-then-ad
            // chain.
            checkUpdateFn()
        }
    }

    private fun showTcAd(adInfo: TcAdBean) {
        TcAdDialog.Builder(this)
            .setAdInfo(adInfo)
            .show()
    }

    /**
     * Sets the tab bar and the pager separately so that they stay in step, and does nothing when
     * the first tab is already showing.
     */
    fun backHome() {
        binding.run {
            if (tabMain.currentTab != 0) {
                tabMain.currentTab = 0
                vpMain.setCurrentItem(0, false)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        App.instance().registerAppCallback(false)
        AppManager.instance.finishActivity(this@MainActivity)
    }
}
