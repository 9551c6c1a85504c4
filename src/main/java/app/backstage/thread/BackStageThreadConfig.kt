/*
 * Holds shared constants for the global background thread, including its name.
 */
package app.backstage.thread

/**
 * 全局后台线程相关常量。
 */
object BackStageThreadConfig {

    /** 全局后台线程统一名称。 */
    const val THREAD_NAME = "global_back_stage_thread"

    const val TIMEOUT_SECONDS = 30
}
