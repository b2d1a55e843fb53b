package cn.rentetra.moneybox.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.widget.MoneyWidgetRefresher
import java.io.File

fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Fragment.toast(message: String) {
    requireContext().toast(message)
}

/**
 * Starts cls with bundle as its extras; with a request code the result comes back to onActivityResult.
 */
fun Activity.openActivity(cls: Class<*>, bundle: Bundle? = null, requestCode: Int? = null) {
    val intent = Intent(this, cls)
    if (bundle != null) intent.putExtras(bundle)
    if (requestCode == null) startActivity(intent) else startActivityForResult(intent, requestCode)
}

fun Fragment.openActivity(cls: Class<*>, bundle: Bundle? = null, requestCode: Int? = null) {
    val intent = Intent(requireContext(), cls)
    if (bundle != null) intent.putExtras(bundle)
    if (requestCode == null) startActivity(intent) else startActivityForResult(intent, requestCode)
}

fun Activity.startForResult(cls: Class<*>, bundle: Bundle?, requestCode: Int) =
    openActivity(cls, bundle, requestCode)

fun Fragment.startForResult(cls: Class<*>, bundle: Bundle?, requestCode: Int) =
    openActivity(cls, bundle, requestCode)

/**
 * The file path behind a picked document: its own path for a file uri, the media store's _data
 * column when the provider has one, otherwise a copy in the cache folder.
 */
fun Context.filePath(uri: Uri?): String? {
    if (uri == null) return null
    if (uri.scheme == "file") return uri.path
    var name: String? = null
    contentResolver.query(uri, null, null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) {
            val data = cursor.getColumnIndex("_data")
            if (data >= 0 && !cursor.isNull(data)) return cursor.getString(data)
            val display = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (display >= 0) name = cursor.getString(display)
        }
    }
    val file = File(cacheDir, File(name ?: uri.lastPathSegment ?: "picked").name)
    val input = contentResolver.openInputStream(uri) ?: return null
    input.use { source -> file.outputStream().use { source.copyTo(it) } }
    return file.absolutePath
}

/**
 * Opens the system file picker; the chosen document comes back to onActivityResult.
 */
@JvmOverloads
fun Activity.pickFile(requestCode: Int = 102) {
    val intent = Intent(Intent.ACTION_GET_CONTENT)
    intent.type = "*/*"
    intent.addCategory(Intent.CATEGORY_OPENABLE)
    startActivityForResult(intent, requestCode)
}

/**
 * Redraws the home-screen widget with the current totals; a failure is swallowed.
 */
fun Context.refreshWidget() = runSafe { MoneyWidgetRefresher(this).invoke() }
