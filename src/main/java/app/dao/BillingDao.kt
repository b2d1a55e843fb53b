package app.dao

import app.entity.ImportEntity

import cn.rentetra.moneybox.entity.AssetEntity
import cn.rentetra.moneybox.entity.BillEntity
import cn.rentetra.moneybox.entity.BookEntity
import cn.rentetra.moneybox.entity.BudgetEntity
import cn.rentetra.moneybox.entity.CategoryEntity
import cn.rentetra.moneybox.entity.GalvolorEntity
import cn.rentetra.moneybox.entity.HomeBillEntity
import cn.rentetra.moneybox.entity.ReimburseEntity

/**
 * The suspending methods of MoneyBoxDao, declared in Kotlin so that Kotlin callers call them as
 * suspend functions, with named arguments; Java sees each one as a method taking a Continuation.
 */
interface BillingDao {
    suspend fun replaceReimburses(list: List<ReimburseEntity>)
    suspend fun getAllBooks(): List<BookEntity>
    suspend fun findCategory(name: String, income: Boolean): CategoryEntity?
    suspend fun queryHomeBills(
        startTime: Long?, endTime: Long?, minMoney: Double?, maxMoney: Double?, isIncome: Boolean?,
        bookId: String?, assetId: String?, categoryId: String?, pageIndex: Int, pageSize: Int
    ): List<HomeBillEntity>
    /** Updates the book. */
    suspend fun updateBook(bookEntity: BookEntity)
    suspend fun getAllBills(): List<BillEntity>
    /** Moves every bill of one category to another. */
    suspend fun moveCategoryBills(fromCategoryId: String, toCategoryId: String)
    suspend fun insertCategory(categoryEntity: CategoryEntity)
    suspend fun getAllCategories(): List<CategoryEntity>
    suspend fun countAssetBills(assetId: String): Int
    suspend fun countGalvolorBills(galvolorId: String): Int
    suspend fun getAllAssets(): List<AssetEntity>
    /** Moves every bill of one book to another. */
    suspend fun moveBookBills(fromBookId: String, toBookId: String)
    /** Deletes the budget. */
    suspend fun deleteBudget(budgetEntity: BudgetEntity)
    /** Reimbursable total (type 5 bills) of a reimburse. */
    suspend fun sumReimburseBills(reimburseId: String): Double?
    /** Moves every bill of one asset to another. */
    suspend fun moveAssetBills(fromAssetId: String, toAssetId: String)
    /** Finds a category by its name. */
    suspend fun findCategoryByName(name: String): CategoryEntity?
    suspend fun getAllBudgets(): List<BudgetEntity>
    suspend fun insertBills(list: List<BillEntity>)
    suspend fun countCategoryBills(categoryId: String): Int?
    suspend fun insertCategories(list: List<CategoryEntity>)
    suspend fun getAllImports(): List<ImportEntity>
    /** Deletes the bills of a reimburse. */
    suspend fun deleteReimburseBills(reimburseId: String)
    suspend fun findBookById(bookId: String): BookEntity?
    suspend fun insertBudgets(list: List<BudgetEntity>)
    suspend fun insertAsset(assetEntity: AssetEntity)
    /** Deletes the category. */
    suspend fun deleteCategory(categoryEntity: CategoryEntity)
    suspend fun insertReimburse(reimburseEntity: ReimburseEntity)
    /** Inserts the budget. */
    suspend fun insertBudget(budgetEntity: BudgetEntity)
    /** Deletes the reimburse. */
    suspend fun deleteReimburse(reimburseEntity: ReimburseEntity)
    suspend fun sumBookExpense(bookId: String, start: Long, end: Long): Double?
    suspend fun getAllReimburses(): List<ReimburseEntity>
    suspend fun sumIncomeInRange(start: Long, end: Long, income: Boolean): Double?
    suspend fun saveBook(bookEntity: BookEntity)
    suspend fun sumExpenseInRange(categoryId: String, start: Long, end: Long): Double?
    suspend fun getAllPrebills(): List<GalvolorEntity>
    /** Settled total (type 2 bills) of a reimburse. */
    suspend fun sumReimburseSettled(reimburseId: String): Double?
    suspend fun countBookBills(bookId: String): Int
    /** Deletes the asset. */
    suspend fun deleteAsset(assetEntity: AssetEntity)
    suspend fun insertAssets(list: List<AssetEntity>)
    /** Deletes the bills of an asset. */
    suspend fun deleteAssetBills(assetId: String)
    suspend fun findBudget(categoryId: String?, bookId: String?): BudgetEntity?
    /** Deletes the book. */
    suspend fun deleteBook(bookEntity: BookEntity)
    /** Counts the categories of one direction under one parent (null: the top level). */
    suspend fun countCategories(income: Boolean, parentId: String?): Int?
    suspend fun updateAsset(assetEntity: AssetEntity)
    /** Deletes the bills of a galvolor. */
    suspend fun deleteGalvolorBills(galvolorId: String)
    suspend fun getHomeBill(billId: String): HomeBillEntity?
    /** Deletes the bills of a category. */
    suspend fun deleteCategoryBills(categoryId: String)
    /** Updates the reimburse. */
    suspend fun updateReimburse(reimburseEntity: ReimburseEntity)
    /** Updates the budget. */
    suspend fun updateBudget(budgetEntity: BudgetEntity)
    suspend fun deleteBookById(bookId: String)
}
