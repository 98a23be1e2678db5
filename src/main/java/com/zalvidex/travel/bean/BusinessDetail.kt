/*
 * Holds one business's whole detail as one immutable value, grouping its homestay, configuration,
 * policy, room types, questions, services, tickets and ticket types.
 */
package com.zalvidex.travel.bean

/**
 * Every property is nullable, so readers must handle any part being absent.
 */
data class BusinessDetail(
    val businessHomeTypeList: List<BusinessRoomType>?,
    val businessHomestay: BusinessHomestay?,
    val businessHomestayConfiguration: BusinessHomestayConfiguration?,
    val businessHomestayPolicy: BusinessHomestayPolicy?,
    val businessHomestayQuestions: List<BusinessHomestayQuestion>?,
    val businessHomestayServices: List<BusinessHomestayServices>?,
    val ticketList: List<Ticket>?,
    val typeList: List<TicketType>?
)
