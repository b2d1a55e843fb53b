/*
 * Holds a DAO and a value from LazyLiveData. Each is computed once, through a kotlin Lazy, the
 * first time it is accessed.
 */
package app.ui.adapter;

import androidx.lifecycle.ViewModel;

import app.dao.MoneyBoxDao;

import n0.b.k.n;
import n0.o.d0;

import kotlin.Lazy;

public class DatabaseViewModel extends ViewModel {
    public final Lazy dao$delegate;
    public final Lazy liveData$delegate;

    public final d0<Object> getLiveData() {
        return (d0) this.liveData$delegate.getValue();
    }

    public DatabaseViewModel() {
        // The DAO is fetched on the first getDao call, so AppDatabase.ins only needs to be set
        // before that call, not when the model is constructed.
        this.dao$delegate = n.a2(DatabaseDaoProvider.INSTANCE);
        this.liveData$delegate = n.a2(LazyLiveData.INSTANCE);
    }

    public MoneyBoxDao getDao() {
        return (MoneyBoxDao) this.dao$delegate.getValue();
    }
}
