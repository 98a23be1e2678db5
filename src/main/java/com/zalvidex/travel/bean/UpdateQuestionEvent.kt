package com.zalvidex.travel.bean

/**
 * 更新问题
 */
class UpdateQuestionEvent
