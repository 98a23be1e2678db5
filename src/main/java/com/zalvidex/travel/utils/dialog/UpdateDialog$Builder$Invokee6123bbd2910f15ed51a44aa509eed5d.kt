/*
 * Implements InvokeMethod by casting target to UpdateDialog.Builder and passing the first
 * argument, as a View, to its real click handler; it always returns null.
 */
package com.zalvidex.travel.utils.dialog

import android.view.View
import com.flyjingfish.android_aop_annotation.utils.InvokeMethod

class `UpdateDialog$Builder$Invokee6123bbd2910f15ed51a44aa509eed5d` : InvokeMethod {
    override fun invoke(target: Any, args: Array<Any>): Any? {
        val m = target as UpdateDialog.Builder;
        m.`onClick$$bd2ff82716870127f09e828c6f9f7958$$AndroidAOP`(args[0] as View);
        return null;
    }
}
