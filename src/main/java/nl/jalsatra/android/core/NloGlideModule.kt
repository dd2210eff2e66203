/*
 * Sets Glide's app-wide default request options: no transition animations, and on Android 8 and
 * above no hardware bitmap configuration, so decoded bitmaps are never hardware-backed.
 */
package nl.jalsatra.android.core

import android.content.Context
import android.os.Build
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions

class NloGlideModule : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        var requestOptions = RequestOptions()
            .dontAnimate()

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requestOptions = requestOptions.disallowHardwareConfig()
        }

        builder.setDefaultRequestOptions(requestOptions)
    }
}
