// Stand-in for the android-aop library at the 2.x API the woven code calls (only 1.3.1 is served,
// with another API under the same names): marks what the weaving added or uses, to be kept as is.
package com.flyjingfish.android_aop_annotation.aop_anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.FIELD, ElementType.CONSTRUCTOR})
public @interface AopKeep {
}
