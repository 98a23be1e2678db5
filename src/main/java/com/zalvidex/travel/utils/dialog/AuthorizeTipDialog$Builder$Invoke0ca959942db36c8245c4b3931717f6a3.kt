/*
 * Implements InvokeMethod by casting target to AuthorizeTipDialog.Builder and passing the first
 * argument, as a View, to its real click handler; it always returns null.
 */
package com.zalvidex.travel.utils.dialog

import android.view.View
import com.flyjingfish.android_aop_annotation.utils.InvokeMethod

class `AuthorizeTipDialog$Builder$Invoke0ca959942db36c8245c4b3931717f6a3` : InvokeMethod {
    override fun invoke(target: Any, args: Array<Any>): Any? {
        val m = target as AuthorizeTipDialog.Builder;
        m.`onClick$$af9a2af3f18bd87522df9e8cc0e06e76$$AndroidAOP`(args[0] as View);
        return null;
    }
}
