/*
 * Uploads a newly generated backup to a WebDAV server when the auto_backup preference is on. The
 * class only wraps webDavAutoBackup as a coroutine launch block. The function runs on the IO
 * dispatcher, reuses a Sardine client kept on the view model, makes sure a MoneyBox folder exists,
 * removes any old auto.backup and then puts the new file.
 */
package app.viewmodel

import app.widget.Prefs.readPref
import com.tencent.bugly.crashreport.CrashReport
import com.thegrizzlylabs.sardineandroid.impl.OkHttpSardine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The auto backup as a launch block (MainActivity.onBackPressed). */
class WebDavAutoBackupContinuation(private val viewModel: SettingsViewModel, continuation: Continuation<Unit>?) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = webDavAutoBackup(viewModel)
}

suspend fun webDavAutoBackup(viewModel: SettingsViewModel) {
    withContext(Dispatchers.IO) {
        val autoBackupEnable = readPref("auto_backup", false)
        if (!autoBackupEnable) return@withContext
        var webDAVURL = readPref("webdav_url", "")
        val userName = readPref("webdav_username", "")
        val password = readPref("webdav_password", "")
        val backupFile = viewModel.generateBackupFile("auto.backup")
        // Returns quietly when no backup file could be made or any connection setting is blank.
        if (backupFile == null || webDAVURL.isEmpty() || userName.isEmpty() || password.isEmpty()) return@withContext
        if (webDAVURL.endsWith("/")) webDAVURL = webDAVURL.dropLast(1)
        if (viewModel.progressObserver == null) {
            viewModel.progressObserver = OkHttpSardine()
            // Credentials are set only when the client is created, so an existing client keeps the
            // ones it was first given.
            viewModel.progressObserver?.setCredentials(userName, password)
        }
        val targetDir = webDAVURL + "/MoneyBox/"
        try {
            // A failed check or mkdir is only reported, and the upload is still tried.
            if (!viewModel.progressObserver!!.exists(targetDir)) viewModel.progressObserver!!.createDirectory(targetDir)
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReport.postCatchedException(e)
        }
        // 这里默认每次备份都是覆盖 auto.backup
        val url = targetDir + "auto.backup"
        try {
            if (viewModel.progressObserver!!.exists(url)) viewModel.progressObserver!!.delete(url)
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReport.postCatchedException(e)
        }
        // Errors from put are not caught here and reach the caller's coroutine.
        viewModel.progressObserver!!.put(url, backupFile, null)
    }
}
