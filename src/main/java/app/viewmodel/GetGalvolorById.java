/*
 * Holds a GalvolorViewModel and an id; d returns the DAO's pagingBillsByCategory result for that
 * id, asking the DAO anew on each call.
 */
package app.viewmodel;

import q0.q.b.a;
import q0.q.c.j;

public final class GetGalvolorById extends j implements a {
    public final GalvolorViewModel $viewModel;
    public final String $id;

    public GetGalvolorById(GalvolorViewModel galvolorViewModel, String id) {
        super(0);
        this.$viewModel = galvolorViewModel;
        this.$id = id;
    }

    @Override
    public Object d() {
        return $viewModel.getDao().pagingBillsByCategory($id);
    }
}
