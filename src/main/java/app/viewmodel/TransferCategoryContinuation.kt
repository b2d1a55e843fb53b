package app.viewmodel

/**
 * Invoking this marks the reimbursement between the two ids done, then notifies observers.
 */
class TransferCategoryContinuation(
  private val viewModel: CategoryViewModel,
  private val sourceId: String,
  private val targetId: String
) {
  suspend operator fun invoke() {
    val dao = viewModel.dao
    dao.markReimburseDone(sourceId, targetId)
    // postValue works off the main thread; the empty string only signals completion.
    viewModel.liveData.postValue("")
  }
}
