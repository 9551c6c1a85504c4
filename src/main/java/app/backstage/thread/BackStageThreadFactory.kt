/*
 * Builds each background thread with the shared config name and as a daemon, so it never keeps the
 * JVM running.
 */
package app.backstage.thread

import java.util.concurrent.ThreadFactory

/**
 * 全局后台线程的线程工厂。
 *
 * - 统一线程命名。
 * - 创建的线程均为 daemon 线程。
 */
class BackStageThreadFactory : ThreadFactory {

    override fun newThread(runnable: Runnable): Thread {
        return Thread(runnable, BackStageThreadConfig.THREAD_NAME).apply {
            isDaemon = true
        }
    }
}
