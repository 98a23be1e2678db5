/*
 * Declares ObjectRequest with no properties, no constructor parameters and no body.
 */
package com.zalvidex.travel.request

class ObjectRequest
