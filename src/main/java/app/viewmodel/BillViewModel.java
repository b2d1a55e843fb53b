package app.viewmodel;

import app.dao.MoneyBoxDao;
import app.ui.adapter.DatabaseViewModel;

import kotlinx.coroutines.Job;

public final class BillViewModel extends DatabaseViewModel {
    /**
     * Bit 2 of the mask clears label and bit 4 clears note, so mask 6 passes both as null. Amount
     * is always passed as given.
     */
    public static Job launchSaveBill(BillViewModel billViewModel, double amount, String label, String note, String extra, int mask) {
        // Set bits in the mask mark arguments left at their default value
        String labelOrDefault = (mask & 2) != 0 ? null : label;
        String noteOrDefault = (mask & 4) != 0 ? null : note;
        // Note goes before label here, which is the reverse of the parameter order.
        return n0.b.k.n.Y1(n0.b.k.n.x1(billViewModel), j0.a.s0_2.b_3, null, new SaveBudgetJob(billViewModel, noteOrDefault, labelOrDefault, amount, null, null), 2, null);
    }

    public BillViewModel() {
        n0.b.k.n.a2(LiveDataFactory.INSTANCE);
    }

    /** BudgetActivity's name for the DAO. */
    public MoneyBoxDao budgetDao() {
        return getDao();
    }
}
