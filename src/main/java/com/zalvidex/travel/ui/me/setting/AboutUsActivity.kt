/*
 * Shows the installed app's version and opens the user agreement or privacy policy page in
 * AgreementActivity when the matching row is tapped. initData fills the version label and then
 * hooks up both rows, and onClick tells them apart by comparing view identity.
 */
package com.zalvidex.travel.ui.me.setting

import android.content.pm.PackageManager
import android.view.View
import com.zalvidex.travel.BaseActivity
import com.zalvidex.travel.databinding.ActivityAboutUsBinding
import com.zalvidex.travel.ui.welcome.AgreementActivity

class AboutUsActivity:BaseActivity<ActivityAboutUsBinding>() {

     override fun getViewBinding(): ActivityAboutUsBinding {
        return ActivityAboutUsBinding.inflate(layoutInflater)
    }

    override fun initView() {

    }

    override fun initData() {
        try {
            val packageManager: PackageManager = packageManager
            // Flags 0 requests no extra package data, since only versionName is read; if the
            // lookup throws, the label keeps whatever text the layout gave it.
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            val versionName = packageInfo.versionName
            // For example, versionName 2.3.1 is shown as v2.3.1.
            binding.versionName.text = "v$versionName"
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        setOnClickListener(binding.agreement,binding.privacy)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v == binding.agreement){
            AgreementActivity.startAgreementActivity(this,"用户协议","https://www.app-site.example/docs/user_protocol.html")
        }else if (v == binding.privacy){
            AgreementActivity.startAgreementActivity(this,"隐私政策","https://www.app-site.example/docs/app_privacy.html")

        }
    }


}
