/*
 * Base fragment that inflates its ViewBinding in onCreateView, keeps it for subclasses, and runs
 * initData only once per fragment instance, even when the view is recreated. It also offers toasts
 * and a reusable loading dialog shown through the parent fragment manager.
 */
package com.zalvidex.travel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.zalvidex.common.action.UiClickAction
import com.zalvidex.common.widget.CustomerLoadingDialog
import com.zalvidex.travel.utils.CommonUtils

abstract class BaseFragment<T : ViewBinding> : Fragment(), UiClickAction {
    /**
     * Outlives view destruction, so a fragment returning from the back stack with a new view does
     * not call initData again.
     */
    private var isLoaded = false
    private var mProgressDialog: CustomerLoadingDialog? = null
    private lateinit var _binding: T
    protected val binding: T
        get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Each new view replaces the stored binding; reading binding before the first inflation
        // throws, since the field is lateinit.
        return getViewBinding(inflater, container).also {
            _binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isLoaded) {
            isLoaded = true
            initData()
        }
    }

    protected fun showToast(message: String) {
        CommonUtils.showToast(message)
    }

    protected fun showProgressDialog(resId: Int) {
        showProgressDialog(getString(resId))
    }

    protected fun showProgressDialog(textTip: String = "加载中...", cancelable: Boolean = false) {
        if (mProgressDialog == null) {
            mProgressDialog = CustomerLoadingDialog().setOnTouchOutside(cancelable)
        }
        mProgressDialog?.setHintMsg(textTip)
        if (mProgressDialog != null && !mProgressDialog!!.isAdded) {
            // Shows the dialog in parentFragmentManager, the manager that holds this fragment, not
            // in the child manager.
            mProgressDialog?.showNow(parentFragmentManager, textTip)
        }
    }

    protected fun dismissProgressDialog() {
        mProgressDialog?.dismiss()
        mProgressDialog = null
    }

    protected abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): T
    protected abstract fun initData()


}
