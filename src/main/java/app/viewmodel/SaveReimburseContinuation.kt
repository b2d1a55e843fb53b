/*
 * Invoking it stores a new reimbursement, keyed by a fresh random UUID, then announces it.
 */
package app.viewmodel

import cn.rentetra.moneybox.entity.ReimburseEntity
import java.util.UUID

class SaveReimburseContinuation(
  private val viewModel: ReimburseViewModel,
  private val title: String,
  private val categoryId: String?,
  private val note: String?
) {
  suspend operator fun invoke() {
    val entity = ReimburseEntity(
      UUID.randomUUID().toString(),
      title,
      categoryId,
      note,
      0
    )
    viewModel.dao.insertReimburse(entity)
    // Posted only after the insert returns, so a failed insert signals nothing.
    viewModel.liveData.postValue(entity)
  }
}
