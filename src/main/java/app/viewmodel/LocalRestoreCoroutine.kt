/*
 * Restores data from the file at filePath through the view model and posts the outcome on
 * restoreSuccess; invoking it with a scope only delegates to the no-argument invoke.
 */
package app.viewmodel

import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LocalRestoreCoroutine(
    private val viewModel: SettingsViewModel,
    private val filePath: String,
    continuation: Continuation<Unit>?
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // restoreSuccess is true after a successful restore and false when it fails.
        try {
            viewModel.restoreFromFile(File(filePath))
            // Reached only when restoreFromFile returns without throwing.
            viewModel.restoreSuccess.postValue(true)
        } catch (e: Exception) {
            e.printStackTrace()
            viewModel.restoreSuccess.postValue(false)
        }
    }
}
