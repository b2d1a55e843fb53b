/*
 * Gathers a version number with the bill, asset, book, category, reimbursement, import, budget and
 * prebill lists into a single backup record.
 */
package cn.rentetra.moneybox.entity

import androidx.annotation.Keep

import app.entity.ImportEntity

@Keep
data class BackupEntity(
        val version: Int,
        val bills: List<BillEntity>,
        val assets: List<AssetEntity>,
        val books: List<BookEntity>,
        val categories: List<CategoryEntity>,
        val reimburses: List<ReimburseEntity>,
        val imports: List<ImportEntity>,
        val budgets: List<BudgetEntity>,
        val prebills:List<GalvolorEntity>
)
