package com.tellalia.luckyislandandroid.home.view

/**
 * Top-level list, shared by all activity instances for the process lifetime; initCards resets it.
 */
internal val cardStates: MutableList<CardState> = mutableListOf()
