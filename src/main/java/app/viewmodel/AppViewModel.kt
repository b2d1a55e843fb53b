/*
 * Holds the bill and book state shared by several screens. Filter maps are posted into source
 * objects, and each lazily built switchMap turns the newest map into a new query result. Because
 * two mappers follow queryLiveData, one post to it refreshes both the paged list and the
 * statistics. Saving, updating, deleting and transferring run on viewModelScope with the IO
 * dispatcher and return their Job. Some of these writes then report completion through liveData or
 * showLiveData. groupBills turns a flat bill list into day sections with totals for display.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import app.config.FeatureFlags
import app.dao.MoneyBoxDao
import app.entity.BillFilterStatisticsEntity
import app.ui.adapter.DatabaseViewModel
import app.widget.formatMillis
import cn.rentetra.moneybox.entity.BillEntity
import cn.rentetra.moneybox.entity.BookEntity
import cn.rentetra.moneybox.entity.HomeBillDo
import cn.rentetra.moneybox.entity.HomeBillEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import n0.o.d0

/**
 * Map keys shared by setBillQuery and setBookTimeRange, so whatever reads either map can use the
 * same names.
 */
val KEY_BOOK_ID = "bookId"
val KEY_START_TIME = "startTime"
val KEY_END_TIME = "endTime"

class AppViewModel : DatabaseViewModel() {

    /**
     * Each factory is the initializer for one lazy source below. It builds a new object on each
     * call, but lazy calls it at most once per property, so a source exists only after its first
     * read.
     */
    private class LiveDataFactory<T> private constructor(private val id: Int) : () -> d0<T> {
        override fun invoke(): d0<T> {
            return d0()
        }

        companion object {
            val filterFactory = LiveDataFactory<Any?>(0)
            val queryFactory = LiveDataFactory<Map<String, Any?>>(1)
            val rangeFactory = LiveDataFactory<Map<String, Any>>(2)
        }
    }

    /**
     * Supplies showLiveData, which deleteBook sets to true after a delete and to null when the
     * book still has bills.
     */
    private object EmptyLiveDataFactory : () -> MutableLiveData<Boolean?> {
        override fun invoke(): MutableLiveData<Boolean?> {
            return MutableLiveData()
        }
    }

    /**
     * Holds the latest book and time range from setBookTimeRange; only rangeFilterLiveData reads
     * it.
     */
    private val bookRangeLiveData by lazy(LiveDataFactory.rangeFactory)
    val queryLiveData by lazy(LiveDataFactory.queryFactory)
    private val filterLiveData by lazy(LiveDataFactory.filterFactory)

    val showLiveData by lazy(EmptyLiveDataFactory)

    /**
     * On each new range, switchMap drops the previous inner LiveData and follows the one built for
     * the newest map.
     */
    val rangeFilterLiveData by lazy {
        Transformations.switchMap(bookRangeLiveData, BillQueryFunction<Map<String, Any>, LiveData<List<HomeBillEntity>>>(this))
    }

    /**
     * This mapper and the one in queryBookLiveData both switch on queryLiveData, so one
     * setBillQuery call updates the paged bills and the statistics together.
     */
    val queryBillsLiveData by lazy {
        Transformations.switchMap(queryLiveData, PagedBillsMapper<Map<String, Any?>, LiveData<PagingData<HomeBillEntity>>>(this))
    }

    val queryBookLiveData by lazy {
        Transformations.switchMap(queryLiveData, SearchBillsMapper<Map<String, Any?>, LiveData<List<BillFilterStatisticsEntity>>>(this))
    }

    /**
     * Follows filterLiveData, which callers reach through queryParams$delegate.
     */
    val filterStateLiveData by lazy {
        Transformations.switchMap(filterLiveData, TimeRangeBillsMapper<Any?, LiveData<List<HomeBillEntity>>>(this))
    }

    /**
     * The names the screens read: the home list (HomeFragment, BillCalendarActivity), the paged
     * filter list (BookDetailActivity) and the statistics period with its bills
     * (StatisticsFragment) are the lazies above.
     */
    @JvmField
    val homeBillData: Lazy<LiveData<List<HomeBillEntity>>> = lazy { rangeFilterLiveData }

    /**
     * The same Lazy object as homeBillData, so both names share one rangeFilterLiveData.
     */
    @JvmField
    val homeBillDataLazy = homeBillData

