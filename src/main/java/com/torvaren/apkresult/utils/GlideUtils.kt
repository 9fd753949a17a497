package com.torvaren.apkresult.utils

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

object GlideUtils {

    /**
     * Loads the image at url into imageView, showing the placeholder, when one is given, until it
     * arrives.
     */
    fun showImage(context: Context, imageView: ImageView, @DrawableRes placeholder: Int?, url: String) {
        // Glide ties the load to the context's lifecycle, so an activity's load stops when that
        // activity is destroyed.
        var request = Glide.with(context).load(url)
        // With a null placeholder the view shows nothing until the image arrives.
        if (placeholder != null) {
            request = request.placeholder(placeholder)
        }
        request.into(imageView)
    }
}
