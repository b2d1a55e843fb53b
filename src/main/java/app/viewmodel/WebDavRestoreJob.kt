/*
 * Downloads a backup file over WebDAV into a local file and restores from it, reporting the
 * outcome as true or false on exportFinished. The client is kept on the view model and created
 * only when absent, so later restores reuse it.
 */
package app.viewmodel

import cn.rentetra.moneybox.ext.runSafeSuspend
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient

class WebDavRestoreJob(
    private val viewModel: SettingsViewModel,
    private val username: String,
    private val password: String,
    private val remoteDir: String,
    private val fileName: String,
    private val targetFile: File,
    continuation: Continuation<Unit>?
) : suspend CoroutineScope.() -> Unit {
    /**
     * Lets the job run as a coroutine block or be called directly.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    // The second block runs when the restore fails.
    suspend operator fun invoke() = runSafeSuspend({
        // Only one trailing slash is removed, so "dav/" and "dav" both give "dav/MoneyBox/" plus
        // fileName.
        var trimmedRemoteDir = remoteDir
        if (trimmedRemoteDir.endsWith("/")) {
            trimmedRemoteDir = trimmedRemoteDir.dropLast(1)
        }
        val path = "$trimmedRemoteDir/MoneyBox/$fileName"
        var webDavClient = viewModel.progressObserver
        if (webDavClient == null) {
            webDavClient = f.l.a.c.b(OkHttpClient())
            viewModel.progressObserver = webDavClient
            webDavClient.a(username, password)
        }
        // A missing remote file ends the restore with false before any local file is written.
        if (!webDavClient.exists(path)) {
            viewModel.exportFinished.postValue(false)
            return@runSafeSuspend
        }

        val inputStream = webDavClient.get(path)
        val fileOutputStream = FileOutputStream(targetFile)
        inputStream.use {
            fileOutputStream.use { output ->
                it.copyTo(output)
            }
        }
        viewModel.restoreBackup(targetFile)
        viewModel.exportFinished.postValue(true)
    }) {
        viewModel.exportFinished.postValue(false)
    }
}
