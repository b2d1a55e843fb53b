package app.moneybox.core.widget

import android.content.Context
import android.content.Intent
import android.net.Uri

object PackageUtils {

    @JvmStatic
    fun getPackageName(context: Context): String = context.packageName

    /**
     * The store that installed the app, as [package, activity class, null], when it has a page for
     * market:// links; null when there is no such store.
     */
    @JvmStatic
    fun getMarketKeys(context: Context): Array<String?>? {
        val installer = context.packageManager.getInstallerPackageName(context.packageName) ?: return null
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
        intent.setPackage(installer)
        val activity = context.packageManager.resolveActivity(intent, 0)?.activityInfo ?: return null
        return arrayOf(activity.packageName, activity.name, null)
    }
}
