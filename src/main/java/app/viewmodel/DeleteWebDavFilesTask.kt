/*
 * Deletes each named file under remotePath's MoneyBox folder through the view model's shared
 * WebDAV client, then reports the outcome through importFinished. The client is kept on the view
 * model, so it is built, and called with serverUrl and password, only when none exists yet. Later
 * tasks reuse that client.
 */
package app.viewmodel

import cn.rentetra.moneybox.ext.runSafeSuspend
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient

class DeleteWebDavFilesTask(
    private val settingsViewModel: SettingsViewModel,
    private val serverUrl: String,
    private val password: String,
    private val remotePath: String,
    private val fileNames: List<String>,
    continuation: Continuation<Unit>?
) : suspend CoroutineScope.() -> Unit {
    /**
     * Invoking the task as a scope lambda only delegates to run, so the scope itself is never
     * used.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // The second block posts false, the counterpart of the true posted after every file has
        // been handled.
        runSafeSuspend({
            if (settingsViewModel.webDavClient == null) {
                settingsViewModel.webDavClient = f.l.a.c.b(OkHttpClient())
                settingsViewModel.webDavClient!!.a(serverUrl, password)
            }
            var path = remotePath
            // Only one trailing slash is trimmed so the joined path has no double slash, e.g.
            // "/dav/" with "a.json" gives "/dav/MoneyBox/a.json".
            if (path.endsWith("/")) path = path.dropLast(1)

            for (fileName in fileNames) {
                settingsViewModel.webDavClient?.d("$path/MoneyBox/$fileName")
            }
            settingsViewModel.importFinished.postValue(true)
        }, {
            settingsViewModel.importFinished.postValue(false)
        })
    }

}
