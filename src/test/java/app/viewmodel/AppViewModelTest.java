/*
 * Exercises AppViewModel's bill and book operations against the database from the support class.
 * The tests cover saving, editing and deleting a bill, the month list grouped by day under header
 * rows with totals, and filter totals by income and expense. They also check that a book cannot be
 * deleted until its bills are transferred. Results arrive later on LiveData, so each check waits
 * until the posted list meets a predicate.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.config.FeatureFlags;
import app.entity.BillFilterStatisticsEntity;

import cn.rentetra.moneybox.entity.BillEntity;
import cn.rentetra.moneybox.entity.BookEntity;
import cn.rentetra.moneybox.entity.HomeBillEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import org.junit.Test;

/**
 * Bills and books through AppViewModel, the way the screens call it. Left out of the test compile
 * (pom.xml, java-test-compile) until AppViewModel joins the compile set: its day grouping reads
 * FeatureFlags, which waits on Prefs and App.
 */
public class AppViewModelTest extends ViewModelTestSupport {
    @Test
    public void saveEditAndDeleteBill() throws Exception {
        AppViewModel vm = provider.get(AppViewModel.class);
        // A new 12.5 bill in book b1 and category c1; the type check below shows that a fresh bill
        // is stored with type 0.
        join(vm.saveBill(null, "c1", null, "b1", null, 12.5, day1, false, "午饭", null));
        BillEntity saved = bills().get(0);
        assertEquals(1, bills().size());
        assertEquals("c1", saved.getCategoryId());
        assertEquals("b1", saved.getBookId());
        assertEquals("午饭", saved.getRemark());
        assertEquals(0, saved.getType());
        assertEquals(12.5, saved.getMoney(), 0.0);

        // The same entity, changed in place, is passed to updateBill, and the read after it proves
        // that the row went from 12.5 to 20.0.
        saved.setMoney(20.0);
        join(vm.updateBill(saved));
        assertEquals(20.0, bills().get(0).getMoney(), 0.0);

        join(vm.deleteBill(saved));
        assertTrue(bills().isEmpty());
    }

    @Test
    public void monthGroupedByDayWithTotals() throws Exception {
        AppViewModel vm = provider.get(AppViewModel.class);
        // Day one holds a (10 out), b (100 in) and c (30, type 5); day two holds d (7, type 10)
        // and e (3 out); the bill in b2 must never appear.
        insert("a", day1, 10.0, false, 0, "b1", null, null);
        insert("b", day1 + 1000, 100.0, true, 0, "b1", null, null);
        insert("c", day1 + 2000, 30.0, false, 5, "b1", null, null);
        insert("d", day2, 7.0, false, 10, "b1", null, null);
        insert("e", day2 + 1000, 3.0, false, 0, "b1", null, null);
        insert("other", day2, 99.0, false, 0, "b2", null, null);

        vm.setBookTimeRange("b1", monthStart, monthEnd);
        // Seven rows are two headers with empty ids plus the five b1 bills, and the predicate
        // skips any earlier, shorter posting.
        List<HomeBillEntity> list = await(vm.homeBillData.getValue(), l -> l.size() == 7);
        // Newest day first, each under a header with the totals of its bills of types below 5.
        List<String> ids = new ArrayList<>();
        for (HomeBillEntity bill : list) ids.add(bill.getId());
        assertEquals(List.of("", "e", "d", "", "c", "b", "a"), ids);
        assertEquals(0.0, list.get(0).getTotalIncome(), 0.0);
        // In day two's header, e's 3.0 is the only outcome, and d's 7.0 is left out because its
        // type is 10.
        assertEquals(3.0, list.get(0).getTotalOutCome(), 0.0);
        // Day one's header counts b's 100 as income and a's 10 as outcome, while c's 30.0, of type
        // 5, adds to neither.
        assertEquals(100.0, list.get(3).getTotalIncome(), 0.0);
        assertEquals(10.0, list.get(3).getTotalOutCome(), 0.0);

        // With reimbursements and transfers hidden, HomeFragment asks for the range again.
        FeatureFlags.getShowReimburse().setValue(false);
        // With both flags off, c (type 5) and d (type 10) drop out, leaving two headers and three
        // bills.
        FeatureFlags.getShowAssetTransfer().setValue(false);
        try {
            vm.setBookTimeRange("b1", monthStart, monthEnd);
            List<HomeBillEntity> shown = await(vm.homeBillData.getValue(), l -> l.size() == 5);
            ids.clear();
            for (HomeBillEntity bill : shown) ids.add(bill.getId());
            assertEquals(List.of("", "e", "", "b", "a"), ids);
        } finally {
            // The flags are static state, so they are restored in finally to stop a failed
            // assertion from leaving them off for later tests.
            FeatureFlags.getShowReimburse().setValue(true);
            FeatureFlags.getShowAssetTransfer().setValue(true);
        }
    }

