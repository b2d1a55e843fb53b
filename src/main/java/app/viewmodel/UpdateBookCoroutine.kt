package app.viewmodel

import cn.rentetra.moneybox.entity.BookEntity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class UpdateBookCoroutine(
    private val viewModel: AppViewModel,
    private val book: BookEntity,
    continuation: Continuation<Unit>?,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dao.updateBook(book)
        // Posted after the insert so observers reload only once the book is saved; the launch
        // runs on the IO dispatcher, where setting the value would throw.
        viewModel.liveData.postValue("")
    }
}
