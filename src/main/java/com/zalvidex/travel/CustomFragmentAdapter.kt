/*
 * Feeds ViewPager2 a fixed list of fragment instances: the page count is the list size, and each
 * position returns its list entry directly.
 */
package com.zalvidex.travel

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class CustomFragmentAdapter (activity: AppCompatActivity, var list: List<Fragment>): FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {
       return list[position]
    }


}
