package cn.seldenor.baselibrary.tools.thread

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * The app's one pool for background work outside Rx: cached threads, named for the logs.
 */
object GlobalThreadPool {

    private val count = AtomicInteger()

    @JvmStatic
    val executorService: ExecutorService = Executors.newCachedThreadPool(ThreadFactory { runnable ->
        Thread(runnable, "global-pool-${count.incrementAndGet()}")
    })
}
