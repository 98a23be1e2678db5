/*
 * Enumerates four comment operation kinds, each adding action paired with its removal.
 */
package com.zalvidex.travel.bean

enum class OperateTypeInfo {
    COMMENT_ZAN, COMMENT_DEL_ZAN,COMMENT_ADD, COMMENT_DEL
}
