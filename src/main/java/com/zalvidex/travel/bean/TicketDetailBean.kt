/*
 * Pairs one ticket with its price list; neither field is nullable.
 */
package com.zalvidex.travel.bean

data class TicketDetailBean(
    val priceList: List<TicketPrice>,
    val ticket: Ticket
)
