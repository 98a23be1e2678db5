/*
 * Hosts the collection screen: a ViewPager2 with a business page and a note page, switched only
 * through the tab bar. Swiping is disabled, so tab selection is the only way to change pages.
 */
package com.zalvidex.travel.ui.me.collect

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.zalvidex.travel.BaseActivity
import com.zalvidex.travel.adapter.CollectViewpagerAdapter
import com.zalvidex.travel.databinding.ActivityCollectBinding

class CollectActivity: BaseActivity<ActivityCollectBinding>() {

    private val mFragmentList = mutableListOf<Fragment>()
    override fun getViewBinding(): ActivityCollectBinding {
        return ActivityCollectBinding.inflate(layoutInflater)
    }

    override fun initView() {
    }

    override fun initData() {

        // Adding order fixes the page positions at 0 and 1, which must line up with the tab
        // positions.
        mFragmentList.add(BusinessFragment())
        mFragmentList.add(NoteCollectFragment())
        binding.vpCollect.adapter = CollectViewpagerAdapter(mFragmentList, this)
        binding.vpCollect.isUserInputEnabled = false
        // Set to the page count so that both fragments stay alive and keep their loaded lists when
        // tabs switch.
        binding.vpCollect.offscreenPageLimit = mFragmentList.size
        binding.vpCollect.setCurrentItem(0, true)

        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {

                // A null tab is ignored.
                tab?: return
                binding.vpCollect.setCurrentItem(tab.position, false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })


    }
}
