package app.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Invoking this moves the bills of category sourceId to targetId, then notifies observers.
 */
class TransferCategoryContinuation(
  private val viewModel: CategoryViewModel,
  private val sourceId: String?,
  private val targetId: String?,
  continuation: Continuation<Unit>?,
) : suspend CoroutineScope.() -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = invoke()

  suspend operator fun invoke() {
    val dao = viewModel.dao
    // A category not picked (null id) moves nothing; the signal still goes out.
    if (sourceId != null && targetId != null) dao.moveCategoryBills(sourceId, targetId)
    // postValue works off the main thread; the empty string only signals completion.
    viewModel.liveData.postValue("")
  }
}
