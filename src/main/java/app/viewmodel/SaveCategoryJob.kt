/*
 * Creates one category placed after its siblings and posts it to the view model's liveData.
 */
package app.viewmodel

import cn.rentetra.moneybox.entity.CategoryEntity
import java.util.UUID

class SaveCategoryJob(
    private val viewModel: CategoryViewModel,
    private val isIncome: Boolean,
    private val categoryName: String?,
    private val iconName: String,
    private val colorHex: String,
) {
    suspend operator fun invoke() {
        // The new sort is the count plus one: 3 matching rows give 4, and a null count gives 1.
        val sort = viewModel.dao.countCategories(isIncome, categoryName) ?: 0
        val entity = CategoryEntity(
            UUID.randomUUID().toString(),
            iconName,
            colorHex,
            isIncome,
            sort + 1,
            categoryName,
        )
        viewModel.dao.insertCategory(entity)
        viewModel.liveData.postValue(entity)
    }
}
