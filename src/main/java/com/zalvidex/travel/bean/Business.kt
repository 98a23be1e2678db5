package com.zalvidex.travel.bean

/**
 * @param addId   添加人ID
 * @param autoReceive 是否自动接单
 * @param city    所在市
 * @param companyName 商家名称
 * @param description 描述
 * @param distance    距离
 * @param id      编号
 * @param latitude 纬度
 * @param legalPerson  法人
 * @param longitude 经度
 * @param name       商铺名称
 * @param picture   商家图片
 */
data class Business(
    val addId: String,
    val addTime: String,
    val address: String?,
    val area: String?,
    val authority: Any,
    val autoReceive: Int,
    val businessId: Int,
    val businessType: Int,
    val city: String?,
    val collectNum: Int? = 0,
    val companyName: String,
    val configurationId: Any,
    val delId: Any,
    val delSts: String,
    val delTime: Any,
    val description: String?,
    val distance: Int?,
    val endDate: Any,
    val evaluate: String,
    val evaluateNum: Int,
    val foodBusinessLicense: Any,
    val id: Int,
    val latitude: String?,
    val legalPerson: String,
    val legalPersonEmblem: Any,
    val legalPersonImage: Any,
    val legalPersonNum: String,
    val legalPersonNumEndTime: String,
    val legalPersonNumStartTime: String,
    val level: String,
    val license: Any,
    val licenseNum: String,
    val longitude: String?,
    val name: String,
    val needMoney: Int,
    val openTime: String,
    val phone: String,
    val picture: String?,
    val pictureList: List<FileInfo>,
    val price: Double,
    val proportion: Double,
    val province: String?,
    val publicLicense: Any,
    val remark: String,
    val specialLicense: Any,
    val startDate: Any,
    val town: String?,
    val updateId: Any,
    val updateTime: Any,
    val userId: Any,
    val video: String,
    val vipEndTime: String,
    val vr: String,
    val weight: Int,
    val yunHotelId: Any
)
