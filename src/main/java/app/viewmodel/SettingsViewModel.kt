package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.adapter.DatabaseViewModel
import cn.rentetra.moneybox.App
import cn.rentetra.moneybox.db.AppDatabase
import cn.rentetra.moneybox.entity.AssetEntity
import cn.rentetra.moneybox.entity.BackupEntity
import cn.rentetra.moneybox.entity.BookEntity
import cn.rentetra.moneybox.entity.CategoryEntity
import cn.rentetra.moneybox.entity.IconEntity
import cn.rentetra.moneybox.entity.ImportBillEntity
import androidx.room.withTransaction
import com.google.gson.Gson
import com.thegrizzlylabs.sardineandroid.impl.OkHttpSardine
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Backup and restore (local file and WebDAV), export, import and the icon list. The jobs run in
 * the task classes of this package and report through the LiveData below.
 */
class SettingsViewModel : DatabaseViewModel() {
    /** Local backup: true written, false failed, null nothing to back up. */
    val busy = MutableLiveData<Boolean?>()
    val restoreSuccess = MutableLiveData<Boolean>()
    val backupSuccess = MutableLiveData<Boolean>()
    /** WebDAV restore result. */
    val exportFinished = MutableLiveData<Boolean>()
    /** WebDAV delete result. */
    val importFinished = MutableLiveData<Boolean>()
    /** WebDAV listing, null when it failed. */
    val categoryItems = MutableLiveData<List<f.l.a.a>?>()
    /** Import saved (true) or failed (false). */
    val clearing = MutableLiveData<Boolean>()
    /** Parsed import rows: null failed, empty nothing found. */
    val importBills = MutableLiveData<List<ImportBillEntity>?>()
    val importResult get() = importBills
    /** Export result: null nothing to export, true written, false failed. */
    val exportResult get() = liveData

    @JvmField
    val icons: Lazy<MutableLiveData<List<IconEntity>>> = lazy { MutableLiveData() }
    @JvmField
    val backupFiles: Lazy<MutableLiveData<List<String>?>> = lazy { MutableLiveData() }
    @JvmField
    val restoreTrigger = backupFiles

    /** WebDAV clients for list/delete and for backup/restore. */
    var webDavClient: f.l.a.c.b? = null
    var progressObserver: OkHttpSardine? = null

    /** Writes every table as Gson JSON of BackupEntity to backup/<name>; null when it fails. */
    suspend fun generateBackupFile(name: String): File? {
        return try {
            val backup = BackupEntity(
                BACKUP_VERSION, dao.getAllBills(), dao.getAllAssets(), dao.getAllBooks(),
                dao.getAllCategories(), dao.getAllReimburses(), dao.getAllImports(),
                dao.getAllBudgets(), dao.getAllPrebills()
            )
            val file = File(App.ins.getExternalFilesDir("backup"), name)
            file.writeText(Gson().toJson(backup))
            file
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /** Replaces the current data with the backup in file: every table is cleared, then refilled. */
    suspend fun restoreFromFile(file: File) {
        val backup = Gson().fromJson(file.readText(), BackupEntity::class.java)
        AppDatabase.ins.withTransaction {
            AppDatabase.ins.clearAllTables()
            dao.insertAssets(backup.assets)
            for (book in backup.books) dao.saveBook(book)
            dao.insertCategories(backup.categories)
            dao.replaceReimburses(backup.reimburses)
            dao.insertItems(backup.imports)
            dao.insertBudgets(backup.budgets)
            dao.insertPrebills(backup.prebills)
            dao.insertBills(backup.bills)
        }
    }

    suspend fun restoreBackup(file: File) = restoreFromFile(file)

    fun saveImportBills(
        remark: String, asset: AssetEntity?, book: BookEntity, outCategory: CategoryEntity?,
        inCategory: CategoryEntity?, bills: List<ImportBillEntity>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            SaveImportBillsCoroutine(this@SettingsViewModel, bills, remark, book, inCategory, outCategory, asset)()
        }
    }

    companion object {
        /** The database schema version the backup was written from. */
        const val BACKUP_VERSION = 4
    }
}
