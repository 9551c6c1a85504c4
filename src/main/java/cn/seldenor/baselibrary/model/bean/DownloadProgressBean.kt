package cn.seldenor.baselibrary.model.bean

/**
 * Progress of one download: [progress] in percent, bytes read of [totalBytes], and whether it has
 * ended ([isDone]) or failed ([isFailure]).
 */
data class DownloadProgressBean(
    val fileTag: String,
    val progress: Float,
    val readBytes: Long,
    val totalBytes: Long,
    val isDone: Boolean,
    val isFailure: Boolean = false
)
