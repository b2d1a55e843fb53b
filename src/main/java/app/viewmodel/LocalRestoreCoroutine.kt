package app.viewmodel

import java.io.File

class LocalRestoreCoroutine(
    private val viewModel: SettingsViewModel,
    private val filePath: String
) {
    suspend operator fun invoke() {
        // restoreSuccess is true only between a successful restore and the finally reset; failures
        // propagate.
        try {
            viewModel.restoreFromFile(File(filePath))
            viewModel.restoreSuccess.value = true
        } finally {
            viewModel.restoreSuccess.value = false
        }
    }
}
