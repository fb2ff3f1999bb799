package com.tellalia.core.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import com.blankj.utilcode.util.ToastUtils
import java.util.Locale

object AppMarketHelper {

    /**
     * 打开应用市场
     * @param context 上下文
     * @param packageName 应用包名，默认为当前应用包名
     */
    fun goToMarket(context: Context, packageName: String? = null) {
        // A null packageName means the calling app's own package.
        val targetPackage = packageName ?: context.packageName

        // 根据不同厂商跳转到对应的应用商店
        when {
            // Locale.ROOT keeps lowercasing independent of the device locale, so locale-specific
            // case rules cannot change a match.
            Build.BRAND.lowercase(Locale.ROOT).contains("huawei") ||
                    Build.BRAND.lowercase(Locale.ROOT).contains("honor") -> {
                if (goToHuaweiMarket(context, targetPackage)) return
            }
            Build.BRAND.lowercase(Locale.ROOT).contains("xiaomi") ||
                    Build.BRAND.lowercase(Locale.ROOT).contains("redmi") -> {
                if (goToXiaomiMarket(context, targetPackage)) return
            }
            Build.BRAND.lowercase(Locale.ROOT).contains("oppo") -> {
                if (goToOppoMarket(context, targetPackage)) return
            }
            Build.BRAND.lowercase(Locale.ROOT).contains("vivo") -> {
                if (goToVivoMarket(context, targetPackage)) return
            }
            Build.BRAND.lowercase(Locale.ROOT).contains("samsung") -> {
                if (goToSamsungMarket(context, targetPackage)) return
            }
            Build.BRAND.lowercase(Locale.ROOT).contains("meizu") -> {
                if (goToMeizuMarket(context, targetPackage)) return
            }
            Build.BRAND.lowercase(Locale.ROOT).contains("oneplus") -> {
                if (goToOnePlusMarket(context, targetPackage)) return
            }
        }

        // 如果没有特定厂商的应用商店，尝试其他方式
        tryOtherMarkets(context, targetPackage)
    }

