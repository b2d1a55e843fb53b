/*
 * Holds an AppViewModel and an id; d returns the DAO's pagingBillsByBook result for that id,
 * asking the DAO anew on each call.
 */
package app.viewmodel;

import q0.q.b.a;
import q0.q.c.j;

public final class GetBillById extends j implements a {
    public final AppViewModel viewModel;
    public final String id;

    public GetBillById(AppViewModel appViewModel, String id) {
        super(0);
        this.viewModel = appViewModel;
        this.id = id;
    }

    @Override
    public Object d() {
        return viewModel.getDao().pagingBillsByBook(id);
    }
}
