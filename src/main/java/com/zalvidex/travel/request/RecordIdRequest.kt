package com.zalvidex.travel.request

/**
 * recordId is a non-null Int with no default, so callers must supply it.
 */
class RecordIdRequest(
    //  !必须
    //  记录id
    val recordId: Int,
)
