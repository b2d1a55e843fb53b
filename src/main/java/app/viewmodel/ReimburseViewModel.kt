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
    dao.updateReimburse(entity)
    // The category is removed only when the caller asks, using the entity's entityId.
    if (deleteCategory) {
      dao.deleteCategory(entity.entityId)
    }
    // postValue because this block runs on Dispatchers.IO, not the main thread.
    flagLiveData.postValue(true)
  }

  fun updateReimburse(entity: ReimburseEntity) = viewModelScope.launch(Dispatchers.IO) {
    dao.deleteReimburse(entity)
    liveData.postValue(entity)
  }

}
