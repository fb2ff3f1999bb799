package com.tellalia.luckyislandandroid.mine.model

// 定义枚举类型
enum class MineMenu(val type : Int) {
    /**
     * Each entry's type is its explicit number 1 to 5, not its ordinal.
     */
    COLLECTION(1),// 课程收藏
    PRIVATE_INFO(2),// 个人资料
    PUSH_RECORD(3),// 推送记录
    GUARDIAN_PET(4),// 守护宠物
    COMMON_QT(5);// 常见问题


}
