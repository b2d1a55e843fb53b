/*
 * Turns a map of query parameters into a stream of grouped bills. It reads the book id and period
 * bounds, asks the DAO for that book's bills in the period, wraps the result in a BillFlow and
 * passes it through further library wrapping, whose result is returned.
 */
package app.viewmodel;

import androidx.arch.core.util.Function;

import app.dao.MoneyBoxDao;

import j0.a.h2;

import java.util.Map;

public final class BillQueryFunction<I, O> implements Function<I, O> {
    public final AppViewModel viewModel;

    public BillQueryFunction(AppViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object obj) {
        Map map = (Map) obj;
        MoneyBoxDao dao = this.viewModel.getDao();
        String str = "";
        // Missing keys fall back to defaults: no bookId gives an empty string, and no startTime or
        // endTime gives 0. A map holding only bookId "b1" and startTime 100 queries ("b1", 100,
        // 0); values of the wrong type fail the casts.
        String bookIdValue = (String) map.get("bookId");
        String bookId = bookIdValue == null ? str : bookIdValue;
        Long startTime = (Long) map.get("startTime");
        long endTimeValue = 0L;
        long longValue = startTime == null ? 0L : startTime.longValue();
        Long endTime = (Long) map.get("endTime");
        if (endTime != null) {
            endTimeValue = endTime.longValue();
        }
        return n0.o.m.a(new j0.a.n2.i(h2.r(new BillFlow(dao.flowBookBillsByPeriod(bookId, longValue, endTimeValue), this), j0.a.s0_2.b_3), j0.a.n2.h.g), null, 0L, 3);
    }
}
