/*
 * Carries an ID card number and a name as one immutable request payload.
 */
package com.zalvidex.travel.request

class AuthorizeRequest(
    val idCard: String,
    val name: String
)
