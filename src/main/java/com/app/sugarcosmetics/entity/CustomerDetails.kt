/*
 * Pairs an optional integer image value with an optional detail title string.
 */
package com.app.sugarcosmetics.entity

class CustomerDetails(var ic_image:Int?=null,
                      var detail_title:String?=null) {
}
