package com.tellalia.luckyislandandroid.starsisland

//免费祈福类型 0:鱼 1:乌龟 2:鸽子 3:青蛙
const val FREE_ANIMALS_TYPE_FISH = 0

/**
 * Free types are Int codes, while purchase types below are String codes; keep them apart.
 */
const val FREE_ANIMALS_TYPE_TURTLE = 1

const val FREE_ANIMALS_TYPE_PIGEON = 2

const val FREE_ANIMALS_TYPE_FROG = 3


//付费祈福类型 fish：鱼  gui：乌龟    ge:鸽子  wa:青蛙
const val PURCHASE_TYPE_FISH = "fish"

const val PURCHASE_TYPE_TURTLE = "gui"

const val PURCHASE_TYPE_PIGEON = "ge"

const val PURCHASE_TYPE_FROG = "wa"


const val PURCHASE_TYPE_COUNT = "count"//购买的祈福次数
const val PURCHASE_COUNT_TYPE_COUNT = 4
