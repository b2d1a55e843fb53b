package app.viewmodel

import cn.rentetra.moneybox.entity.BookEntity
import java.util.UUID

class SaveBookTask(
    private val viewModel: AppViewModel,
    private val name: String,
    private val initialBalance: Double,
    private val currency: String,
    private val description: String,
) {
    suspend fun run() {
        val bookEntity =
            BookEntity(UUID.randomUUID().toString(), name, initialBalance, currency, description)
        viewModel.dao.saveBook(bookEntity)
        viewModel.liveData.postValue("")
    }
}
