/*
 * Gives every thread it creates the same name built from name and count, e.g.
 * "ThreadFactoryBuilder_thread_pool_1".
 */
package com.zalvidex.travel.utils

import java.util.concurrent.ThreadFactory

/**
 * 线程命名工厂
 */
class ThreadFactoryBuilder(var name: String, val count: Int = 1) : ThreadFactory{

    override fun newThread(r: Runnable?): Thread {
        val thread = Thread(r, name)
        thread.name = "ThreadFactoryBuilder_${name}_${count}"
        return thread
    }

}
