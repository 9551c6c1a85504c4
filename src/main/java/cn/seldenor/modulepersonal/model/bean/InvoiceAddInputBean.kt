/*
 * Holds a mutable invoice form whose fields all default to empty strings or zero, so an instance
 * can be built with no arguments and filled field by field; cleanEnterpriseData blanks the company
 * tax and bank details but keeps the title, delivery and email fields.
 */
package cn.seldenor.modulepersonal.model.bean

/**
 * 发票信息
 */
data class InvoiceAddInputBean(
        var title: String = "",           // 发票抬头
        var titleType: Int = 0,        // 抬头类型
        var taxFileNumber: String = "",  // 纳税人识别号
        var registerAddress: String = "", // 注册地址
        var enterprisePhone: String = "", // 电话
        var openingBankName: String = "", // 开户银行名称
        var openingBankAccount: String = "",  // 银行账号
        var isPaper: Int = 0,            // 是否纸质
        var remark: String = "",          // 备注
        var addresseeName: String = "",   // 收件人姓名称
        var addresseePhone: String = "",  // 收件人电话
        var area: String = "",            // 所在地区
        var addressDetail: String = "",   // 发票详细地址
        var emailAddress: String = ""     // email地址
) {
    /**
     * 清空企业信息的值
     */
    fun cleanEnterpriseData() {
        taxFileNumber = ""
        registerAddress = ""
        enterprisePhone = ""
        openingBankName = ""
        openingBankAccount = ""
        // Remark is reset along with the company fields, while titleType and isPaper keep their
        // values.
        remark = ""
    }
}
