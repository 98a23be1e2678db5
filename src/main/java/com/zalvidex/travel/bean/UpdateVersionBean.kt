/*
 * Mutable holder for an app version record with its number, name, description, package URL, osType
 * and isMust.
 */
package com.zalvidex.travel.bean

class UpdateVersionBean{
    var osType: String = ""
    var versionNumber: Int = 0
    var version: String = ""
    var versionDesc: String = ""
    var packageUrl: String = ""
    var isMust: Int = 0
}
