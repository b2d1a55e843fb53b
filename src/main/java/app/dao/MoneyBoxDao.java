/*
 * Declares the data access for bills, books, assets, categories, budgets, reimburses, imports and
 * galvolors on top of BillingDao. Methods come in four styles. Those taking a Continuation are
 * Kotlin suspend functions seen from Java: they return an Object and deliver their result through
 * the continuation. Methods returning LiveData or Flow keep emitting while observed. PagingSource
 * methods feed paged lists, and plain void methods block the calling thread.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import app.entity.BillFilterStatisticsEntity;
import app.entity.BudgetDo;
import app.entity.ImportEntity;
import app.entity.ReimburseItem;

import cn.rentetra.moneybox.entity.AssetEntity;
import cn.rentetra.moneybox.entity.BillEntity;
import cn.rentetra.moneybox.entity.BookEntity;
import cn.rentetra.moneybox.entity.BudgetEntity;
import cn.rentetra.moneybox.entity.CalendarBillDo;
import cn.rentetra.moneybox.entity.CategoryEntity;
import cn.rentetra.moneybox.entity.HomeAssetEntity;
import cn.rentetra.moneybox.entity.HomeBillEntity;
import cn.rentetra.moneybox.entity.ImportDo;
import cn.rentetra.moneybox.entity.GalvolorDo;
import cn.rentetra.moneybox.entity.GalvolorEntity;
import cn.rentetra.moneybox.entity.ReimburseEntity;

import java.util.List;

import androidx.paging.PagingSource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface MoneyBoxDao extends BillingDao {
    /**
     * LiveData form: the count is delivered to observers on the main thread rather than returned
     * once.
     */
    LiveData<Integer> observeBillCount(String galvolorId);

    /**
     * Suspends; the list is written as a single call and the Unit result comes through the
     * continuation.
     */
    Object replaceReimburses(List<ReimburseEntity> list, Continuation<? super Unit> continuation);

    Object getAllBooks(Continuation<? super List<BookEntity>> continuation);

    LiveData<HomeAssetEntity> observeHomeAsset(String assetId);

    /**
     * Blocking, like insertItem; it runs on the calling thread.
     */
    void insertItems(List<ImportEntity> list);

    /**
     * The income flag is a primitive, so a caller must always pick income or expense; only name
     * may be null.
     */
    Object findCategory(String name, boolean income, Continuation<? super CategoryEntity> continuation);

    /**
     * pageIndex and pageSize pick one page of results. The filters use boxed types, so a caller may
     * pass null for any of them; pageIndex and pageSize cannot be null.
     */
    Object queryHomeBills(Long startTime, Long endTime, Double minMoney, Double maxMoney, Boolean isIncome,
            String bookId, String assetId, String categoryId, int pageIndex, int pageSize,
            Continuation<? super List<HomeBillEntity>> continuation);

    /**
     * Observes the whole asset list, unlike observeHomeAsset, which observes a single asset id.
     */
    LiveData<List<HomeAssetEntity>> observeHomeAssets();

    Object updateBook(BookEntity bookEntity, Continuation<? super Unit> continuation);

    /**
     * LiveData version of getHomeBill; it delivers updates rather than a single answer.
     */
    LiveData<HomeBillEntity> observeHomeBill(String billId);

    Object getAllBills(Continuation<? super List<BillEntity>> continuation);

    /**
     * Moves every bill of one category to another; both are plain Strings, so callers must pass
     * the source first.
     */
    Object moveCategoryBills(String fromCategoryId, String toCategoryId, Continuation<? super Unit> continuation);

    /**
     * Flow results are cold: nothing is read until a collector starts.
     */
    Flow<List<HomeBillEntity>> flowHomeBills(String bookId);

    Object insertCategory(CategoryEntity categoryEntity, Continuation<? super Unit> continuation);

    LiveData<ReimburseEntity> observeReimburse(String id);

    Object getAllCategories(Continuation<? super List<CategoryEntity>> continuation);

    Object countAssetBills(String assetId, Continuation<? super Integer> continuation);

    /**
     * Range bounds are primitive longs, so both must be given, unlike the boxed Long bounds of
     * queryHomeBills.
     */
    LiveData<List<CalendarBillDo>> observeCalendarBills(long start, long end);

    /**
     * The Integer result arrives through the continuation, not as the return value.
     */
    Object countGalvolorBills(String galvolorId, Continuation<? super Integer> continuation);

    /**
     * Paged results keyed by Integer position. The filter set matches observeFilteredItems; boxed
     * filters accept null.
     */
    PagingSource<Integer, HomeBillEntity> pagingHomeBills(String keyword, Long startTime, Long endTime, Double minMoney,
            Double maxMoney, Boolean isIncome, String bookId, String assetId, String categoryId);

    /**
     * Returns a fresh PagingSource on each call; a PagingSource that has been invalidated cannot
     * be reused.
     */
    PagingSource<Integer, HomeBillEntity> pagingHomeBillsByAsset(String assetId);

    Object getAllAssets(Continuation<? super List<AssetEntity>> continuation);

    /**
     * Source book first, target second; both are Strings, so a swapped call still compiles.
     */
    Object moveBookBills(String fromBookId, String toBookId, Continuation<? super Unit> continuation);

    Object deleteBudget(BudgetEntity budgetEntity, Continuation<? super Unit> continuation);

    /**
     * Blocking update, unlike the suspending updateBook or insertAsset; call it off the main
     * thread.
     */
    void updateGalvolor(GalvolorEntity galvolorEntity);

    /**
     * The result type is a boxed Double and admits null, so unbox it with care.
     */
    Object sumReimburseBills(String reimburseId, Continuation<? super Double> continuation);

    /**
     * Filters on both type and income; observeCategoriesByType and observeCategoriesByIncome each
     * take one of the two.
     */
    LiveData<List<CategoryEntity>> observeCategories(String type, boolean income);

    LiveData<List<ImportDo>> observeImports();

    /**
     * Same period arguments as flowBillsByPeriod, with a bookId added.
     */
    Flow<List<HomeBillEntity>> flowBookBillsByPeriod(String bookId, long start, long end);

    /**
     * Both arguments are plain Strings, so swapping the source and target asset still compiles.
     */
    Object moveAssetBills(String fromAssetId, String toAssetId, Continuation<? super Unit> continuation);

    /**
     * Blocking write on the calling thread; updateBill and removeBill work the same way.
     */
    void insertBill(BillEntity billEntity);

    /**
     * Deletes by id, while removeBill takes a whole BillEntity.
     */
    void deleteBill(String id);

    /**
     * Blocking call that takes an import id, deletes the import record and returns nothing, so
     * callers get no count of affected rows.
     */
    void clearBills(String importId);

    LiveData<List<CategoryEntity>> observeCategoriesByType(String type);

    Object findCategoryByName(String name, Continuation<? super CategoryEntity> continuation);

    Object getAllBudgets(Continuation<? super List<BudgetEntity>> continuation);

    Object insertBills(List<BillEntity> list, Continuation<? super Unit> continuation);

    Object countCategoryBills(String categoryId, Continuation<? super Integer> continuation);

    void insertGalvolor(GalvolorEntity galvolorEntity);

    Object insertCategories(List<CategoryEntity> list, Continuation<? super Unit> continuation);

    Object getAllImports(Continuation<? super List<ImportEntity>> continuation);

    /**
     * Emits a boxed Double, so an observer may receive null.
     */
    LiveData<Double> observeBalance(String bookId);

    Object deleteReimburseBills(String reimburseId, Continuation<? super Unit> continuation);

    void updateBill(BillEntity billEntity);

    Object findBookById(String bookId, Continuation<? super BookEntity> continuation);

    LiveData<GalvolorEntity> observeGalvolor(String galvolorId);

    LiveData<List<CategoryEntity>> observeCategoriesByIncome(boolean income);

    void insertItem(ImportEntity entity);

    Object insertBudgets(List<BudgetEntity> list, Continuation<? super Unit> continuation);

    void insertPrebills(List<GalvolorEntity> list);

    /**
     * The paging key is the Integer position, as in the other PagingSource methods.
     */
    PagingSource<Integer, HomeBillEntity> pagingBillsByBook(String importId);

    Flow<List<HomeBillEntity>> flowBillsByPeriod(long start, long end);

    LiveData<List<Integer>> observeYears();

    /**
     * status is boxed, so a caller may pass null.
     */
    Flow<List<ReimburseItem>> flowItems(Integer status);

    Object insertAsset(AssetEntity assetEntity, Continuation<? super Unit> continuation);

    Object deleteCategory(CategoryEntity categoryEntity, Continuation<? super Unit> continuation);

    /**
     * assetType is a primitive int and cannot be null.
     */
    Flow<List<AssetEntity>> flowAssetsByType(int assetType);

    Object insertReimburse(ReimburseEntity reimburseEntity, Continuation<? super Unit> continuation);

    Flow<List<BudgetDo>> flowBudgets();

    Object insertBudget(BudgetEntity budgetEntity, Continuation<? super Unit> continuation);

    Flow<List<GalvolorDo>> flowPrebills();

    Flow<List<HomeAssetEntity>> flowHomeAssets();

    Object deleteReimburse(ReimburseEntity reimburseEntity, Continuation<? super Unit> continuation);

    /**
     * Takes a bookId plus a time range and suspends until the sum is ready.
     */
    Object sumBookExpense(String bookId, long start, long end, Continuation<? super Double> continuation);

    Object getAllReimburses(Continuation<? super List<ReimburseEntity>> continuation);

    /**
     * Like sumExpenseInRange, but it filters by an income flag instead of a categoryId.
     */
    Object sumIncomeInRange(long start, long end, boolean income, Continuation<? super Double> continuation);

    Object saveBook(BookEntity bookEntity, Continuation<? super Unit> continuation);

    void removeBill(BillEntity billEntity);

    Object sumExpenseInRange(String categoryId, long start, long end, Continuation<? super Double> continuation);

    Object getAllPrebills(Continuation<? super List<GalvolorEntity>> continuation);

    LiveData<BookEntity> observeBook(String bookId);

    void deleteGalvolor(GalvolorEntity galvolorEntity);

    Object sumReimburseSettled(String reimburseId, Continuation<? super Double> continuation);

    Object countBookBills(String bookId, Continuation<? super Integer> continuation);

    Object deleteAsset(AssetEntity assetEntity, Continuation<? super Unit> continuation);

    Object insertAssets(List<AssetEntity> list, Continuation<? super Unit> continuation);

    /**
     * Takes the same nine filters as pagingHomeBills but emits statistics rows, not bills. The
     * boxed filters accept null.
     */
    LiveData<List<BillFilterStatisticsEntity>> observeFilteredItems(String keyword, Long startTime, Long endTime,
            Double minMoney, Double maxMoney, Boolean isIncome, String bookId, String assetId, String categoryId);

    Object deleteAssetBills(String assetId, Continuation<? super Unit> continuation);

    /**
     * categoryId comes before bookId; both are Strings, so the order is not checked at compile
     * time.
     */
    Object findBudget(String categoryId, String bookId, Continuation<? super BudgetEntity> continuation);

    Object deleteBook(BookEntity bookEntity, Continuation<? super Unit> continuation);

    Object updateAsset(AssetEntity assetEntity, Continuation<? super Unit> continuation);

    Object deleteGalvolorBills(String galvolorId, Continuation<? super Unit> continuation);

    LiveData<List<BookEntity>> observeBooks();

    PagingSource<Integer, HomeBillEntity> pagingBillsByCategory(String galvolorId);

    /**
     * Suspending one-shot read; observeHomeBill is the observable form.
     */
    Object getHomeBill(String billId, Continuation<? super HomeBillEntity> continuation);

    Object deleteCategoryBills(String categoryId, Continuation<? super Unit> continuation);

    /**
     * Blocking delete by id, while deleteGalvolorBills and deleteAsset suspend.
     */
    void deleteAssetById(String assetId);

    LiveData<AssetEntity> observeAsset(String assetId);

    Object updateReimburse(ReimburseEntity reimburseEntity, Continuation<? super Unit> continuation);

    /**
     * Blocking call that deletes the bills of an import; unlike deleteAssetBills it does not
     * suspend.
     */
    void clearReimburses(String importId);

    /**
     * Blocking; books every pending bill of the galvolor ("入账") by clearing its galvolorId.
     */
    void entryAllBillsByGalvolorId(String galvolorId);

    /**
     * Suspends like the other budget writes, insertBudget and deleteBudget.
     */
    Object updateBudget(BudgetEntity budgetEntity, Continuation<? super Unit> continuation);
}
