/*
 * Saves budgets through BillViewModel and reads them, with their spend, from BudgetFlow over the
 * month. The first list the flow emits holds the book budgets and the second holds the category
 * budgets.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;

import app.entity.BudgetDo;


import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;

/** Budgets through BillViewModel (BudgetViewModel to its callers), as BudgetActivity drives it. */
public class BudgetViewModelTest extends ViewModelTestSupport {
    @Test
    public void budgetsWithTheirSpend() throws Exception {
        BillViewModel vm = provider.get(BillViewModel.class);
        insert("a", day1, 40.0, false, 0, "b1", null, null);
        insert("b", day2, 2.0, false, 0, "b1", null, "food");
        insert("c", day2, 500.0, true, 0, "b1", null, null);

        // BudgetSetSplitSheet hands (amount, categoryId, bookId) to SaveBudgetAction, which
        // passes the book before the category.
        join(BillViewModel.launchSaveBill(vm, 300.0, "b1", null, null, 8));
        // A category budget of 50.0 for food, with no book given.
        join(BillViewModel.launchSaveBill(vm, 50.0, null, "food", null, 8));
        // A second budget for b1 replaces the first, so one book budget of 350.0 remains.
        join(BillViewModel.launchSaveBill(vm, 350.0, "b1", null, null, 8));
        @SuppressWarnings("rawtypes")
        Flow flow = new BudgetFlow(vm.budgetDao().flowBudgets(), vm, monthStart, monthEnd);
        @SuppressWarnings("unchecked")
        List<List<BudgetDo>> budgets = run((s, c) -> FlowKt.first(flow, c));
        BudgetDo book = budgets.get(0).get(0);
        BudgetDo category = budgets.get(1).get(0);
        assertEquals(1, budgets.get(0).size());
        assertEquals(350.0, book.money, 0.0);
        // Book spend is a's 40.0 plus b's 2.0, while c's 500.0 is income and does not count.
        assertEquals(42.0, book.moneySpend, 0.0);
        assertEquals("food", category.categoryId);
        // The category budget counts only b, the single bill in food.
        assertEquals(2.0, category.moneySpend, 0.0);
    }
}
