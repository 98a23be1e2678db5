// Stand-in for the android-aop library at the 2.x API the woven code calls (only 1.3.1 is served,
// with another API under the same names): the join point of one woven method. The woven method
// describes itself once (argument classes, names, return class, invoker), then sets target and
// arguments on every call; joinPointExecute applies the original method's aspect annotations
// (SingleClick: a repeated tap on the same target within the interval is dropped) and runs the
// original body through the InvokeMethod.
package com.flyjingfish.android_aop_annotation;

import android.os.SystemClock;
import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;
import com.flyjingfish.android_aop_core.annotations.SingleClick;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.WeakHashMap;

public class AndroidAopJoinPoint {
    private final Class<?> targetClass;
    private final String originalMethodName;
    private final String targetMethodName;
    private final boolean isSuspend;
    private String[] cutMatchClassNames = new String[0];
    private Class<?>[] argClasses = new Class<?>[0];
    private String[] paramNames = new String[0];
    private Class<?> returnClass;
    private InvokeMethod invokeMethod;
    private Object target;
    private Object[] args = new Object[0];
    private boolean annotationsRead;
    private SingleClick singleClick;
    private final Map<Object, Long> lastClickTimes = new WeakHashMap<>();

    public AndroidAopJoinPoint(Class<?> targetClass, String originalMethodName, String targetMethodName,
            boolean isSuspend) {
        this.targetClass = targetClass;
        this.originalMethodName = originalMethodName;
        this.targetMethodName = targetMethodName;
        this.isSuspend = isSuspend;
    }

    /** True once the woven method has described itself (its invoker is set). */
    public boolean isInit() {
        return invokeMethod != null;
    }

    public void setTarget(Object target) {
        this.target = target;
    }

    public void setArgs(Object[] args) {
        this.args = args != null ? args : new Object[0];
    }

    /**
     * Stored but never read in this stub, so no aspect other than SingleClick runs. The library's
     * join point runs the point-cut classes these names list.
     */
    public void setCutMatchClassNames(String[] names) {
        this.cutMatchClassNames = names;
    }

    public void setArgClasses(Class<?>[] argClasses) {
        this.argClasses = argClasses;
        annotationsRead = false;
    }

    public void setParamNames(String[] paramNames) {
        this.paramNames = paramNames;
    }

    public void setReturnClass(Class<?> returnClass) {
        this.returnClass = returnClass;
    }

    public void setInvokeMethod(InvokeMethod invokeMethod) {
        this.invokeMethod = invokeMethod;
    }

    /**
     * Runs the woven method for the current target and arguments and returns its result (null
     * when an aspect drops the call). continuation is the caller's for a suspend method.
     */
    public Object joinPointExecute(Object continuation) {
        if (invokeMethod == null) throw new IllegalStateException("join point of " + targetMethodName + " has no invoker");
        readAnnotations();
        if (singleClick != null) {
            long now = SystemClock.elapsedRealtime();
            Long last = lastClickTimes.get(target);
            if (last != null && now - last < singleClick.value()) return null;
            lastClickTimes.put(target, now);
        }
        return invokeMethod.invoke(target, args);
    }

    private void readAnnotations() {
        if (annotationsRead) return;
        annotationsRead = true;
        singleClick = null;
        for (Class<?> c = targetClass; c != null; c = c.getSuperclass()) {
            try {
                Method method = c.getDeclaredMethod(originalMethodName, argClasses);
                singleClick = method.getAnnotation(SingleClick.class);
                return;
            } catch (NoSuchMethodException ignored) {
                // declared higher up
            }
        }
    }
}
