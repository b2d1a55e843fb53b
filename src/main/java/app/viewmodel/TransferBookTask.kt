package app.viewmodel

class TransferBookTask(
    private val bookViewModel: AppViewModel,
    private val newBookId: String?,
    private val oldBookId: String?,
) {
    suspend fun run() {
        if (newBookId == null) return
        bookViewModel.dao.updateAssetName(oldBookId, newBookId)
        bookViewModel.liveData.postValue("")
    }
}
