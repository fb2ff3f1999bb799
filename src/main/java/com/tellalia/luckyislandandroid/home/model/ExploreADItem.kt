/*
 * Immutable, serializable record with the same six nullable fields as BannerItem, set through the
 * constructor instead of private setters.
 */
package com.tellalia.luckyislandandroid.home.model

import java.io.Serializable

data class ExploreADItem(val img_url : String? ,
                         val jump_url : String? ,
                         val type : String? ,
                         val title : String? ,
                         val content : String? ,
                         val create_time : String?) : Serializable
