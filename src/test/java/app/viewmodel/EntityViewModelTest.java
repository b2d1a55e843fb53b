/*
 * Drives CategoryViewModel and GalvolorViewModel as their screens do and checks the results in the
 * database. A category that still has bills is not deleted until its bills move to another
 * category. Entering a galvolor's bills leaves none counted against it.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;




import cn.rentetra.moneybox.entity.BillEntity;
import cn.rentetra.moneybox.entity.CategoryEntity;
import cn.rentetra.moneybox.entity.GalvolorEntity;

import java.util.List;

import j0.a.s0_2;
import n0.b.k.n;

import org.junit.Test;

/** The category, galvolor, asset and reimburse view models driven as their screens drive them, checked in the database. */
public class EntityViewModelTest extends ViewModelTestSupport {

    /**
     * Builds a 10.0 non-income bill in book b1 at time 1000, linked to the given category and
     * galvolor, and either link may be null.
     */
    private static BillEntity bill(String id, String categoryId, String galvolorId) {
        return new BillEntity(id, categoryId, null, "b1", null, null, null, galvolorId, 10.0, 1000L, false, 0, null, null, null);
    }

    @Test
    public void categoryWithBillsIsKeptUntilItsBillsAreMoved() throws Exception {
        CategoryEntity food = new CategoryEntity("c1", "Food", "food.png", false, 0, null);
        CategoryEntity snack = new CategoryEntity("c2", "Snack", "snack.png", false, 1, null);
        run((s, c) -> dao.insertCategory(food, c));
        run((s, c) -> dao.insertCategory(snack, c));
        dao.insertBill(bill("x1", "c1", null));
        CategoryViewModel vm = new CategoryViewModel();

        // Food still owns bill x1, so the delete leaves the status null.
        finish(vm.deleteCategory(food));
        assertNull(vm.getStatus().getValue());

        // Moving food's bills to snack reports an empty string and shifts the single bill's count
        // from c1 to c2.
        finish(vm.transferCategory(food, snack));
        assertEquals("", vm.getTransferResult().getValue());
        assertEquals(0, (int) run((s, c) -> dao.countCategoryBills("c1", c)));
        assertEquals(1, (int) run((s, c) -> dao.countCategoryBills("c2", c)));

        // With no bills left, the same delete sets the status to true and removes the c1 row.
        finish(vm.deleteCategory(food));
        assertEquals(Boolean.TRUE, vm.getStatus().getValue());
        List<CategoryEntity> left = run((s, c) -> dao.getAllCategories(c));
        assertTrue(left.stream().noneMatch(it -> it.getId().equals("c1")));
    }

    @Test
    public void galvolorBillsAreEnteredIntoTheBook() throws Exception {
        GalvolorViewModel vm = new GalvolorViewModel();
        finish(vm.saveGalvolor("Trip", "trip.png", "plan"));
        GalvolorEntity saved = (GalvolorEntity) vm.getLiveData().getValue();
        dao.insertBill(bill("x1", null, saved.id));
        dao.insertBill(bill("x2", null, saved.id));
        // Before entry, both bills count against the saved galvolor.
        assertEquals(2, (int) run((s, c) -> dao.countGalvolorBills(saved.id, c)));

        // As GalvolorLaunchAction starts it after "确定".
        finish(n.Y1(n.x1(vm), s0_2.b_3, null, new EntryAllBillsCoroutine(vm, saved.id, null), 2, null));
        // The inner value of loadState becomes true once entry finishes, and after that no bills
        // count against the galvolor.
        assertEquals(Boolean.TRUE, vm.loadState.getValue().getValue());
        assertEquals(0, (int) run((s, c) -> dao.countGalvolorBills(saved.id, c)));
    }
}