    @JvmField
    val filterBillData: Lazy<LiveData<PagingData<HomeBillEntity>>> = lazy { queryBillsLiveData }

    @JvmField
    val `queryParams$delegate`: Lazy<d0<Any?>> = lazy { filterLiveData }

    @JvmField
    val `billStatisticsData$delegate`: Lazy<LiveData<List<HomeBillEntity>>> = lazy { filterStateLiveData }

    /**
     * repository and getBillStats both hand out the same dao.
     */
    val repository: MoneyBoxDao
        get() = dao

    fun getBillStats(): MoneyBoxDao = dao

    /** BookTransferDialog waits on this for the end of transferBook. */
    val transferResult: LiveData<Any>
        get() = liveData

    /** BillFilterActivity posts the filter of the totals here; it is the filter of the list. */
    fun statisticsQuery(): d0<Map<String, Any?>> = queryLiveData

    fun saveBill(
        reimburseId: String?,
        categoryId: String?,
        assetId: String?,
        bookId: String?,
        galvolorId: String?,
        money: Double,
        time: Long,
        income: Boolean,
        remark: String?,
        tag: String?
    ): Job {
        // SaveBillAction does the write on the IO dispatcher; the returned Job lets the caller
        // wait for it or cancel it.
        return viewModelScope.launch(
            Dispatchers.IO,
            block = SaveBillAction(this, reimburseId, categoryId, assetId, bookId, galvolorId, money, time, income, remark, tag, null)
                as suspend CoroutineScope.() -> Unit
        )
    }

    fun updateBill(entity: BillEntity): Job {
        return viewModelScope.launch(
            Dispatchers.IO,
            block = UpdateBillAction(this, entity, null) as suspend CoroutineScope.() -> Unit
        )
    }

    /**
     * A null id is replaced before BillDetailContinuation runs, so it never receives null.
     */
    suspend fun getBillDetail(billId: String?): HomeBillEntity? = BillDetailContinuation(this, billId ?: "")()

    /**
     * Converts the entity and goes through deleteBill, so this delete also posts to liveData.
     */
    fun delete(entity: HomeBillEntity): Job = deleteBill(entity.toBillEntity())

    /**
     * Takes the bill out of its reimbursement; without one it is no longer a type 5 bill, as
     * saveBill decides.
     */
    fun updateBillReimburse(entity: HomeBillEntity, reimburseId: String): Job {
        // The passed entity is changed in place, so the caller's object keeps the new id and type.
        entity.reimburseId = reimburseId
        // Example: a type 5 bill given an empty id becomes type 0, while a type 5 bill given a
        // non-empty id stays type 5.
        if (entity.type == 5 && reimburseId.isEmpty()) {
            entity.type = 0
        }
        return updateBill(entity.toBillEntity())
    }

    fun transferBook(fromBook: BookEntity?, toBook: BookEntity?): Job {
        // A null book becomes a null id rather than skipping the launch, so the task starts either
        // way.
        return viewModelScope.launch(Dispatchers.IO, block = TransferBookTask(this, toBook?.id, fromBook?.id, null))
    }

    /**
     * Only forwards to setBillQuery with its arguments unchanged.
     */
    fun queryBills(
        query: String?,
        startTime: Long?,
        endTime: Long?,
        startMoney: Double?,
        endMoney: Double?,
        isIncome: Boolean?,
        bookId: String?,
        assetId: String?,
        categoryId: String?
    ) = setBillQuery(query, startTime, endTime, startMoney, endMoney, isIncome, bookId, assetId, categoryId)

