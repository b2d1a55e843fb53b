/*
 * Deletes each listed file in the calling coroutine's context, then shows the result through the
 * activity's toast on the main dispatcher.
 */
package app.settings.callbacks

import cn.rentetra.moneybox.ext.toast
import cn.rentetra.moneybox.page.settings.BackupActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.Continuation

/** Deletes the chosen local backup files (by path) and toasts the result. */
class LocalRestoreSelectedTask(
    private val activity: BackupActivity,
    private val fileNames: List<String>,
    continuation: Continuation<Unit>?
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val deleted = fileNames.count { File(it).delete() }
        withContext(Dispatchers.Main) {
            // Any failed deletion picks the failure text, for example 2 of 3 deleted; an empty
            // list counts 0 of 0 and picks the success text.
            activity.toast(if (deleted == fileNames.size) "删除成功" else "删除失败")
        }
    }
}
