// Stand-in for the android-aop library at the 2.x API the woven code calls (only 1.3.1 is served,
// with another API under the same names): marks a click method whose repeated taps within value
// milliseconds are dropped. The guard runs where the method is woven, in AndroidAopJoinPoint.
package com.flyjingfish.android_aop_core.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SingleClick {
    /** The shortest time in milliseconds between two taps that both run. */
    long value() default 1000;
}
