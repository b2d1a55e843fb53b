/*
 * Runs category writes on the IO dispatcher in viewModelScope and reports through the inherited
 * liveData or the status stream, while reads come straight from the DAO as LiveData. Saving and
 * bill moves are handed to job objects that take this view model and use its dao and liveData, so
 * savedCategory and transferResult are the same stream.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.adapter.DatabaseViewModel
import cn.rentetra.moneybox.entity.CategoryEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CategoryViewModel : DatabaseViewModel() {
    private val statusLiveData by lazy {
        MutableLiveData<Boolean>()
    }

    val status: MutableLiveData<Boolean>
        get() = statusLiveData

    // The saved or edited category, and the end of a bill move, under the names the screens use.
    val savedCategory get() = liveData
    val transferResult get() = liveData

    fun saveCategory(isIncome: Boolean, name: String, icon: String, parentId: String?) =
        viewModelScope.launch(Dispatchers.IO) {
            // The job's parameters are named one place off: parentId, name, icon in this order.
            SaveCategoryJob(this@CategoryViewModel, isIncome, parentId, name, icon)()
        }

    fun transferCategory(from: CategoryEntity?, to: CategoryEntity?) =
        viewModelScope.launch(Dispatchers.IO, block = TransferCategoryContinuation(this, from?.id, to?.id, null))

    fun updateCategories(categories: List<CategoryEntity>?) =
        viewModelScope.launch(Dispatchers.IO) {
            dao.insertCategories(categories.orEmpty())
            // An empty list posts null instead of throwing.
            liveData.postValue(categories?.firstOrNull())
        }

    /**
     * Turns the flat list into parents with children. Rows with a null parentId become parents,
     * kept in DAO order. Each other row is appended to its parent's subCategories, and a row whose
     * parent is absent is dropped. Example: A (top), B (under A) and C (under a missing X) emit
     * only [A with B].
     */
    fun getCategories(isIncome: Boolean): LiveData<List<CategoryEntity>> {
        val liveData = dao.observeCategoriesByIncome(isIncome)
        val mediatorLiveData = MediatorLiveData<List<CategoryEntity>>()
        mediatorLiveData.addSource(liveData) { categories ->
            val parents = categories.filter { it.parentId == null }
            val parentMap = parents.associateBy({ it.id }, { it }).toMutableMap()

            categories.forEach { category ->
                val parentId = category.parentId
                if (parentId != null) {
                    parentMap[parentId]?.subCategories?.add(category)
                }
            }
            mediatorLiveData.value = parentMap.values.toList()
        }
        return mediatorLiveData
    }

    fun deleteCategoryBills(categoryId: String?) =
        viewModelScope.launch(Dispatchers.IO) {
            // A null id does nothing.
            categoryId ?: return@launch
            dao.deleteCategoryBills(categoryId)
        }

    /**
     * Deletes only a category that has no bills, and a null count counts as zero. A category that
     * still has bills posts null to status instead of true.
     */
    fun deleteCategory(category: CategoryEntity) =
        viewModelScope.launch(Dispatchers.IO) {
            val total = dao.countCategoryBills(category.id) ?: 0
            if (total > 0) {
                statusLiveData.postValue(null)
            } else {
                dao.deleteCategory(category)
                statusLiveData.postValue(true)
            }
        }
}
