package app.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class TransferBookTask(
    private val bookViewModel: AppViewModel,
    private val newBookId: String?,
    private val oldBookId: String?,
    continuation: Continuation<Unit>?,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        if (newBookId == null) return
        // Without a source book there are no bills to move; the signal still goes out.
        oldBookId?.let { bookViewModel.dao.moveBookBills(it, newBookId) }
        bookViewModel.liveData.postValue("")
    }
}
