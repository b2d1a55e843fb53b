package app.viewmodel

import app.entity.ReimburseItem
import kotlinx.coroutines.flow.FlowCollector

class ReimburseMapCollector(
  private val collector: FlowCollector<List<ReimburseItem>?>,
  private val viewModel: ReimburseViewModel
) : FlowCollector<List<ReimburseItem>?> {
  override suspend fun emit(value: List<ReimburseItem>?) {
    // Fill in the totals of each item, then pass the same list on (null passes through)
    if (value != null) {
      for (item in value) {
        // Missing sums become 0.0; items are changed in place, two queries per item.
        item.totalCost = viewModel.dao.sumReimburseSettled(item.itemId) ?: 0.0
        item.amount = viewModel.dao.sumReimburseBills(item.itemId) ?: 0.0
      }
    }
    collector.emit(value)
  }
}