    fun deleteBill(entity: BillEntity): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            dao.removeBill(entity)
            // Posted after removeBill returns, so observers of transferResult, which reads the
            // same liveData, are also told about deletes.
            liveData.postValue("")
        }
    }

    fun deleteBook(entity: BookEntity): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // A book that still has bills is never deleted; observers get null when the delete is
            // refused and true when it succeeds.
            if (dao.countBookBills(entity.id) > 0) {
                showLiveData.postValue(null)
            } else {
                dao.deleteBook(entity)
                showLiveData.postValue(true)
            }
        }
    }

    fun setBillQuery(
        query: String?,
        startTime: Long?,
        endTime: Long?,
        startMoney: Double?,
        endMoney: Double?,
        isIncome: Boolean?,
        bookId: String?,
        assetId: String?,
        categoryId: String?
    ) {
        // Every key is written even when its value is null, and the whole map replaces the
        // previous filter instead of merging with it.
        queryLiveData.postValue(mapOf(
            "query" to query,
            KEY_START_TIME to startTime,
            KEY_END_TIME to endTime,
            "startMoney" to startMoney,
            "endMoney" to endMoney,
            "isIncome" to isIncome,
            KEY_BOOK_ID to bookId,
            "assetId" to assetId,
            "categoryId" to categoryId
        ))
    }

    fun deleteImportBill(withReimburses: Boolean, importId: String): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // The import's bills are always cleared first; its reimbursements are cleared only
            // when withReimburses is true.
            dao.clearBills(importId)
            if (withReimburses) {
                dao.clearReimburses(importId)
            }
        }
    }

    fun getBook(bookId: String): LiveData<BookEntity> {
        // Returns the dao's LiveData directly, without a coroutine; callers read it by observing.
        return dao.observeBook(bookId)
    }

    fun deleteBookBills(bookId: String?): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // A null id ends the job without touching the database; the returned Job still
            // completes normally.
            if (bookId == null) {
                return@launch
            }
            dao.deleteBookById(bookId)
        }
    }

    fun setBookTimeRange(bookId: String, startTime: Long, endTime: Long) {
        // Posts the range that rangeFilterLiveData turns into the home list; like setBillQuery, it
        // replaces the previous map.
        bookRangeLiveData.postValue(mapOf(
            KEY_BOOK_ID to bookId,
            KEY_START_TIME to startTime,
            KEY_END_TIME to endTime
        ))
    }

    companion object {
        // Groups bills by day; each day is preceded by a header entry carrying the day's totals.
        @JvmStatic
        fun groupBills(viewModel: AppViewModel, entities: List<HomeBillEntity>): List<HomeBillEntity> {
            // A flag whose value is not set yet counts as true, so nothing is hidden until the
            // setting is known.
            val showReimburse = FeatureFlags.getShowReimburse().value ?: true
            val showAssetTransfer = FeatureFlags.getShowAssetTransfer().value ?: true

            // Type 5 bills drop out when reimbursements are hidden, and type 10 bills drop out
            // when asset transfers are hidden.
            val filteredEntities = entities
                .asSequence()
                .run {
                    if (showReimburse) this else filter { it.type != 5 }
                }
                .run {
                    if (showAssetTransfer) this else filter { it.type != 10 }
                }
                .toList()

            val dataList = HashMap<String, HomeBillDo>()
            filteredEntities.forEach { entity ->
                val dateKey = formatMillis(entity.time, "yyyy-MM-dd")
                if (dataList.containsKey(dateKey)) {
                    val homeBillDo = dataList[dateKey]!!
                    homeBillDo.bills.add(entity)
                    if (entity.income) {
                        // Only types below 5 add to the day totals; higher types are listed but
                        // count as 0. Example: on one day, income 100 of type 0, expense 30 of
                        // type 0 and expense 50 of type 5 give totalIncome 100 and totalOutCome
                        // 30, with all three bills in the group.
                        homeBillDo.totalIncome += if (entity.type < 5) entity.money else 0.0
                    } else {
                        homeBillDo.totalOutCome += if (entity.type < 5) entity.money else 0.0
                    }
                } else {
                    val money = if (entity.type < 5) entity.money else 0.0
                    // The first bill of a day opens its group and puts its counted amount on the
                    // income or outcome side; the group's time is that first bill's time.
                    val homeBillDo = HomeBillDo(
                        dateKey,
                        entity.time,
                        if (entity.income) money else 0.0,
                        if (entity.income) 0.0 else money,
                        bills = mutableListOf(entity)
                    )
                    dataList[dateKey] = homeBillDo
                }
            }

            val resultEntities = mutableListOf<HomeBillEntity>()
            // HashMap order is arbitrary, so HomeBillTimeComparator alone decides the order of the
            // day groups.
            dataList.values.sortedWith(HomeBillTimeComparator())
                .forEach { homeBillDo ->
                    val homeBill = HomeBillEntity("", money = 0.0, time = homeBillDo.time, income = false).apply {
                        totalIncome = homeBillDo.totalIncome
                        totalOutCome = homeBillDo.totalOutCome
                    }
                    resultEntities.add(homeBill)
                    resultEntities.addAll(homeBillDo.bills)
                }
            return resultEntities
        }
    }
}
