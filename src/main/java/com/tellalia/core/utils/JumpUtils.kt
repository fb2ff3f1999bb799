/*
 * Routes an in-app link by its scheme prefix. The part after "url=" is URL-decoded and used in one
 * of three ways: as a package to launch, as a web page to open, or as a router path. Links with no
 * url= part or with an unknown prefix do nothing.
 */
package com.tellalia.core.utils

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.therouter.TheRouter
import java.net.URLDecoder

/**
 * 跳转链接
 */
object JumpUtils {
    fun jump(url:String?,title:String? = null,time:String? = null,content:String? = null) {
      if(!url.isNullOrEmpty()) {
          val list = url.split("url=")
          // A link without a url= part has nothing to open.
          val target = URLDecoder.decode(list.getOrNull(1) ?: return, "UTF-8")
          if(list[0].startsWith("LuckyApp://jump")) {
              // Here target is a package name. A null launch intent, for example when the package
              // is not installed, shows a failure toast instead.
              Utils.getApp().packageManager.getLaunchIntentForPackage(target)?.also {
                  ActivityUtils.getTopActivity().startActivity(it)
              }?: kotlin.run {
                  ToastUtils.showShort("跳转失败")
              }
          }else if(list[0].startsWith("LuckyApp://h5")) {
            TheRouter.build("app/page/web")
                .withString("url",target)
                .navigation()
          }else if(list[0].startsWith("LuckyApp://native")) {
            // title, time and content may be null and are passed to the route as they are.
            TheRouter.build(target)
                .withString("title",title)
                .withString("time",time)
                .withString("content",content)
                .navigation()
          }

      }
    }
}
