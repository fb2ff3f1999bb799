/*
 * Shared storage keys, a login flag key and the base API address.
 */
package com.tellalia.core

const val LL_APOLLO_CONFIG = "ll_apollo_config"
const val LL_APP_TOKEN = "ll_appToken"
const val LL_IS_LOSIN = "islogin"

const val BASE_DOMAIN = "https://api.appservice.example/"
