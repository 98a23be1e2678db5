/*
 * Pages a fixed list of ready-made fragments in a ViewPager2: the page count is the list size, and
 * page n returns list[n].
 */
package com.zalvidex.travel.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 我的收藏: 商家/笔记 两页
 */
class CollectViewpagerAdapter(private val list: List<Fragment>, activity: FragmentActivity) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = list.size

    override fun createFragment(position: Int): Fragment = list[position]
}
