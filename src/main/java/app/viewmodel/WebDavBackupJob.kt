/*
 * Writes a dated backup file through the SettingsViewModel and uploads it to a MoneyBox folder
 * under the given WebDAV path. Whether the file is found there afterwards is posted to
 * backupSuccess. The WebDAV client is stored in progressObserver on first use and reused by later
 * runs.
 */
package app.viewmodel

import app.util.AppUtils
import app.widget.currentDateString
import com.tencent.bugly.crashreport.CrashReport
import com.thegrizzlylabs.sardineandroid.impl.OkHttpSardine
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class WebDavBackupJob(
    private val repository: SettingsViewModel,
    private val folderPath: String,
    private val userName: String,
    private val password: String,
    continuation: Continuation<Unit>?
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // If backup fails, the fallback block reports false.
        AppUtils.runOrElse({
            backup()
        }, {
            repository.backupSuccess.postValue(false)
        })
    }

    private suspend fun backup() {
        val backupName = "MoneyBox_" + currentDateString("yyyy-MM-dd") + ".backup"
        val backupFile = repository.generateBackupFile(backupName)
        if (backupFile == null) {
            repository.backupSuccess.postValue(false)
            return
        }

        // Example: a folderPath of /dav/ becomes /dav, so the target folder is /dav/MoneyBox/.
        val remotePath = folderPath.removeSuffix("/")
        // Credentials are set only when the client is created; a cached client keeps the ones it
        // was made with.
        val progressObserver = repository.progressObserver ?: run {
            val sardine = OkHttpSardine()
            sardine.setCredentials(userName, password)
            repository.progressObserver = sardine
            sardine
        }

        val targetPath = "$remotePath/MoneyBox/"
        try {
            if (!progressObserver.exists(targetPath)) {
                progressObserver.createDirectory(targetPath)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReport.postCatchedException(e)
        }

        val targetFilePath = "$targetPath${backupFile.name}"
        try {
            // Removing an existing file of the same name lets a second backup on the same day
            // replace the first.
            if (progressObserver.exists(targetFilePath)) {
                progressObserver.delete(targetFilePath)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReport.postCatchedException(e)
        }

        // Success is judged by the exists check after a one second wait, not by put returning.
        progressObserver.put(targetFilePath, backupFile, null)
        delay(1000L)
        val exists = progressObserver.exists(targetFilePath)
        repository.backupSuccess.postValue(exists)
    }
}
