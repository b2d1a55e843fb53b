/*
 * Shows the list from GalvolorViewModel.getGalvolorList in a GalvolorAdapter, and replaces the
 * progress bar with the rows or an empty hint as results arrive. The view model comes lazily from
 * this activity's store through GalvolorManageStoreProvider and GalvolorManageFactoryProvider. The
 * adapter is built lazily with a GalvolorItemBinder that holds this activity. confirmDelete asks
 * before passing an entity to GalvolorManageDeleteAction.
 */
package cn.rentetra.moneybox.page.galvolor;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.ui.adapter2.GalvolorAdapter;
import app.galvolor.lambda.GalvolorItemBinder;
import app.galvolor.lambda.GalvolorManageDeleteAction;
import app.galvolor.lambda.GalvolorManageNoOp;
import app.viewmodel.GalvolorViewModel;

import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.base.BaseToolbarActivity;
import cn.rentetra.moneybox.entity.GalvolorEntity;
import cn.rentetra.moneybox.widget.SquareImageView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import support.text.TextHelper;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import n0.b.k.n;

import q0.m.e_2;

/**
 * Lists all prebills and shows an empty hint when there are none. Items are bound through
 * GalvolorItemBinder, and fabAdd opens GalvolorAddActivity.
 */
public final class GalvolorManageActivity extends BaseToolbarActivity {

    /**
     * Lazy holder from n.a2 around GalvolorAdapterInitializer. The first getValue, in initViews or
     * in the list observer, builds the adapter and its binder.
     */
    public final Lazy adapter;
    /**
     * Looked up on first getValue in afterInit. Later calls return the instance kept in this
     * activity's ViewModelStore.
     */
    public final Lazy galvolorViewModel;
    public HashMap viewIdCache;

    /**
     * A null activity throws NullPointerException. The entity goes to GalvolorManageDeleteAction
     * without a null check. The second choice is GalvolorManageNoOp.
     */
    public static final void confirmDelete(GalvolorManageActivity galvolorManageActivity, GalvolorEntity galvolorEntity) {
        if (galvolorManageActivity != null) {
            // Each Pair links a label to the action it runs, and the pairs are passed to n.n3 in
            // this order.
            n.n3(galvolorManageActivity, "真的不要这个预入账了吗?", e_2.o(new Pair("狠心删除", new GalvolorManageDeleteAction(galvolorManageActivity, galvolorEntity)), new Pair("留下它", GalvolorManageNoOp.instance)), "提示", 1);
        } else {
            throw null;
        }
    }

    /**
     * Each list emission updates the progress bar, the adapter and the empty views. The observer
     * is removed when this activity is destroyed.
     */
    @Override
    public void afterInit() {
        ((GalvolorViewModel) this.galvolorViewModel.getValue()).getGalvolorList().observe(this, new Observer() {
            @Override
            public final void onChanged(Object o) {
                // A null list is allowed: it is submitted as it is and counts as empty.
                List list = (List) o;
                View progressView = (ProgressBar) findCachedView(ViewIds.pbProgress);
                Intrinsics.checkExpressionValueIsNotNull(progressView, "pbProgress");
                // Hidden on every emission, so after the first list arrives the bar stays hidden.
                progressView.setVisibility(View.GONE);
                ((GalvolorAdapter) adapter.getValue()).differ.submitList(list);
                // The empty hint is shown when there is no galvolor
                boolean empty = list == null || list.isEmpty();
                View emptyImage = (SquareImageView) findCachedView(ViewIds.ivEmpty);
                Intrinsics.checkExpressionValueIsNotNull(emptyImage, "ivEmpty");
                // For example, an empty list shows both ivEmpty and tvEmpty, while a list of 3
                // hides both.
                emptyImage.setVisibility(empty ? View.VISIBLE : View.GONE);
                View emptyText = (TextView) findCachedView(ViewIds.tvEmpty);
                Intrinsics.checkExpressionValueIsNotNull(emptyText, "tvEmpty");
                emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void initViews() {
        TextHelper.prepareList((RecyclerView) findCachedView(ViewIds.rvList), "rvList");
        RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.rvList);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rvList");
        // Getting the adapter here builds it and its binder if nothing has done so yet.
        recyclerView.setAdapter((GalvolorAdapter) this.adapter.getValue());
        FloatingActionButton floatingActionButton = (FloatingActionButton) findCachedView(ViewIds.fabAdd);
        Intrinsics.checkExpressionValueIsNotNull(floatingActionButton, "fabAdd");

        // Opens the page for adding a new galvolor
        final class AddGalvolorAction extends Lambda implements Function0 {

            public AddGalvolorAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                // No bundle is passed, so GalvolorAddActivity opens without an entity.
                n.v3(GalvolorManageActivity.this, GalvolorAddActivity.class, null, null, 6);
                return Unit.INSTANCE;
            }
        }
        n.v2(floatingActionButton, 0L, new AddGalvolorAction(), 1);
    }

    /**
     * Only lazy holders are built here, and activity_galvolor is passed to BaseToolbarActivity.
     */
    public GalvolorManageActivity() {
        super(R.layout.activity_galvolor);
        // Both providers read this activity when invoked, so the view model is scoped to this
        // activity and reused across its configuration changes.
        this.galvolorViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(GalvolorViewModel.class), new GalvolorManageStoreProvider(this), new GalvolorManageFactoryProvider(this));

        final class GalvolorAdapterInitializer extends Lambda implements Function0 {

            public GalvolorAdapterInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                GalvolorAdapter galvolorAdapter = new GalvolorAdapter();
                // The binder is set before the adapter leaves the initializer, so it is in place
                // before the adapter is attached in initViews or given a list.
                galvolorAdapter.itemViewInitializer = new GalvolorItemBinder(galvolorAdapter, GalvolorManageActivity.this);
                return galvolorAdapter;
            }
        }
        this.adapter = n.a2(new GalvolorAdapterInitializer());
    }

    /**
     * Same caching rule as GalvolorDetailActivity: a stored null is not a hit, so a missing id is
     * searched again.
     */
    @Override
    public View findCachedView(int i) {
        if (this.viewIdCache == null) {
            this.viewIdCache = new HashMap();
        }
        View view = (View) this.viewIdCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewIdCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
