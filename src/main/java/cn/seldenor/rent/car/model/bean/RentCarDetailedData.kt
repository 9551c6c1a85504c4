package cn.seldenor.rent.car.model.bean

// 出租车辆详情
data class RentCarDetailedData(
    val annualInspectionImg: String?, // 年检照片s3
    val annualInspectionImgUrl: String?, // 年检照片
    val availableDate: String?, // 可用时间
    val bluetoothMac: String, // 蓝牙mac
    val bluetoothName: String, // 蓝牙名称
    val brandName: String, // 品牌
    val carAge: Int, // 车龄
    val carBackSeatImg: String?, // 车后排照片s3
    val carBackSeatImgUrl: String?, // 车后排照片
    val carBodyImg: String?, // 车身照片s3
    val carBodyImgUrl: String?, // 车身照片
    val carCenterControlImg: String?, // 中控台照片s3
    val carCenterControlImgUrl: String?, // 中控台照片
    val carColour: String?, // 车身颜色
    val carHeadImg: String?, // 车头照片s3
    val carHeadImgUrl: String?, // 车头照片
    val carModel: String, // 车型
    val carModelId: Int, // 车型id
    val carOwnerName: String?, // 车主名字
    val carPositive45DegreeImg: String?, // 正45度照片s3
    val carPositive45DegreeImgUrl: String?, // 正45度照片
    val carTailImg: String?, // 车尾照片s3
    val carTailImgUrl: String?, // 车尾照片
    val carType: Int, // 车辆类型
    val carUsedTimeList: List<AvailableDateJson>?,
    val certifyState: Int, // 认证状态
    val availableDateJson: List<AvailableDateJson>?,
    val commercialInsuranceImg: String?, // 商业保险照片s3
    val commercialInsuranceImgUrl: String?, // 商业保险照片
    val compulsoryTrafficInsuranceImg: String?, // 交强险照片s3
    val compulsoryTrafficInsuranceImgUrl: String?, // 交强险照片
    val createdAt: String, // 创建时间
    val delFlag: Int, // 删除标志
    val deptId: Int, // 部门id
    val description: String, // 车备注
    val deviceId: String, // 设备id
    val deviceSn: String, // 设备sn
    val deviceType: String, // 设备型号
    val displacement: String, // 排量
    val drivingLicenseFrontAndBackImg: String?, // 行驶证正副页照片s3
    val drivingLicenseFrontAndBackImgUrl: String?, // 行驶证正副页照片
    val drivingLicenseRegistrationTime: String?, // 行驶证注册时间
    val emissionStandards: String, // 排放标准
    val energy: Int,
    val errorMessage: String, // 错误信息
    val fuelType: String, // 燃油类型
    val gearboxType: String, // 变速箱类型
    val holidaysMultiple: Float, // 节假日订单费用倍数
    val holidaysPrice: Double?, // 节假日费用
    val weekdaysPrice: Double?, // 平日费用
    val id: Int?, // 车辆id
    val insuranceExpiresTime: String?, // 保险到期
    val isUsing: Int?, // 是否使用中
    val lastAddress: String?, // 最后上报的地址
    val mark: String?, // 备注
    val markJson: List<Boolean>,
    val orderRate: Int, // 接单率
    val otherConfig: String?, // 其他配置
    val ownerAvatar: String?, // 车主头像
    val plateNumber: String?, // 车牌号
    val receiveOrderCount: Int, // 接单量
    val registerState: Int, // 注册状态
    val returnCarAddress: String?, // 还车地址
    val returnCarLat: String, // 还车纬度
    val returnCarLng: String, // 还车经度
    val score: Double?, // 评分
    val seatsNumber: Int, // 座位数
    val sim: String, // sim卡号
    val siteId: Int, // 站点id
    val state: Int, // 车辆状态
    val tenantId: Int, // 租户id
    val type: Int, // 租车类型
    val uid: Int,
    val updatedAt: String?, // 修改时间
    val useCount: Int?, // 累计用车
    val vehiclePowerOfAttorneyImg: String?, // 车辆委托书照片s3
    val vehiclePowerOfAttorneyImgUrl: String?, // 车辆委托书照片
    val weekdaysMultiple: Float?, // 平日订单费用倍数
    val weekendPrice: Double? // 周末费用
)
