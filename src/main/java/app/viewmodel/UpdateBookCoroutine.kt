package app.viewmodel

import cn.rentetra.moneybox.entity.BookEntity

suspend fun updateBook(viewModel: AppViewModel, book: BookEntity) {
    viewModel.dao.insertBook(book)
    // Set after the insert so observers reload only once the book is saved.
    viewModel.liveData.value = ""
}
