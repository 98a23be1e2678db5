// Stand-in for the android-aop library at the 2.x API the woven code calls (only 1.3.1 is served,
// with another API under the same names): runs the original body of a woven method on its target.
package com.flyjingfish.android_aop_annotation.utils;

public interface InvokeMethod {
    Object invoke(Object target, Object[] args);
}
