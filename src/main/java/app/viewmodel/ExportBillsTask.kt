/*
 * Exports the bills that match the given filters into one file, reading them from the DAO in pages
 * of ten and writing each page before the next one is fetched. The file extension picks CSV or
 * labeled-text output, and the page index tells the exporter whether this is the first page. One
 * result goes to liveData: null when nothing matched, true when every page was written, and false
 * when a write threw.
 */
package app.viewmodel

import app.widget.BillExporter
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ExportBillsTask(
    private val settingsViewModel: SettingsViewModel,
    private val fromTime: Long?, private val toTime: Long?,
    private val minAmount: Double?, private val maxAmount: Double?,
    private val expenseOnly: Boolean?, private val categoryName: String?,
    private val accountName: String?, private val keyword: String?,
    private val exportFile: File,
    continuation: Continuation<Unit>?
    ) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        var pageIndex = 0
        val pageSize = 10
        var bills = settingsViewModel.dao.queryHomeBills(
            fromTime, toTime,
            minAmount, maxAmount,
            expenseOnly,
            categoryName,
            accountName,
            keyword, pageIndex, pageSize
        )
        while (true) {
            if (bills == null || bills.isEmpty()) {
                // An empty first page means no matches, so null is posted. An empty later page
                // means the previous full page was the last, so true is posted. E.g. with exactly
                // 20 bills, pages 0 and 1 are full and page 2 is empty, giving true.
                settingsViewModel.liveData.postValue(if (pageIndex == 0) null else true)
                return
            }
            try {
                if (exportFile.name.endsWith("csv"))
                    // Passing pageIndex > 0 as the third argument lets the exporter tell the first
                    // page apart from later pages written into the same file.
                    BillExporter.exportCsv(exportFile, bills, pageIndex > 0)
                else BillExporter.exportLabeledText(exportFile, bills, pageIndex > 0)
            } catch (e: Exception) {
                // Only exporter errors are caught here; an exception from queryHomeBills is not
                // turned into false.
                settingsViewModel.liveData.postValue(false)
                return
            }
            // A short page must be the last, so this skips one extra query. E.g. 23 bills end
            // after page 2, which holds 3.
            if (bills.size < pageSize) {
                settingsViewModel.liveData.postValue(true)
                return
            }
            pageIndex += 1
            bills = settingsViewModel.dao.queryHomeBills(
                fromTime, toTime,
                minAmount, maxAmount,
                expenseOnly,
                categoryName,
                accountName,
                keyword, pageIndex, pageSize
            )
        }
    }
}
