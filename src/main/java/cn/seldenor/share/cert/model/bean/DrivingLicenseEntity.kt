/*
 * Immutable data holder that pairs a Long log_id and an Int words_result_num with one WordsResult.
 */
package cn.seldenor.share.cert.model.bean

data class DrivingLicenseEntity(
        val log_id: Long,
        val words_result: WordsResult,
        val words_result_num: Int
)