    /**
     * 跳转华为应用市场
     */
    private fun goToHuaweiMarket(context: Context, packageName: String): Boolean {
        // Any Exception from startActivity, such as ActivityNotFoundException when the pinned
        // store is absent, becomes false so goToMarket can fall back.
        return try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("market://details?id=$packageName")
            // setPackage restricts resolution to this one store, so another app that handles
            // market URIs is never picked here.
            intent.setPackage("com.huawei.appmarket")
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 跳转小米应用商店
     */
    private fun goToXiaomiMarket(context: Context, packageName: String): Boolean {
        return try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("market://details?id=$packageName")
            intent.setPackage("com.xiaomi.market")
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 跳转OPPO应用商店
     */
    private fun goToOppoMarket(context: Context, packageName: String): Boolean {
        return try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("market://details?id=$packageName")
            intent.setPackage("com.oppo.market")
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 跳转vivo应用商店
     */
    private fun goToVivoMarket(context: Context, packageName: String): Boolean {
        return try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("market://details?id=$packageName")
            intent.setPackage("com.vivo.appstore")
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 跳转三星应用商店
     */
    private fun goToSamsungMarket(context: Context, packageName: String): Boolean {
        return try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("market://details?id=$packageName")
            intent.setPackage("com.sec.android.app.samsungapps")
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 跳转魅族应用商店
     */
    private fun goToMeizuMarket(context: Context, packageName: String): Boolean {
        return try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("market://details?id=$packageName")
            intent.setPackage("com.meizu.mstore")
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 跳转一加应用商店
     */
    private fun goToOnePlusMarket(context: Context, packageName: String): Boolean {
        return try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("market://details?id=$packageName")
            // Pinned to a store package different from the one the OPPO branch uses.
            intent.setPackage("com.heytap.market")
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 尝试其他应用市场
     */
    private fun tryOtherMarkets(context: Context, packageName: String) {
        // 尝试Google Play
        val googlePlayPackage = "com.android.vending"
        // Unlike the brand branches, fallback stores are first checked with isPackageInstalled, so
        // an absent store costs a lookup rather than a thrown exception.
        if (isPackageInstalled(context, googlePlayPackage)) {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("market://details?id=$packageName")
                intent.setPackage(googlePlayPackage)
                context.startActivity(intent)
                // Returning here skips the list below and the browser.
                return
            } catch (e: Exception) {
                // 继续尝试其他应用商店
            }
        }

        // 尝试其他常见应用商店
        val otherMarketPackages = listOf(
            "com.tencent.android.qqdownloader", // 应用宝
            "com.baidu.appsearch", // 百度
            "com.qihoo.appstore", // 360
            "com.wandoujia.phoenix2", // 豌豆荚
            "com.dragon.android.pandaspace",
            "com.pp.assistant"
        )

        // Stores are tried in list order, and the first launch that does not throw returns. A
        // store that is installed but fails to launch is skipped.
        for (marketPackage in otherMarketPackages) {
            if (isPackageInstalled(context, marketPackage)) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("market://details?id=$packageName")
                    intent.setPackage(marketPackage)
                    context.startActivity(intent)
                    return
                } catch (e: Exception) {
                    // 继续尝试其他市场
                }
            }
        }

        // 如果都没有，尝试打开浏览器
        goToBrowser(context, packageName)
    }

    /**
     * 打开浏览器访问应用市场
     */
    private fun goToBrowser(context: Context, packageName: String) {
        try {
            // No package is set, so the system may choose any app that handles this https link.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://www.market.example/details?id=$packageName")
            context.startActivity(intent)
        } catch (e: Exception) {
            // The toast is the only feedback goToMarket gives; the caller gets no result value.
            ToastUtils.showShort("无法打开应用市场")
        }
    }

    /**
     * 检查应用是否安装
     */
    private fun isPackageInstalled(context: Context, packageName: String): Boolean {
        // Only whether getPackageInfo throws matters; the returned info is discarded. On Android
        // 11 and later, a package hidden by package-visibility rules also reads as not installed.
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * 获取设备信息
     */
    fun getDeviceInfo(): DeviceInfo {
        // Reads Build constants directly, so no Context is needed and the values are fixed for the
        // process.
        return DeviceInfo(
            brand = Build.BRAND,
            model = Build.MODEL,
            manufacturer = Build.MANUFACTURER,
            device = Build.DEVICE
        )
    }

    /**
     * Snapshot of four Build fields; equals, hashCode and copy come from the data class.
     */
    data class DeviceInfo(
        val brand: String,
        val model: String,
        val manufacturer: String,
        val device: String
    )

    /**
     * 获取已安装的应用市场列表
     */
    fun getInstalledMarkets(context: Context): List<MarketInfo> {
        val markets = mutableListOf<MarketInfo>()

        /**
         * mapOf keeps insertion order, so the result follows this order, filtered to installed
         * packages.
         */
        val marketPackages = mapOf(
            "com.huawei.appmarket" to "华为应用市场",
            "com.xiaomi.market" to "小米应用商店",
            "com.oppo.market" to "OPPO软件商店",
            "com.vivo.appstore" to "vivo应用商店",
            "com.sec.android.app.samsungapps" to "三星应用商店",
            "com.meizu.mstore" to "魅族应用商店",
            "com.heytap.market" to "一加应用商店",
            "com.android.vending" to "Google Play",
            "com.tencent.android.qqdownloader" to "应用宝",
            "com.baidu.appsearch" to "百度手机助手",
            "com.qihoo.appstore" to "360手机助手",
            "com.wandoujia.phoenix2" to "豌豆荚"
        )

        /**
         * Each entry costs one package lookup; an empty list means none of these packages were
         * found.
         */
        for ((packageName, name) in marketPackages) {
            if (isPackageInstalled(context, packageName)) {
                markets.add(MarketInfo(packageName, name))
            }
        }

        return markets
    }

    /**
     * Pairs a package name with the label taken from the map in getInstalledMarkets.
     */
    data class MarketInfo(
        val packageName: String,
        val displayName: String
    )
}
