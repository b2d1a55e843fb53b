/*
 * Lists the MoneyBox folder under remotePath through the view model's shared WebDAV client and
 * posts the entries to categoryItems, or null from the failure block. The client is created, and
 * given serverUrl and username, only when none exists yet. So whichever of these tasks runs first
 * sets the client up for the rest.
 */
package app.viewmodel

import cn.rentetra.moneybox.ext.runSafeSuspend
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient

class ListWebDavFilesTask(
    private val settingsViewModel: SettingsViewModel,
    private val serverUrl: String,
    private val username: String,
    private val remotePath: String,
    continuation: Continuation<Unit>?
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        runSafeSuspend({
            if (settingsViewModel.webDavClient == null) {
                settingsViewModel.webDavClient = f.l.a.c.b(OkHttpClient())
                settingsViewModel.webDavClient!!.a(serverUrl, username)
            }
            var path = remotePath
            // Dropping one trailing slash keeps the request path from doubling it before
            // "/MoneyBox/".
            if (path.endsWith("/")) path = path.dropLast(1)

            var files =
                settingsViewModel.webDavClient?.f("$path/MoneyBox/")?.filter { "httpd/unix-directory" != it.b_3.a_4 }
                    ?.sortedWith(FileNameComparator())

            settingsViewModel.categoryItems.postValue(files)
        }, {
            settingsViewModel.categoryItems.postValue(null)
        })
    }

}
