// Stand-in for the android-aop library at the 2.x API the woven code calls (only 1.3.1 is served,
// with another API under the same names): hands a woven method its join point, one per woven
// method (keyed by the invoker's name), created on the first call and reused after.
package com.flyjingfish.android_aop_annotation.utils;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import java.util.HashMap;
import java.util.Map;

public final class ObjectGetUtils {
    private static final Map<String, AndroidAopJoinPoint> JOIN_POINTS = new HashMap<>();

    private ObjectGetUtils() {
    }

    public static synchronized AndroidAopJoinPoint getAndroidAopJoinPoint(String key, Class<?> targetClass,
            Object target, String originalMethodName, String targetMethodName, boolean isSuspend) {
        AndroidAopJoinPoint joinPoint = JOIN_POINTS.get(key);
        if (joinPoint == null) {
            joinPoint = new AndroidAopJoinPoint(targetClass, originalMethodName, targetMethodName, isSuspend);
            JOIN_POINTS.put(key, joinPoint);
        }
        return joinPoint;
    }
}
