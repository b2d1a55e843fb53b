/*
 * Compares two bills by one of their totals. It picks income or expense from the statistics
 * fragment's categoryIncomeMode, and it reads that mode again on each comparison.
 */
package app.page.mainlambda;

import cn.rentetra.moneybox.entity.HomeBillEntity;
import cn.rentetra.moneybox.page.main.StatisticsFragment;

import java.util.Comparator;

import n0.b.k.n;

// Orders bills by descending income or expense total, depending on the fragment's mode
public final class BillTotalComparator<T> implements Comparator<T> {
    public final StatisticsFragment fragment;

    public BillTotalComparator(StatisticsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int compare(T t, T t2) {
        double totalIncome;
        double totalOutCome;
        HomeBillEntity homeBillEntity = (HomeBillEntity) t2;
        // Mode 1 selects getTotalIncome and any other value selects getTotalOutCome. Because the
        // mode is read on each call, changing it between sorts changes the sort key.
        int i = this.fragment.categoryIncomeMode;
        Double d = null;
        if (i == 1) {
            if (homeBillEntity != null) {
                totalIncome = homeBillEntity.getTotalIncome();
                d = Double.valueOf(totalIncome);
            }
        } else if (homeBillEntity != null) {
            totalOutCome = homeBillEntity.getTotalOutCome();
            d = Double.valueOf(totalOutCome);
        }
        // d stays null when t2 is null, and doubleValue() then throws NullPointerException; the
        // same holds for d2 and t.
        double doubleValue = d.doubleValue();
        HomeBillEntity homeBillEntity2 = (HomeBillEntity) t;
        Double d2 = null;
        if (this.fragment.categoryIncomeMode == 1) {
            if (homeBillEntity2 != null) {
                d2 = Double.valueOf(homeBillEntity2.getTotalIncome());
            }
        } else if (homeBillEntity2 != null) {
            totalOutCome = homeBillEntity2.getTotalOutCome();
            d2 = Double.valueOf(totalOutCome);
        }
        // The second argument's total is passed first. For example, in mode 1 with t income 50 and
        // t2 income 80, n.E receives (80, 50).
        return n.E(doubleValue, d2.doubleValue());
    }
}
