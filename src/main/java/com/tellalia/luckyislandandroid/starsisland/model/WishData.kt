/*
 * Fixed catalogue of thirteen wish categories, held in a top-level read-only list that the whole
 * app shares. Each entry pairs an ASCII key with its Chinese label, for example Wealth with 财富.
 * The list keeps the order in which the entries are written, so anything that iterates it sees
 * that order.
 */
package com.tellalia.luckyislandandroid.starsisland.model

import com.tellalia.luckyislandandroid.account.model.RelactionItem

val wishsTypes = listOf(
    RelactionItem(
        "ChildGrowth",
        "子女成长"
    ),              //子女成长
    RelactionItem(
        "GuiRen",
        "贵人"
    ),                     //贵人
    RelactionItem(
        "Relative",
        "亲戚"
    ),                 //亲戚
    RelactionItem(
        "AnChan",
        "安产"
    ),                    //安产
    RelactionItem(
        "Work",
        "工作"
    ),                        //工作
    RelactionItem("Wealth", "财富"),                      //财富
    RelactionItem(
        "FriendShip",
        "友情"
    ),                  //友情
    RelactionItem(
        "ShiYe",
        "事业"
    ),                        //事业
    RelactionItem("XueYe", "学业"),                         //学业
    RelactionItem("HongYun", "鸿运"),                      //鸿运
    RelactionItem(
        "ChuRuPingAn",
        "出入平安"
    ),                  //出入平安
    RelactionItem(
        "ChuWei",
        "除危"
    ),                          //除危
    RelactionItem("QiuZi", "求子")  //求子
)
