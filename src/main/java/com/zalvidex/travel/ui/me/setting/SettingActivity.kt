/*
 * Settings menu that opens PersonalInfoActivity, AccountActivity, SuggestActivity or
 * AboutUsActivity, depending on which row is tapped.
 */
package com.zalvidex.travel.ui.me.setting

import android.content.Intent
import android.view.View
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.zalvidex.travel.BaseActivity
import com.zalvidex.travel.databinding.ActivitySettingBinding

class SettingActivity : BaseActivity<ActivitySettingBinding>() {

    override fun getViewBinding(): ActivitySettingBinding {
        return ActivitySettingBinding.inflate(layoutInflater)
    }

    override fun initView() {
    }

    override fun initData() {
        // The listeners are attached in initData while initView stays empty, and each of the four
        // views routes to onClick.
        setOnClickListener(binding.info, binding.account, binding.suggest, binding.aboutUs)
    }

    /**
     * Views are compared against the binding's fields, and any other view does nothing. Unlike
     * BindPhoneActivity, this override does not call super.onClick.
     */
    @SingleClick
    override fun onClick(v: View?) {
        if (v == binding.info) {
            startActivity(Intent(this, PersonalInfoActivity::class.java))
        } else if (v == binding.account) {
            startActivity(Intent(this, AccountActivity::class.java))
        } else if (v == binding.suggest) {
            startActivity(Intent(this, SuggestActivity::class.java))
        } else if (v == binding.aboutUs) {
            startActivity(Intent(this, AboutUsActivity::class.java))
        }
    }
}
