/*
 * Groups ten single-value wrappers under Chinese property names, two of them nullable.
 */
package cn.seldenor.share.cert.model.bean

data class WordsResult(
        val 住址: Address,
        val 准驾车型: DrivingLicenseType,
        val 出生日期: BirthDate,
        val 初次领证日期: FirstIssueDate?,
        val 国籍: Nationality,
        val 姓名: Name,
        val 性别: Gender,
        val 有效期限: ValidityPeriod,
        val 至: WordsHolder,
        val 证号: WordsWrapper?
) {

    /**
     * Each value prints through its own labeled toString; absent nullable values print as null.
     */
    override fun toString(): String {
        return "WordsResult(住址=${住址}, 准驾车型=${准驾车型}, 出生日期=${出生日期}, 初次领证日期=${初次领证日期}, 国籍=${国籍}, 姓名=${姓名}, 性别=${性别}, 有效期限=${有效期限}, 至=${至}, 证号=${证号})"
    }


}
