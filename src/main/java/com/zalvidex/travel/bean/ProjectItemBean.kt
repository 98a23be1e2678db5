/*
 * Pairs an Int res with a name; as a plain class, it compares by reference.
 */
package com.zalvidex.travel.bean

class ProjectItemBean(
    val res: Int,
    val name: String,
) {

}
