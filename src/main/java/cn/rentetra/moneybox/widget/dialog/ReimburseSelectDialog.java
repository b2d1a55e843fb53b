/*
 * Lists reimbursement items from ReimburseViewModel's DAO and reports a tapped ReimburseEntity to
 * onReimburseSelected before dismissing. A click on clAdd hands ReimburseAddActivity.class to
 * n.w3. The view model is built through n.W with a store provider that resolves to this dialog's
 * own ViewModelStore. initListeners wraps flowItems(null) in ReimburseFlow, passes it to m.a and
 * observes the result with this dialog as owner, and each list updates rvList's visibility and the
 * adapter. There is no factory method, so callers assign onReimburseSelected directly.
 */
package cn.rentetra.moneybox.widget.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.base.BaseDialogFragment;
import cn.rentetra.moneybox.entity.ReimburseEntity;
import cn.rentetra.moneybox.page.reimburse.ReimburseAddActivity;

import app.ViewIds;
import app.ui.adapter2.ReimburseSelectAdapter2;
import app.entity.ReimburseItem;
import app.viewmodel.ReimburseFlow;
import app.viewmodel.ReimburseViewModel;

import java.util.HashMap;
import java.util.List;

import n0.b.k.n;
import n0.o.e0;
import n0.o.m;

import q0.q.b.l;
import q0.q.b.q;
import q0.q.c.j;
import q0.q.c.u;

public final class ReimburseSelectDialog extends BaseDialogFragment {

    public final q0.d viewModel;
    public final q0.d adapter;
    /**
     * Null means a tap only dismisses the dialog.
     */
    public kotlin.jvm.functions.Function1<? super ReimburseEntity, kotlin.Unit> onReimburseSelected;
    public HashMap viewCache;

    public ReimburseSelectDialog() {
        super(R.layout.dialog_reimburse_select);
        // ReimburseOwnerFragmentProvider.d() returns this dialog, and
        // ReimburseViewModelStoreProvider casts it to ViewModelStoreOwner, which androidx Fragment
        // implements.
        ReimburseOwnerFragmentProvider ownerProvider = new ReimburseOwnerFragmentProvider(this);
        viewModel = n.W(this, u.a(ReimburseViewModel.class), new ReimburseViewModelStoreProvider(ownerProvider), null);
        adapter = n.a2(ReimburseAdapterFactory.INSTANCE);
    }

    @Override
    public void initListeners() {
        kotlinx.coroutines.flow.Flow<List<ReimburseItem>> flow = ((ReimburseViewModel) viewModel.getValue()).getDao().flowItems(null);
        m.a(new ReimburseFlow(flow), null, 0L, 3).observe(this, new e0() {
            @Override
            public final void a(Object obj) {
                List list = (List) obj;
                // The lookup runs on every emission, so emissions must arrive while the view
                // exists or rvList is null.
                RecyclerView rvList = (RecyclerView) findCachedView(ViewIds.rvList);
                // An empty list hides rvList and is still submitted, which clears the adapter. A
                // later list of two items makes rvList visible again.
                rvList.setVisibility(!list.isEmpty() ? View.VISIBLE : View.GONE);
                ((ReimburseSelectAdapter2) adapter.getValue()).differ.submitList(list);
            }
        });
    }

    @Override
    public void initViews(View view) {
        final class ReimburseAddClick extends j implements q0.q.b.a {
            @Override
            public Object d() {
                n.w3(ReimburseSelectDialog.this, ReimburseAddActivity.class, null, null, 6);
                return q0.l.a;
            }

            public ReimburseAddClick() {
                super(0);
            }
        }
        n.v2(findCachedView(ViewIds.clAdd), 0, new ReimburseAddClick(), 1);

        RecyclerView rvList = (RecyclerView) findCachedView(ViewIds.rvList);
        app.ui.adapter3.MultiTypeAdapter value = (ReimburseSelectAdapter2) adapter.getValue();

        final class ReimburseItemClick extends j implements q {
            @Override
            public Object j(Object holder, Object position, Object data) {
                ReimburseEntity reimburseEntity = (ReimburseEntity) data;
                kotlin.jvm.functions.Function1<? super ReimburseEntity, kotlin.Unit> onReimburseSelected = ReimburseSelectDialog.this.onReimburseSelected;
                if (onReimburseSelected != null) {
                    onReimburseSelected.invoke(reimburseEntity);
                }

                // Dismissal runs after the callback, and also runs when no callback is set.
                ReimburseSelectDialog.this.dismiss();
                return q0.l.a;
            }

            public ReimburseItemClick() {
                super(3);
            }
        }

        value.itemClickListener = new ReimburseItemClick();
        rvList.setAdapter(value);
    }

    /**
     * Finds a view inside the root view, caching it by id.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Emptied after super.onDestroyView() so later lookups go back to getView().
        super.onDestroyView();
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Clears the view cache.
     */
    @Override
    public void onDialogShow() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

}
