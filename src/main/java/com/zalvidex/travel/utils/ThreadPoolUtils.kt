/*
 * Runs submitted Runnables on one shared pool of at most 20 named threads backed by a 20-slot
 * bounded queue. addTask checks capacity before handing a task to the pool. Because the instance
 * is a lazy singleton, stopThreadPool ends the pool for the whole process.
 */
package com.zalvidex.travel.utils

import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.BlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class ThreadPoolUtils {

    companion object {
        val instance: ThreadPoolUtils by lazy { ThreadPoolUtils() }
    }

    /**
     * 允许的启动线程数
     */
    val maxThreadCount = 20
    /**
     * 存活时间
     * 当超过指定时间时，则该线程需要销毁
     */
    val aliveTime = 5 * 1000L
    var corePoolSize: Int = 20
    /**
     * The queue is sized from corePoolSize when the object is built, so these declarations must
     * stay in this order, and later changes to corePoolSize do not resize the queue or the pool.
     */
    private var workQueue: BlockingQueue<Runnable> = ArrayBlockingQueue(corePoolSize)
    // 指定线程名
    private var threadFactory: ThreadFactoryBuilder = ThreadFactoryBuilder("thread_pool")


    private var threadPool: ThreadPoolExecutor = ThreadPoolExecutor(
            corePoolSize,
            20,
            aliveTime,
            TimeUnit.SECONDS,
            workQueue,
            threadFactory)


    fun addTask(runnable: Runnable?) {
        runnable?.run {
            // Tasks offered while all 20 threads are busy and the 20-slot queue is full are dropped
            // silently.
            if (threadPool.activeCount < maxThreadCount || workQueue.remainingCapacity() > 0) {
                threadPool.execute(runnable)
            }
        }
    }

    fun stopThreadPool() {
        // After shutdown, tasks already queued still run but execute rejects new ones, and the
        // singleton is never rebuilt.
        threadPool.shutdown()
    }
}
