/*
 * Drives AssetViewModel and ReimburseViewModel through a transfer, a balance edit, a bad-debt
 * settlement, a rename and a delete, and reads the rows back through the DAO. Before each test,
 * Cash with 100.0 and Card with 0.0 are inserted. Bills are looked up by type, since each check
 * expects one bill of that type.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;




import cn.rentetra.moneybox.entity.AssetEntity;
import cn.rentetra.moneybox.entity.BillEntity;
import cn.rentetra.moneybox.entity.CategoryEntity;
import cn.rentetra.moneybox.entity.ReimburseEntity;

import java.util.List;


import org.junit.Before;
import org.junit.Test;

/** Transfers, balance changes and settling reimbursements through their view models, checked in the database. */
public class AssetReimburseViewModelTest extends ViewModelTestSupport {
    private static final String BOOK = "6f836211-18cd-4c39-8cec-67c183e59cbd"; // default_book when unset
    /**
     * JUnit creates a new test instance for each test, so the setMoney call on cash in one test
     * does not carry into another.
     */
    private final AssetEntity cash = new AssetEntity("a1", "Cash", 100.0, "cash.png", 0, true, null, null, null, 0L, "", 0);
    private final AssetEntity card = new AssetEntity("a2", "Card", 0.0, "card.png", 0, true, null, null, null, 0L, "", 1);

    @Before
    public void insertAssets() {
        run((s, c) -> dao.insertAsset(cash, c));
        run((s, c) -> dao.insertAsset(card, c));
    }

    /**
     * Returns the first bill of the given type, or fails the test with an AssertionError if there
     * is none.
     */
    private static BillEntity ofType(List<BillEntity> bills, int type) {
        return bills.stream().filter(it -> it.getType() == type).findFirst().orElseThrow(AssertionError::new);
    }

    @Test
    public void transferWithFeeWritesTransferAndFeeBills() throws Exception {
        AssetViewModel vm = new AssetViewModel();
        // Moves 50.0 from Cash to Card with a 2.0 fee, and an empty-string transfer result marks
        // success.
        finish(vm.transfer(cash, card, 50.0, 1000L, "move", 2.0, 0));
        assertEquals("", vm.getTransferResult().getValue());

        List<BillEntity> bills = bills();
        // The two bills are a type-10 transfer that carries both asset ids and a type-1 fee
        // charged to the source asset under the 手续费 category.
        assertEquals(2, bills.size());
        BillEntity transfer = ofType(bills, 10);
        assertEquals("a1", transfer.getAssetId());
        assertEquals("a2", transfer.getReferenceAssetId());
        assertEquals(50.0, transfer.getMoney(), 0.0);
        BillEntity fee = ofType(bills, 1);
        CategoryEntity feeCategory = run((s, c) -> dao.findCategory("手续费", false, c));
        assertEquals(feeCategory.getId(), fee.getCategoryId());
        assertEquals("a1", fee.getAssetId());
        assertEquals(2.0, fee.getMoney(), 0.0);
        // No book is passed, so the fee bill goes to the book id held in BOOK.
        assertEquals(BOOK, fee.getBookId());
    }

    @Test
    public void balanceChangeWritesAType11Bill() throws Exception {
        AssetViewModel vm = new AssetViewModel();
        cash.setMoney(80.0);
        // Cash goes from 100.0 to 80.0, so a type-11 bill records the 20.0 difference as
        // non-income and the asset row keeps 80.0.
        finish(vm.updateAsset(cash, 100.0, 80.0));
        assertEquals(cash, vm.getLiveData().getValue());

        BillEntity bill = ofType(bills(), 11);
        assertEquals("a1", bill.getAssetId());
        assertEquals(20.0, bill.getMoney(), 0.0);
        assertEquals(false, bill.getIncome());
        List<AssetEntity> assets = run((s, c) -> dao.getAllAssets(c));
        assertEquals(80.0, assets.stream().filter(it -> it.getId().equals("a1")).findFirst().get().getMoney(), 0.0);
    }

    @Test
    public void settledReimbursementGetsABadDebtBillAndStatus1() throws Exception {
        ReimburseViewModel vm = new ReimburseViewModel();
        finish(vm.saveReimburse("Trip", "trip.png", "taxi"));
        ReimburseEntity trip = (ReimburseEntity) vm.getLiveData().getValue();

        // A settlement of -20.0 becomes a type-2 bill of 20.0 that is not income, with the
        // reimbursement's name plus 报销结清 as its remark, and the reimbursement's status becomes 1.
        finish(vm.settleWithBadDebt(trip, -20.0));
        BillEntity bill = ofType(bills(), 2);
        assertEquals(trip.entityId, bill.getReimburseId());
        assertEquals(20.0, bill.getMoney(), 0.0);
        assertEquals(false, bill.getIncome());
        assertEquals("Trip-报销结清", bill.getRemark());
        List<ReimburseEntity> all = run((s, c) -> dao.getAllReimburses(c));
        assertEquals(1, all.get(0).status);
    }

    @Test
    public void editedReimbursementIsSavedAndItsDeleteDropsItsBills() throws Exception {
        ReimburseViewModel vm = new ReimburseViewModel();
        finish(vm.saveReimburse("Trip", "trip.png", "taxi"));
        ReimburseEntity trip = (ReimburseEntity) vm.getLiveData().getValue();
        // Settling first gives the reimbursement a bill, so the later delete has a bill to remove.
        finish(vm.settleWithBadDebt(trip, -20.0));

        trip.name = "Tour";
        finish(vm.updateReimburse(trip));
        List<ReimburseEntity> saved = run((s, c) -> dao.getAllReimburses(c));
        assertEquals("Tour", saved.get(0).name);

        // The delete called with true also removes the bills tied to the reimbursement, leaving
        // both tables empty.
        finish(vm.deleteReimburse(true, trip));
        List<ReimburseEntity> left = run((s, c) -> dao.getAllReimburses(c));
        assertEquals(0, left.size());
        assertEquals(0, bills().size());
    }
}
