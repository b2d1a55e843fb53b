/*
 * Runs one of nine click handlers for the home screen, chosen by the index given at construction.
 * HomeFragment.initViews creates one instance per clickable view, passing the index and the
 * fragment. Indices 0 to 7 open a picker, a book dialog, or pass an activity class to n.w3. Index
 * 8 flips the show-money flag and repaints the visibility icon and the income, outcome and budget
 * texts.
 */
package cn.rentetra.moneybox.page.main;

import android.widget.ImageView;
import android.widget.TextView;

import app.ViewIds;

import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.page.bill.BillCalendarActivity;
import cn.rentetra.moneybox.page.bill.BillFilterActivity;
import cn.rentetra.moneybox.page.common.BudgetActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import n0.b.k.n;

import q0.w.e_2;

public final class ClickAction extends Lambda implements Function0 {

    /**
     * $each picks the branch in invoke, and $receiver must be a HomeFragment because every branch
     * casts it. super(0) declares a lambda with no parameters.
     */
    public ClickAction(int $each, Object $receiver) {
        super(0);
        this.$each = $each;
        this.this$0 = $receiver;
    }

    @Override
    public final Object invoke() {
        // Some indices share a target because initViews binds two views to each of them: 0 and 1
        // are the month text and icon, 3 and 4 the book icon and text, 6 and 7 the budget prefix
        // and value.
        switch (this.$each) {
        case 0:
            HomeFragment.showDatePicker((HomeFragment) this.this$0);
            return Unit.INSTANCE;
        case 1:
            HomeFragment.showDatePicker((HomeFragment) this.this$0);
            return Unit.INSTANCE;
        case 2:
            n.w3((HomeFragment) this.this$0, BillCalendarActivity.class, null, null, 6);
            return Unit.INSTANCE;
        case 3:
            HomeFragment.showBookSelector((HomeFragment) this.this$0);
            return Unit.INSTANCE;
        case 4:
            HomeFragment.showBookSelector((HomeFragment) this.this$0);
            return Unit.INSTANCE;
        case 5:
            n.w3((HomeFragment) this.this$0, BillFilterActivity.class, null, null, 6);
            return Unit.INSTANCE;
        case 6:
            n.w3((HomeFragment) this.this$0, BudgetActivity.class, null, null, 6);
            return Unit.INSTANCE;
        case 7:
            n.w3((HomeFragment) this.this$0, BudgetActivity.class, null, null, 6);
            return Unit.INSTANCE;
        case 8: {
            // Toggle whether amounts are shown or masked
            HomeFragment fragment = (HomeFragment) this.this$0;
            // The new value is the negation of the current one, so repeated clicks alternate. The
            // later steps read the flag again through getShowMoney2 rather than using show.
            boolean show = !HomeFragment.getShowMoney2(fragment);
            fragment.showMoneyPref.setValue(fragment, HomeFragment.propertyDelegates[0], show);
            ((ImageView) ((HomeFragment) this.this$0).findCachedView(ViewIds.btVisible))
                    .setImageResource(HomeFragment.getShowMoney2((HomeFragment) this.this$0)
                    ? R.drawable.ic_invisible : R.drawable.ic_visible);
            // All three texts are built before masking, so a masked text can take its length:
            // e_2.w gets "*" and the full text's character count.
            String incomeText = "\u00a5 " + n.I1(((HomeFragment) this.this$0).totalIncome);
            String outcomeText = "\u00a5 " + n.I1(((HomeFragment) this.this$0).totalOutcome);
            HomeFragment current = (HomeFragment) this.this$0;
            String budgetText = "\u00a5 " + n.I1(current.budget - current.totalOutcome);
            TextView incomeView = (TextView) ((HomeFragment) this.this$0).findCachedView(ViewIds.tvIncome);
            incomeView.setText(!HomeFragment.getShowMoney2((HomeFragment) this.this$0)
                    ? e_2.w("*", incomeText.length()) : incomeText);
            TextView outcomeView = (TextView) ((HomeFragment) this.this$0).findCachedView(ViewIds.tvOutcome);
            outcomeView.setText(!HomeFragment.getShowMoney2((HomeFragment) this.this$0)
                    ? e_2.w("*", outcomeText.length()) : outcomeText);
            TextView budgetView = (TextView) ((HomeFragment) this.this$0).findCachedView(ViewIds.tvBudget);
            // When amounts are shown and the budget is zero, the text is "-", matching the budget
            // observer in loadSummary. Shown with a nonzero budget, it is budget minus
            // totalOutcome; for example, 3000 and 1200.5 give 1799.5 passed to n.I1. When hidden,
            // the formatted text is masked even if the budget is zero.
            if (HomeFragment.getShowMoney2((HomeFragment) this.this$0)) {
                if (((HomeFragment) this.this$0).budget == 0.0) {
                    budgetText = "-";
                }
            } else {
                budgetText = e_2.w("*", budgetText.length());
            }
            budgetView.setText(budgetText);
            return Unit.INSTANCE;
        }
        default:
            // Any index outside 0 to 8 throws NullPointerException.
            throw null;
        }
    }

    public final int $each;

    public final Object this$0;
}
