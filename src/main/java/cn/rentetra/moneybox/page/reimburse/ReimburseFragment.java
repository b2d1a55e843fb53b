/*
 * Shows one reimbursement list, unfinished or finished, chosen by the finished argument that
 * ReimburseActivity sets. initListeners reads that argument, subscribes the view to the matching
 * repository flow mapped through the view model, and shows a fixed message whenever the view
 * model's flag changes. deleteReimburse and editReimburse route to confirmDelete and editItem.
 * Views come from a cache that is cleared when the view is destroyed.
 */
package cn.rentetra.moneybox.page.reimburse;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.entity.ReimburseItem;
import app.ui.adapter2.ReimburseAdapter;
import app.reimburse.lambda.ReimburseListObserver;
import app.viewmodel.ReimburseMapFlow;
import app.viewmodel.ReimburseViewModel;

import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.base.BaseFragment;

import support.text.TextHelper;

import java.util.HashMap;

import n0.b.k.n;
import androidx.lifecycle.Observer;
import n0.o.m;

import kotlin.Lazy;
import kotlin.Pair;
import q0.m.e_2;
import q0.q.b.Function0;
import q0.q.c.Intrinsics;
import kotlin.jvm.internal.Lambda;
import q0.q.c.Reflection;

import unnamed.ReimburseItemClick;
import unnamed.ReimburseLoadAction;

public final class ReimburseFragment extends BaseFragment {
    public final Lazy adapterDelegate = n.a2(new AdapterFactory());
    /**
     * Set from the arguments in initListeners; true requests repository items with flag 1, false
     * with flag 0.
     */
    public boolean finished;
    public HashMap viewCache;
    /**
     * FragmentProvider returns this fragment, so the store producer given here resolves to this
     * fragment's own ViewModelStore.
     */
    public final Lazy viewModelDelegate = n.W(this, Reflection.a(ReimburseViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)), null);

    // Builds the list adapter with its item callbacks bound to this fragment
    final class AdapterFactory extends Lambda implements Function0 {
        AdapterFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new ReimburseAdapter(new ReimburseItemClick(0, ReimburseFragment.this), new ReimburseItemClick(1, ReimburseFragment.this), new ReimburseItemClick(2, ReimburseFragment.this));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy; clearing them stops findCachedView from
        // returning them after the view is recreated.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            // Before the view exists, nothing is cached and null is returned, so a later call
            // tries again.
            View view2 = this.getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public final ReimburseViewModel getViewModel() {
        return (ReimburseViewModel) this.viewModelDelegate.getValue();
    }

    public ReimburseFragment() {
        super(R.layout.fragment_reimburse);
    }

    @Override
    public void initData() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void initListeners() {
        Bundle bundle = this.getArguments();
        // A missing arguments bundle or a missing key both fall back to the unfinished list.
        this.finished = bundle != null ? bundle.getBoolean("finished") : false;
        ReimburseViewModel viewModel = getViewModel();
        // Observing with the view lifecycle owner ends both subscriptions when the view is
        // destroyed, so a recreated view does not pile up duplicate observers.
        m.a(new ReimburseMapFlow(viewModel.getRepository().flowItems(this.finished ? 1 : 0), viewModel), null, 0, 3).observe(getViewLifecycleOwner(), new ReimburseListObserver(this));
        getViewModel().getFlagLiveData().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object o) {
                n.I3(ReimburseFragment.this, "删除成功");
            }
        });
    }

    public static final void confirmDelete(ReimburseFragment reimburseFragment, ReimburseItem reimburseItem) {
        Pair[] actions = new Pair[2];
        // Both choices act on the same item and differ only in the ReimburseLoadAction kind, 0 or
        // 1.
        actions[0] = new Pair<>("删除记录和报销单", new ReimburseLoadAction(0, reimburseFragment, reimburseItem));
        actions[1] = new Pair<>("删除记录", new ReimburseLoadAction(1, reimburseFragment, reimburseItem));
        n.o3(reimburseFragment, "真的不要这个报销了吗?", e_2.o(actions), "提示", 1);
    }

    /** ReimburseItemClick's delete row reaches confirmDelete under this name. */
    public static final void deleteReimburse(ReimburseFragment reimburseFragment, ReimburseItem reimburseItem) {
        confirmDelete(reimburseFragment, reimburseItem);
    }

    /** ReimburseItemClick's edit row reaches editItem under this name. */
    public static final void editReimburse(ReimburseFragment reimburseFragment, ReimburseItem reimburseItem) {
        editItem(reimburseFragment, reimburseItem);
    }

    /**
     * Static accessor that lets code outside this class reach the view model.
     */
    public static final ReimburseViewModel viewModelOf(ReimburseFragment reimburseFragment) {
        return reimburseFragment.getViewModel();
    }

    @Override
    public void initViews(View view) {
        TextHelper.setupRecyclerView((RecyclerView) findCachedView(ViewIds.rvList), "rvList");
        RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.rvList);
        Intrinsics.b(recyclerView, "rvList");
        // The Lazy field holds one adapter per fragment instance, so the same adapter is attached
        // again if the view is recreated.
        recyclerView.setAdapter((ReimburseAdapter) this.adapterDelegate.getValue());
    }

    public static final void editItem(ReimburseFragment reimburseFragment, ReimburseItem reimburseItem) {
        Bundle bundle = new Bundle();
        // The item is converted with toEntity and sent under entity along with
        // ReimburseAddActivity, the same page ReimburseActivity opens for a new record.
        bundle.putParcelable("entity", reimburseItem.toEntity());
        n.w3(reimburseFragment, ReimburseAddActivity.class, bundle, null, 4);
    }
}
