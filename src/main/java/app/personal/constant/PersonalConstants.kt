package app.personal.constant

// 完善信息单选
const val MODE_SINGLE = 0

// 完善信息多选
const val MODE_MULTI = 1

// oss文件上传路径
const val PATH_USER = "user/"

// oss文件上传路径
const val PATH_TRADE = "trade/"

// 性别：女
const val GENDER_FEMALE = 0

// 性别：男
const val GENDER_MALE = 1

// 性别：未知
const val GENDER_UNKNOWN = 2

/**
 * Area picker levels: province is the top level and city is one level below it.
 */
const val AREA_LEVEL_PROVINCE = 0

const val AREA_LEVEL_CITY = 1

// 联系人activity请求code
const val REQUEST_ADDRESS = 0x0101

// 选择城市code
const val REQUEST_CITY = 0x0102

// 选择优惠券code
const val REQUEST_COUPON = 0x0104

// 选择图片/拍照code
const val REQUEST_IMAGE = 0x0106

// 选择开票code
const val REQUEST_INVOICE = 0x0120

// 拍照
const val REQUEST_CAMERA = 0x0107

// 联系人activity传入值，当前的联系人信息
const val EXTRA_ADDRESS = "INTENT_EXTRA_ADDRESS"

// 选择城市activity传入值(serializable)
const val EXTRA_CITY = "INTENT_EXTRA_CITY"

// 选择优惠券所传数据
const val EXTRA_COUPON_DATA = "selectCouponData"

// 获取定位权限
const val CODE_PERMISSION_LOCATION = 17
// 获取访问照相机权限
const val CODE_PERMISSION_CAMERA = 18
//获取文件读写权限
const val CODE_PERMISSION_STORAGE = 19
//获取通讯录权限
const val CODE_PERMISSION_CONTACTS = 20
//获取读取电话状态权限
const val CODE_PERMISSION_PHONE = 21
/**
 * Sits outside the 17–25 run used by the other permission codes.
 */
const val CODE_PERMISSION_REQUEST = 277
//获取读写日历权限
const val CODE_PERMISSION_CALENDAR = 22
//获取读写短信权限
const val CODE_PERMISSION_SMS = 23
//获取录音权限
const val CODE_PERMISSION_AUDIO = 24
//获取读取通话记录权限
const val CODE_PERMISSION_CALL_LOG = 25

// 文本行
const val ITEM_TYPE_TEXT = 272

// 编辑行
const val ITEM_TYPE_MULTILINE = 273

// 选择行
const val ITEM_TYPE_SELECT = 274

// 头像行
const val ITEM_TYPE_AVATAR = 275

// 新增行
const val ITEM_TYPE_ADD = 276

// 底部行
const val ITEM_TYPE_FOOTER = 277

// 昵称
const val KEY_NICK_NAME = "nickName"

// 个性签名
const val KEY_PERSONAL_SIGN = "personalSign"

// 爱好
const val KEY_HOBBY = "hobby"

// 身份认证实名
const val KEY_REAL_NAME = "realName"

// 身份认证证件号
const val KEY_CARD_ID = "cardId"


// 发票抬头
const val KEY_INVOICE_TITLE = "invoiceTitle"

// 纳税档案编号
const val KEY_FAX_FILE_NUMBER = "faxFileNumber"

// 注册地址
const val KEY_REGISTER_ADDRESS = "registerAddress"

// 企业电话
const val KEY_ENTERPRISE_PHONE = "enterprisePhone"

// 开户行名称
const val KEY_OPENING_BANK_NAME = "openingBankName"

// 开户行账号
const val KEY_OPENING_BANK_ACCOUNT = "openingBankAccount"

// 收件人
const val KEY_ADDRESSEE_NAME = "addresseeName"

// 收件人手机号
const val KEY_ADDRESSEE_PHONE = "addresseePhone"

// 所在地区
const val KEY_ADDRESS_AREA = "addressArea"

// 详细地址
const val KEY_ADDRESS_DETAIL = "addressDetail"

// 邮箱地址
const val KEY_EMAIL_ADDRESS = "emailAddress"

// 分享类型
const val KEY_SHARE_TYPE = "share_type"

// 二维码类型
const val KEY_QR_CODE_TYPE = "qr_code_type"

// 普通发票
const val TAX_TYPE_GENERAL = 0

// 专用发票
const val TAX_TYPE_SPECIAL = 1
