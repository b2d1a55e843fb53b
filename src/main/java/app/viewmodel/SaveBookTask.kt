/*
 * Creates a book with a fresh random UUID as its id, using the given name, initial balance,
 * currency and description. It saves the book through the DAO, then posts an empty string to
 * liveData as a signal that carries no data.
 */
package app.viewmodel

import cn.rentetra.moneybox.entity.BookEntity
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SaveBookTask(
    private val viewModel: AppViewModel,
    private val name: String,
    private val initialBalance: Double,
    private val currency: String?,
    private val description: String,
    continuation: Continuation<Unit>?,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val bookEntity =
            BookEntity(UUID.randomUUID().toString(), name, initialBalance, currency, description)
        viewModel.dao.saveBook(bookEntity)
        // Posting happens only after saveBook returns, so observers see the signal once the book
        // has been stored.
        viewModel.liveData.postValue("")
    }
}
