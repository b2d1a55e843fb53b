/*
 * Wraps an upstream flow so each emitted list passes through ReimburseMapCollector, which fills
 * every item's totals from the dao before downstream receives it.
 */
package app.viewmodel

import app.entity.ReimburseItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReimburseMapFlow(
  private val upstream: Flow<List<ReimburseItem>?>,
  private val viewModel: ReimburseViewModel
) : Flow<List<ReimburseItem>?> {
  override suspend fun collect(collector: FlowCollector<List<ReimburseItem>?>) {
    upstream.collect(ReimburseMapCollector(collector, viewModel))
  }
}
