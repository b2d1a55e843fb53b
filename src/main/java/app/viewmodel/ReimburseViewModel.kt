package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.adapter.DatabaseViewModel
import cn.rentetra.moneybox.entity.ReimburseEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReimburseViewModel : DatabaseViewModel() {

  /**
   * Created on first access; set to true once a delete run finishes.
   */
  val flagLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }

  fun deleteReimburse(
    deleteCategory: Boolean,
    entity: ReimburseEntity
  ) = viewModelScope.launch(Dispatchers.IO) {
    dao.deleteReimburse(entity)
    // The reimbursement's bills are removed only when the caller asks, by the entity's entityId.
    if (deleteCategory) {
      dao.deleteReimburseBills(entity.entityId)
    }
    // postValue because this block runs on Dispatchers.IO, not the main thread.
    flagLiveData.postValue(true)
  }

  // The Kotlin screens' order. Their flag is the other way round: false also drops the bills.
  fun deleteReimburse(entity: ReimburseEntity, recordOnly: Boolean = true) = deleteReimburse(!recordOnly, entity)

  // The name ReimburseLoadAction calls deleteReimburse by.
  fun updateReimburse(deleteCategory: Boolean, entity: ReimburseEntity) = deleteReimburse(deleteCategory, entity)

  val repository get() = dao

  fun saveReimburse(name: String, icon: String?, remark: String?) = viewModelScope.launch(Dispatchers.IO) {
    SaveReimburseContinuation(this@ReimburseViewModel, name, icon, remark)()
  }

  // Settles with a bad-debt bill for the difference (sign: income or expense) and status 1.
  fun settleWithBadDebt(entity: ReimburseEntity, diff: Double) =
    viewModelScope.launch(Dispatchers.IO, block = ReimburseFinishBillTask(this, entity, diff, null))

  fun updateReimburse(entity: ReimburseEntity) = viewModelScope.launch(Dispatchers.IO) {
    dao.updateReimburse(entity)
    liveData.postValue(entity)
  }

}
