package com.zalvidex.travel.bean

/**
 * 房间详情
 */
data class RoomTypeDetail(var businessHomeType: BusinessRoomType?, var businessHomeTypeServices: List<BusinessHomestayServices>?)
