/*
 * A purchasable product from product/list, with its sku, count, price and display strings, plus a
 * local selection flag.
 */
package com.tellalia.luckyislandandroid.starsisland.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ProductItem : Serializable {
    val id:Long = 0
    val kind:String? = null
    val sku:String? = null
    @SerializedName("count_unit")
    val countUnit:String? = null
    val price:Double = 0.0
    @SerializedName("price_unit")
    val priceUnit:String? = null
    @SerializedName("display_price")
    val displayPrice:String? = null
    @SerializedName("display_name")
    val displayName:String? = null
    @SerializedName("count")
    val count:Int = 0
    @SerializedName("is_valid")
    val isValid:Boolean = false
    // UI selection state, not part of the JSON
    @Transient
    var isSelected:Boolean = false
}
