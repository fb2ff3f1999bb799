/*
 * Immutable pair of a card's base rotation and base translationZ.
 */
package com.tellalia.luckyislandandroid.home.view

data class CardState(
    val baseRotation: Float,
    val baseTranslationZ: Float
)
