package a

import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

/**
 * The route table (what TheRouter's build step would generate from @Route): path → screen.
 */
object RouterMap__TheRouter__2039087294 {
    private const val APP = "com.tellalia.luckyislandandroid"

    @JvmStatic
    fun addRoute() {
        mapOf(
            "app/page/main" to "$APP.MainActivity",
            "app/page/login" to "$APP.login.PhoneInputActivity",
            "app/page/IDVerify" to "$APP.account.RealNameActivity",
            "app/page/purchase" to "$APP.mine.ProductPurchaseActivity",
            "app/page/archives" to "$APP.account.ArchivesActivity",
            "app/page/web" to "$APP.web.WebH5Activity",
            "app/page/messageInfo" to "$APP.notifications.MessageInfoActivity",
        ).forEach { (path, className) -> addRouteItem(RouteItem(path, className, "", "")) }
    }
}
