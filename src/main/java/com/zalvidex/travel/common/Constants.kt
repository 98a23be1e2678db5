/*
 * Groups app-wide constants in a companion object, so code reads them as Constants.NAME without
 * creating an instance. Most entries are string keys whose values mirror their names. The rest are
 * integer values, fixed identifiers, two document addresses, a service phone number and one
 * mutable field, loginType. Unlike the const members, loginType is process-wide state that any
 * caller can change.
 */
package com.zalvidex.travel.common

class Constants {
    companion object{
        const val TITLE_BAR_HEIGHT: String = "TITLE_BAR_HEIGHT"
        const val LOGIN_ACCOUNT = "LOGIN_ACCOUNT"
        const val IS_AGREE = "IS_AGREE"
        const val IS_LOGIN = "IS_LOGIN"
        const val USER_HEADER = "USER_HEADER"
        const val REGISTRATION_ID = "registrationID"
        const val suggestType = "suggestType"
        const val headUrl = "headUrl"
        const val USER_ID = "USER_ID"

        const val wxAppId = "WX_APP_ID_PLACEHOLDER"


        const val HY_PRIVACY = "https://www.travel-app.example/docs/app_privacy.html"
        const val HY_AGREEMENT = "https://www.travel-app.example/docs/user_protocol.html"

        /**
         * Because this is a var rather than a const, it lives in the companion object for the
         * whole process. Whatever one caller writes is what every later reader sees, and it starts
         * at 1.
         */
        var loginType = 1//1短信验证码登录  2帐号登录

        const val account = "account"
        const val password = "password"
        const val isNotice = "isNotice"
        const val isCloseSmartPush = "isCloseSmartPush"

        const val FIRST_OPEN_APP = "first_open_app"
        const val userId = "userId"
        const val userName = "userName"
        const val token = "token"
        const val user = "user"

        const val FORM_NOTICE_OPEN = "FORM_NOTICE_OPEN"

        /**
         * These are six distinct key values, one per named category, so entries stored under them
         * never collide.
         */
        const val searchHomestayHistory = "searchHomestayHistory"
        const val searchNoteHistory = "searchNoteHistory"
        const val searchSpotHistory = "searchSpotHistory"
        const val searchHotelHistory = "searchHotelHistory"
        const val searchActivityHistory = "searchActivityHistory"
        const val searchRestaurantHistory = "searchRestaurantHistory"
        const val searchType = "searchType"
        const val noteId = "noteId" //游记筛选id
        const val notePosition = "notePosition" //游记筛选位置
        const val noteType = "noteType" //游记筛选类型


        const val constantsInt = 24
        const val constantsPDF = "PDF"
        const val constantsImg = "IMG"
        const val ID = "ID"
        /**
         * This is a format string. String.format(INVALID_TEMPLATE, "ID") yields "ID无效", with the
         * argument inserted before the fixed suffix.
         */
        const val INVALID_TEMPLATE = "%s无效"
        const val constantsInt_2 = 2
        const val constantsInt_3 = 3
        const val constantsInt_16 = 16
        const val businessType = "businessType"

        const val isGuide = "isGuide"


        const val APP_ID = "APP_ID_PLACEHOLDER"
        const val APP_KEY = "APP_KEY_PLACEHOLDER"
        const val SERVICE_PHONE = "13800000000"
    }
}
