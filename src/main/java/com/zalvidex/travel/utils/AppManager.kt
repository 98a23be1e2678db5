/*
 * A process-wide singleton that tracks activities in a Stack. Activities are added without
 * duplicates; removing one also finishes it, per activity, per class or all at once.
 */
package com.zalvidex.travel.utils

import android.app.Activity
import java.util.Stack

/**
 * The stack of the app's live activities, newest last; removing an activity finishes it unless it
 * is finishing already.
 */
class AppManager private constructor() {

    companion object {
        private val manager = AppManager()

        /**
         * JvmName keeps the property getter from clashing on the JVM with getInstance below.
         */
        val instance: AppManager
            @JvmName("instance") get() = manager

        @JvmStatic
        fun getInstance(): AppManager = manager
    }

    private val activityStack = Stack<Activity>()

    fun addActivity(activity: Activity) {
        // A second add of the same activity is ignored, so it is removed by a single
        // finishActivity call.
        if (!activityStack.contains(activity)) activityStack.add(activity)
    }

    fun finishActivity(activity: Activity) {
        activityStack.remove(activity)
        if (!activity.isFinishing) activity.finish()
    }

    /**
     * Finishes every activity of the class in the stack.
     */
    fun finishActivity(cls: Class<*>) {
        activityStack.filter { it.javaClass == cls }.forEach { finishActivity(it) }
    }

    fun finishAllActivity() {
        // Iterates a copy because finishActivity removes each entry from activityStack during the
        // loop.
        ArrayList(activityStack).forEach { finishActivity(it) }
        activityStack.clear()
    }
}
