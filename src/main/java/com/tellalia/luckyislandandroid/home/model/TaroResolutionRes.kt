/*
 * Tarot resolution response plus two top-level lookup tables. The response holds the reading text,
 * a list of card strings and the question, all nullable vars defaulting to null. taros maps 78
 * keys, numbered 00 to 77, to Chinese card names, and positions maps digit strings to upright or
 * reversed labels. Looking up a key that is absent from either map returns null.
 */
package com.tellalia.luckyislandandroid.home.model

import com.tellalia.core.base.BaseResponseBean

/**
 * Data class equality, hashCode, toString and copy cover only resolution, taros and question, not
 * any state inherited from BaseResponseBean. In the taros table, keys 00 to 21 are the major
 * arcana, followed by blocks of fourteen cards: wands 22–35, pentacles 36–49, cups 50–63 and
 * swords 64–77, each running from ace through ten, then page, knight, queen and king. In
 * positions, even keys give 正位 and odd keys give 逆位, so positions["4"] is 正位 and positions["3"] is
 * 逆位, while "6" or any higher key returns null.
 */
data class TaroResolutionRes(var resolution: String? = null,
                             var taros: List<String>? = null,
                             var question:String? = null
) : BaseResponseBean()

/**
 * 所有塔罗牌的映射
 * */
val taros = mapOf(
    "taro_00_fool" to "愚者",
    "taro_01_magician" to "魔术师",
    "taro_02_high_priestess" to "女祭司",
    "taro_03_empress" to "皇后",
    "taro_04_emperor" to "皇帝",
    "taro_05_hierophant" to "教皇",
    "taro_06_lovers" to "恋人",
    "taro_07_chariot" to "战车",
    "taro_08_strength" to "力量",
    "taro_09_hermit" to "隐者",
    "taro_10_wheel_of_fortune" to "命运之轮",
    "taro_11_justice" to "正义",
    "taro_12_hanged_man" to "倒吊人",
    "taro_13_death" to "死神",
    "taro_14_temperance" to "节制",
    "taro_15_devil" to "恶魔",
    "taro_16_tower" to "高塔",
    "taro_17_star" to "星星",
    "taro_18_moon" to "月亮",
    "taro_19_sun" to "太阳",
    "taro_20_judgement" to "审判",
    "taro_21_world" to "世界",
    "taro_22_ace_of_wands" to "权杖1",
    "taro_23_two_of_wands" to "权杖2",
    "taro_24_three_of_wands" to "权杖3",
    "taro_25_four_of_wands" to "权杖4",
    "taro_26_five_of_wands" to "权杖5",
    "taro_27_six_of_wands" to "权杖6",
    "taro_28_seven_of_wands" to "权杖7",
    "taro_29_eight_of_wands" to "权杖8",
    "taro_30_nine_of_wands" to "权杖9",
    "taro_31_ten_of_wands" to "权杖10",
    "taro_32_page_of_wands" to "权杖侍从",
    "taro_33_knight_of_wands" to "权杖骑士",
    "taro_34_queen_of_wands" to "权杖皇后",
    "taro_35_king_of_wands" to "权杖国王",
    "taro_36_ace_of_pentacles" to "星币1",
    "taro_37_two_of_pentacles" to "星币2",
    "taro_38_three_of_pentacles" to "星币3",
    "taro_39_four_of_pentacles" to "星币4",
    "taro_40_five_of_pentacles" to "星币5",
    "taro_41_six_of_pentacles" to "星币6",
    "taro_42_seven_of_pentacles" to "星币7",
    "taro_43_eight_of_pentacles" to "星币8",
    "taro_44_nine_of_pentacles" to "星币9",
    "taro_45_ten_of_pentacles" to "星币10",
    "taro_46_page_of_pentacles" to "星币侍从",
    "taro_47_knight_of_pentacles" to "星币骑士",
    "taro_48_queen_of_pentacles" to "星币皇后",
    "taro_49_king_of_pentacles" to "星币国王",
    "taro_50_ace_of_cups" to "圣杯1",
    "taro_51_two_of_cups" to "圣杯2",
    "taro_52_three_of_cups" to "圣杯3",
    "taro_53_four_of_cups" to "圣杯4",
    "taro_54_five_of_cups" to "圣杯5",
    "taro_55_six_of_cups" to "圣杯6",
    "taro_56_seven_of_cups" to "圣杯7",
    "taro_57_eight_of_cups" to "圣杯8",
    "taro_58_nine_of_cups" to "圣杯9",
    "taro_59_ten_of_cups" to "圣杯10",
    "taro_60_page_of_cups" to "圣杯侍从",
    "taro_61_knight_of_cups" to "圣杯骑士",
    "taro_62_queen_of_cups" to "圣杯皇后",
    "taro_63_king_of_cups" to "圣杯国王",
    "taro_64_ace_of_swords" to "宝剑1",
    "taro_65_two_of_swords" to "宝剑2",
    "taro_66_three_of_swords" to "宝剑3",
    "taro_67_four_of_swords" to "宝剑4",
    "taro_68_five_of_swords" to "宝剑5",
    "taro_69_six_of_swords" to "宝剑6",
    "taro_70_seven_of_swords" to "宝剑7",
    "taro_71_eight_of_swords" to "宝剑8",
    "taro_72_nine_of_swords" to "宝剑9",
    "taro_73_ten_of_swords" to "宝剑10",
    "taro_74_page_of_swords" to "宝剑侍从",
    "taro_75_knight_of_swords" to "宝剑骑士",
    "taro_76_queen_of_swords" to "宝剑皇后",
    "taro_77_king_of_swords" to "宝剑国王"
)

/**
 * 位置编号对应的正位 / 逆位
 * */
val positions = mapOf(
    "0" to "正位",
    "1" to "逆位",
    "2" to "正位",
    "3" to "逆位",
    "4" to "正位",
    "5" to "逆位"
)
