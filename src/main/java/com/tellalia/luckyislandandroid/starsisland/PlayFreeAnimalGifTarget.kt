/*
 * Glide target that plays a loaded GIF count times in an ImageView, relying on
 * PlayFreeAnimalGifCallback to show and then hide the view.
 */
package com.tellalia.luckyislandandroid.starsisland

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class PlayFreeAnimalGifTarget(private val count: Int, private val imgView: ImageView): CustomTarget<GifDrawable>() {
    override fun onResourceReady(drawable: GifDrawable, transition: Transition<in GifDrawable>?) {
        drawable.apply {
            // The loop count and callback are set before start(), so the first run already follows
            // them and fires onAnimationStart.
            setLoopCount(count)
            registerAnimationCallback(PlayFreeAnimalGifCallback(imgView))
        }
        imgView.setImageDrawable(drawable)
        drawable.start()
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // Glide is releasing the resource here, so the view must stop referencing it.
        imgView.setImageDrawable(null)
    }
}
