/*
 * Response of product/list: a read-only list of products, or null.
 */
package com.tellalia.luckyislandandroid.starsisland.model

import com.tellalia.core.base.BaseResponseBean

class ProductData : BaseResponseBean() {
     val products:List<ProductItem>? = null
}
