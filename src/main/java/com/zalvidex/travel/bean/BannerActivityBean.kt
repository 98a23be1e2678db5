/*
 * Pairs a banner's optional name and picture with a nullable, mutable Business list.
 */
package com.zalvidex.travel.bean

data class BannerActivityBean(

    val name: String?,
    val picture: String?,
    var businessHomestayList: MutableList<Business>?

)
