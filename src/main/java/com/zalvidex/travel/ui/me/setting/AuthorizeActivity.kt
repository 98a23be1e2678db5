/*
 * Identity-verification form: reads an ID card number and a real name, checks them locally, and
 * submits them through MeViewModel.authorize. The authorizeResult observer registered in initData
 * either shows the error tip or, on code 200, returns RESULT_OK and closes the screen.
 * AccountActivity's launcher relies on that result to mark the account as verified.
 */
package com.zalvidex.travel.ui.me.setting

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.zalvidex.travel.BaseActivity
import com.zalvidex.travel.databinding.ActivityAuthorizeBinding
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.viewModel.MeViewModel

class AuthorizeActivity:BaseActivity<ActivityAuthorizeBinding>() {

    private val meViewModel by lazy { ViewModelProvider.NewInstanceFactory().create(MeViewModel::class.java) }
    override fun getViewBinding(): ActivityAuthorizeBinding {
        return ActivityAuthorizeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setOnClickListener(binding.authorizeSubmit)
    }

    override fun initData() {
        meViewModel.authorizeResult.observe(this, Observer {
            it?.let {
                // Any code other than 200 counts as a failure and keeps the form open for a retry;
                // a later success hides the tip again.
                if (it.code != 200) {
                    binding.errorTip.visibility = View.VISIBLE
                }else{
                    binding.errorTip.visibility = View.GONE
                    showToast("认证成功")
                    setResult(RESULT_OK,Intent())
                    finish()
                }
            }
        })
    }

    @SingleClick
    override fun onClick(v: View) {
        if (v == binding.authorizeSubmit){
            val idCard = binding.etIdcard.text.toString()
            val userName = binding.etName.text.toString()
            // The ID number is checked before the name, so when both are wrong only the ID message
            // appears, and no request is sent until both checks pass.
            if (!CommonUtils.isValidIdCard(idCard)){
                showToast("请填写正确身份证号码")
                return
            }
            if (userName.isEmpty()){
                showToast("请填写真实姓名")
                return
            }
            meViewModel.authorize(idCard,userName)
        }
    }



}
