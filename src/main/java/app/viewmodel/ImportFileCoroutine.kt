/*
 * Reads a comma-separated file at a given path and turns each qualifying data row into an
 * ImportBillEntity, using the column numbers in ImportConfigEntity. It then attaches a
 * CategoryEntity to every bill that names a category. ImportFileCoroutine is a launch block whose
 * invoke only forwards to importFile. The result reaches observers through
 * viewModel.importBills.postValue: the parsed list, an empty list when no row qualifies, or null
 * when runSafeSuspend's error handler runs.
 */
package app.viewmodel

import app.widget.parseTimeMillis
import cn.rentetra.moneybox.entity.CategoryEntity
import cn.rentetra.moneybox.ext.runSafeSuspend
import cn.rentetra.moneybox.entity.ImportBillEntity
import cn.rentetra.moneybox.entity.ImportConfigEntity
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.math.max

/** The import as a launch block (SaveImportAction): parses path by importConfig into importBills. */
class ImportFileCoroutine(
    private val viewModel: SettingsViewModel,
    private val path: String?,
    private val importConfig: ImportConfigEntity?,
    continuation: Continuation<Unit>?
) : suspend CoroutineScope.() -> Unit {
    /**
     * The scope receiver is not used; all work happens in importFile.
     */
    override suspend fun invoke(scope: CoroutineScope) = importFile(viewModel, path, importConfig)
}

suspend fun importFile(viewModel: SettingsViewModel, path: String?, importConfig: ImportConfigEntity?) {
    // A null path returns without posting anything, so importBills keeps its previous value.
    if (path == null) return
    runSafeSuspend({
        val file = File(path)
        //兼容部分空格在行首
        //以逗号分割
        val buffer = mutableListOf<String>()
        // Only non-empty lines are kept, with double quotes and byte-order marks removed, so
        // titleRow and dataRow count non-empty lines, starting at 1.
        BufferedReader(InputStreamReader(FileInputStream(file), importConfig!!.encode)).forEachLine {
            if (it.isNotEmpty()) {
                buffer.add(it.replace("\"", "").replace("\uFEFF", ""))
            }
        }

        // For example, titleRow = 2 reads buffer[1]; the trimmed header fields set the column
        // count that every data row must match.
        val userHead =
            buffer[importConfig.titleRow - 1].split(",")
                .mapTo(mutableListOf<String>()) { str -> str.trim() }
        // A dataRow of 0 or 1 gives drop(0), so the header line itself enters the loop and is kept
        // or skipped by the checks below.
        val userBody = buffer.drop(max(importConfig.dataRow - 1, 0))
        val bills = mutableListOf<ImportBillEntity>()
        // These values are shared by all rows and are only overwritten when the matching column is set
        var timeMills: Long = 0
        var categoryName: String? = null
        var income = false
        var remark: String? = null
        var assetName: String? = null
        var bookName: String? = null
        var money: Double = 0.0
        userBody.forEach { value ->
            if (value.isEmpty()) {
                return@forEach
            }

            val data = value.split(",").mapTo(mutableListOf<String>()) {
                it.trim().replace("\"", "")
            }
            // Fields are split on every comma, so a value containing a comma adds a field and that
            // row is skipped.
            if (data.size != userHead.size) {
                return@forEach
            }

            //空或者最后一行是合计，只有这2种情况才能跳过
            val totalRow =
                importConfig.incomeColumn != null && importConfig.incomeColumn!! > 0 && (data[importConfig.incomeColumn!! - 1] != "收入" && data[importConfig.incomeColumn!! - 1] != "支出")
            // When an income column is set, a row whose value there is neither of the two literal
            // types, such as a totals line, is skipped.
            if (totalRow) {
                return@forEach
            }
            if (importConfig.timeColumn != null && importConfig.timeColumn!! > 0) {
                try {
                    timeMills = parseTimeMillis(data[importConfig.timeColumn!! - 1], importConfig.timeFormat)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // An unparsable time skips the row, while the fields assigned by earlier rows
                    // stay in place for the next one.
                    return@forEach
                }
            }
            if (importConfig.categoryColumn != null && importConfig.categoryColumn!! > 0) {
                categoryName = data[importConfig.categoryColumn!! - 1]
            }
            if (importConfig.incomeColumn != null && importConfig.incomeColumn!! > 0) {
                // Only the first literal counts as income; with no income column, income keeps its
                // starting value of false for every row.
                income = (data[importConfig.incomeColumn!! - 1] == "收入")
            }
            if (importConfig.remarkColumn != null && importConfig.remarkColumn!! > 0) {
                remark = data[importConfig.remarkColumn!! - 1]
            }
            if (importConfig.assetColumn != null && importConfig.assetColumn!! > 0) {
                assetName = data[importConfig.assetColumn!! - 1]
            }
            if (importConfig.bookColumn != null && importConfig.bookColumn!! > 0) {
                bookName = data[importConfig.bookColumn!! - 1]

            }
            if (importConfig.moneyColumn != null && importConfig.moneyColumn!! > 0) {
                try {
                    var moneyStr = data[importConfig.moneyColumn!! - 1].replace(Regex("[^0-9.]"), "")

                    money = moneyStr.toDoubleOrNull() ?: 0.0
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            bills.add(
                ImportBillEntity(
                    id = UUID.randomUUID().toString(),
                    income = income,
                    time = timeMills,
                    remark = remark,
                    money = money,
                    assetName = assetName,
                    bookName = bookName,
                    categoryName = categoryName
                )
            )
        }
        //不为空则显示识别到Bills
        if (bills.isEmpty()) {
            // An empty list is posted here, distinct from the null posted on failure.
            viewModel.importBills.postValue(bills)
        } else {
            val map = mutableMapOf<String, CategoryEntity>()
            for (bill in bills) {
                if (bill.categoryName.isNullOrEmpty()) {
                    continue
                }
                // The map holds one entity per name for this import, so each distinct name is
                // looked up in the dao at most once. An unknown name gets a CategoryEntity built
                // here, whose icon and income flag come from the first bill that uses it.
                val category = map[bill.categoryName] ?: (viewModel.dao.findCategoryByName(bill.categoryName!!) ?: run {
                    CategoryEntity(
                        UUID.randomUUID().toString(),
                        bill.categoryName ?: "",
                        "file:///android_asset/icon/11other/${if (bill.income) "02.png" else "01.png"}",
                        bill.income, -1
                    )
                }).also {
                    map[bill.categoryName!!] = it
                }
                bill.category = category
            }
            viewModel.importBills.postValue(bills)
        }
    }, {
        // Any exception handled by runSafeSuspend posts null to importBills.
        viewModel.importBills.postValue(null)
    })
}
