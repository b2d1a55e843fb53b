/*
 * Orders HomeBillDo items by time, newest first, by comparing right's time against left's; any
 * other element type fails its cast.
 */
package app.viewmodel;

import cn.rentetra.moneybox.entity.HomeBillDo;

import java.util.Comparator;

public final class HomeBillTimeComparator<T> implements Comparator<T> {

    // Newest bills first
    @Override
    public final int compare(T left, T right) {
        return n0.b.k.n.E(((HomeBillDo) right).getTime(), ((HomeBillDo) left).getTime());
    }
}
