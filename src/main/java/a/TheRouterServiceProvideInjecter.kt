/*
 * Holds static route-setup hooks; only initDefaultRouteMap does work, and the other three methods
 * are empty.
 */
package a

import android.content.Context
import com.therouter.flow.Digraph

object TheRouterServiceProvideInjecter {
    @JvmField
    var asm = true

    @JvmStatic
    fun addFlowTask(context: Context, digraph: Digraph) {
    }

    @JvmStatic
    fun autowiredInject(obj: Any?) {
    }

    @JvmStatic
    fun initDefaultRouteMap() {
        try {
            // Any Throwable here, even an Error, is printed and swallowed, so callers never see
            // it.
            RouterMap__TheRouter__2039087294.addRoute()
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    @JvmStatic
    fun trojan() {
    }
}