    @Test
    public void filterTotals() throws Exception {
        AppViewModel vm = provider.get(AppViewModel.class);
        insert("a", day1, 10.0, false, 0, "b1", "咖啡", null);
        insert("b", day1, 5.5, false, 0, "b1", "咖啡豆", null);
        insert("c", day2, 100.0, true, 0, "b1", "工资", null);
        insert("d", day2, 8.0, false, 0, "b2", "咖啡", null);

        // Filtering b1 over the month gives one total per direction: income 100.0 from c, and
        // expense 15.5 from a plus b, with d in b2 ignored.
        vm.queryBills(null, monthStart, monthEnd, null, null, null, "b1", null, null);
        List<BillFilterStatisticsEntity> all = await(vm.getQueryBookLiveData(), l -> l.size() == 2);
        for (BillFilterStatisticsEntity total : all) {
            assertEquals(total.income ? 100.0 : 15.5, total.money, 0.0);
        }

        // BillFilterActivity posts the same filter for the totals as well.
        Map<String, Object> filter = new HashMap<>();
        // The text 咖啡 matches the seventh insert argument of both a and b (咖啡豆 contains it), so
        // the expense total stays 15.5 and no income total appears.
        filter.put("query", "咖啡");
        filter.put("isIncome", false);
        filter.put("bookId", "b1");
        vm.statisticsQuery().i(filter);
        // The wait needs both a single row and the 15.5 amount, so an earlier posting cannot pass
        // for this result.
        List<BillFilterStatisticsEntity> coffee = await(vm.getQueryBookLiveData(),
                l -> l.size() == 1 && l.get(0).money == 15.5);
        assertEquals(false, coffee.get(0).income);
    }

    @Test
    public void bookWithBillsIsKeptUntilItsBillsMove() throws Exception {
        AppViewModel vm = provider.get(AppViewModel.class);
        insert("a", day1, 10.0, false, 0, "b1", null, null);
        insert("b", day2, 20.0, false, 0, "b1", null, null);
        BookEntity book = run((s, c) -> dao.findBookById("b1", c));
        BookEntity target = run((s, c) -> dao.findBookById("b2", c));

        // While b1 still has bills, deleteBook posts null to the show LiveData and the book row
        // remains.
        assertNull(posted(vm.getShowLiveData(), () -> join(vm.deleteBook(book))));
        assertNotNull(run((s, c) -> dao.findBookById("b1", c)));

        // transferBook moves b1's bills to b2, and the loop then checks that every bill now
        // carries b2.
        posted(vm.getTransferResult(), () -> join(vm.transferBook(book, target)));
        for (BillEntity bill : bills()) assertEquals("b2", bill.getBookId());

        // Once b1 has no bills, the same delete posts true and the book row is gone.
        assertEquals(true, posted(vm.getShowLiveData(), () -> join(vm.deleteBook(book))));
        assertNull(run((s, c) -> dao.findBookById("b1", c)));
    }
}
