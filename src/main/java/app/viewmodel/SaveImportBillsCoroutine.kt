/*
 * Saves a batch of imported bills in three steps. It first inserts one category for each distinct
 * category id found on the bills. It then records an import entry named by batchName, and finally
 * inserts the bills tied to that entry and to the chosen book. A failing category insert is
 * skipped without stopping the save, while any other failure ends it and posts false on clearing.
 */
package app.viewmodel

import app.entity.ImportEntity
import cn.rentetra.moneybox.entity.AssetEntity
import cn.rentetra.moneybox.entity.BookEntity
import cn.rentetra.moneybox.entity.CategoryEntity
import cn.rentetra.moneybox.entity.ImportBillEntity
import java.util.UUID

class SaveImportBillsCoroutine(
    private val viewModel: SettingsViewModel,
    private val bills: List<ImportBillEntity>,
    private val batchName: String,
    private val book: BookEntity,
    private val incomeCategory: CategoryEntity?,
    private val expenseCategory: CategoryEntity?,
    private val asset: AssetEntity?
) {
    suspend operator fun invoke() {
        try {
            val allCategories = viewModel.dao
            // Bills without a category are dropped here, and bills sharing a category id fall into
            // one group, so each category is inserted once, built from its group's first bill.
            val categoriesMap = bills.filter { it.category != null }
                .groupBy { it.category?.id }

            if (categoriesMap.isNotEmpty()) {
                // Categories whose orderNo is -1 are numbered after the existing top-level ones.
                // For example, with 3 income categories the first new one gets 3 and the next gets
                // 4; a null count starts at 0.
                var incomeSort = allCategories.countCategories(income = true, parentId = null) ?: 0
                var expenseSort = allCategories.countCategories(income = false, parentId = null) ?: 0

                for ((_, value) in categoriesMap) {
                    try {
                        val bill = value[0]
                        val orderNo = when (bill.category?.orderNo) {
                            -1 -> if (bill.income) incomeSort++ else expenseSort++
                            else -> bill.category?.orderNo
                        } ?: 0

                        allCategories.insertCategory(
                            CategoryEntity(
                                bill.category?.id ?: "",
                                bill.category?.name ?: "",
                                bill.category?.icon ?: "",
                                bill.income,
                                orderNo,
                                bill.category?.parentId
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // This id becomes importId on every bill below, linking the batch to this entry.
            val item = ImportEntity(
                UUID.randomUUID().toString(),
                batchName,
                System.currentTimeMillis()
            )
            allCategories.insertItem(item)

            val billEntities = bills.map { bill ->
                bill.toBillEntity().apply {
                    importId = item.id
                    bookId = book.id
                    // A picked income or expense category replaces the bill's own category for
                    // bills of that kind, and a picked asset sets assetId on all bills.
                    if (incomeCategory != null && income) {
                        categoryId = incomeCategory.id
                    }
                    if (expenseCategory != null && !income) {
                        categoryId = expenseCategory.id
                    }
                    asset?.let { assetId = it.id }
                }
            }
            allCategories.insertBills(billEntities)
            // Observers see true on success and false when the save fails.
            viewModel.clearing.postValue(true)
        } catch (e: Exception) {
            e.printStackTrace()
            viewModel.clearing.postValue(false)
        }
    }
}
