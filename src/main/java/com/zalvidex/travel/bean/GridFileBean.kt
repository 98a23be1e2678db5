/*
 * Declares an empty class with no properties or behaviour.
 */
package com.zalvidex.travel.bean

class GridFileBean {
}
