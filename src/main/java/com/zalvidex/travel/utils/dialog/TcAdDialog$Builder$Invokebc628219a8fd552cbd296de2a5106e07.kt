/*
 * Implements InvokeMethod by casting target to TcAdDialog.Builder and passing the first argument,
 * as a View, to its real click handler; it always returns null.
 */
package com.zalvidex.travel.utils.dialog

import android.view.View
import com.flyjingfish.android_aop_annotation.utils.InvokeMethod

class `TcAdDialog$Builder$Invokebc628219a8fd552cbd296de2a5106e07` : InvokeMethod {
    override fun invoke(target: Any, args: Array<Any>): Any? {
        val m = target as TcAdDialog.Builder;
        m.`onClick$$35e747430b38b2dd31f500143dc74e7a$$AndroidAOP`(args[0] as View);
        return null;
    }
}
