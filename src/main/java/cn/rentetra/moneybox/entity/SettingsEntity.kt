package cn.rentetra.moneybox.entity

import android.app.Activity
import android.os.Bundle

import androidx.annotation.Keep

/**
 * route and params default to null, so title and icon alone build an entry.
 */
@Keep
data class SettingsEntity(
    val title: String,
    val icon: Int,
    var route: Class<out Activity>? = null,
    var params: Bundle? = null
) {
    /**
     * The shape Java callers use for the defaults: mask bit 4 leaves route null, bit 8 params.
     */
    constructor(title: String, icon: Int, route: Class<out Activity>?, params: Bundle?, mask: Int, marker: Any?) :
        this(title, icon, if (mask and 4 != 0) null else route, if (mask and 8 != 0) null else params)
}
