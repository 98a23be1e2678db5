/*
 * Wraps one user id string, which may be null, as request payload.
 */
package com.zalvidex.travel.request

class UserIdRequest(
    val userId:String?
)
