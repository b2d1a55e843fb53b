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
)
