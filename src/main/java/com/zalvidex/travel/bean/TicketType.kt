/*
 * Data holder for a named ticket category, its ticketList (which may be null), paging settings,
 * and record fields typed as Any.
 */
package com.zalvidex.travel.bean

data class TicketType(
    val addId: Any,
    val addTime: Any,
    val delId: Any,
    val delSts: Any,
    val delTime: Any,
    val homestayId: Any,
    val id: Any,
    val name: String,
    val page: Int,
    val pageSize: Int,
    val showAllData: Boolean,
    val ticketList: List<Ticket>?,
    val type: Any
)
