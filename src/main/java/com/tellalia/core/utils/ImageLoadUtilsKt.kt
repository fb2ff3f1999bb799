package com.tellalia.core.utils

const val NO_HOLDER = 0
