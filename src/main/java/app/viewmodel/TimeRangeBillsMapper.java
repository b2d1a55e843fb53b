/*
 * Turns a map holding startTime and endTime into a flow of bills for that period from the DAO.
 * HomeBillFlow keeps only bills of type below 5, GalvolorFlowMapper groups each list, and the
 * result goes through h2.r and n0.o.m.a.
 */
package app.viewmodel;

import cn.rentetra.moneybox.entity.HomeBillEntity;

import app.dao.MoneyBoxDao;

import j0.a.h2;
import kotlinx.coroutines.flow.Flow;

import java.util.List;
import java.util.Map;

import n0.c.a.c.a;

public final class TimeRangeBillsMapper<I, O> implements a<I, O> {
    public final AppViewModel source;

    @Override // n0.c.a.c.a
    public Object a(Object value) {
        Map map = (Map) value;
        MoneyBoxDao dao = source.getDao();
        Long start = (Long) map.get("startTime");
        // A missing bound becomes 0, so a map with startTime 100 and no endTime asks the DAO for
        // the range 100 to 0.
        long startTime = start != null ? start.longValue() : 0L;
        Long end = (Long) map.get("endTime");
        Flow<List<HomeBillEntity>> bills = dao.flowBillsByPeriod(startTime, end != null ? end.longValue() : 0L);
        HomeBillFlow homeBillFlow = new HomeBillFlow(bills);
        return n0.o.m.a(h2.r(new GalvolorFlowMapper(homeBillFlow, this), j0.a.s0_2.b_3), null, 0L, 3);
    }

    public TimeRangeBillsMapper(AppViewModel viewModel) {
        this.source = viewModel;
    }
}
