/*
 * Writes a backup file named with today's date through SettingsViewModel, and can be launched
 * directly as a suspending block on a scope.
 */
package app.viewmodel

import app.widget.currentDateString
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LocalBackupCoroutine(private val viewModel: SettingsViewModel, continuation: Continuation<Unit>?) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = backup()

    suspend fun backup() {
        try {
            val result = viewModel.generateBackupFile("MoneyBox_${currentDateString("yyyy-MM-dd")}.backup")
            // busy becomes true only when a file was produced. A null result or any throwable sets
            // false.
            viewModel.busy.postValue(result != null)
        } catch (e: Throwable) {
            viewModel.busy.postValue(false)
        }
    }

}
