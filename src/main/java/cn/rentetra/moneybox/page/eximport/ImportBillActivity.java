/*
 * Shows the bills that belong to one import, picked by the importId extra, as a paged list.
 * afterInit builds a paging flow from GetBillById on AppViewModel and hands each PagingData to the
 * HomeBillAdapter2 that initViews sets on rvList. AdapterFactory builds that adapter lazily,
 * reading incomeColor and outcomeColor through properties4 and falling back to color resources
 * when either holds -1. showDeleteDialog offers a two-button prompt for one bill.
 */
package cn.rentetra.moneybox.page.eximport;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.ui.adapter2.HomeBillAdapter2;
import app.page.importlambda.NoOpAction;
import app.page.importlambda.SaveBillAction;
import app.page.importlambda.UpdateEmptyStateAction;
import app.viewmodel.AppViewModel;
import app.viewmodel.GetBillById;

import cn.rentetra.moneybox.base.BaseToolbarActivity;
import cn.rentetra.moneybox.entity.HomeBillEntity;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import unnamed.ImportBillItemClick;

import support.text.TextHelper;

import n0.b.k.n;
import n0.o.m;
import n0.q.h0;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

public final class ImportBillActivity extends BaseToolbarActivity {
    /**
     * Created in the constructor with default -1 and key income_color; read through
     * properties4[0].
     */
    public final q0.r.a incomeColor;
    /**
     * Created in the constructor with default -1 and key outcome_color; read through
     * properties4[1].
     */
    public final q0.r.a outcomeColor;
    public final Lazy adapter;
    public final Lazy viewModel;
    public HashMap viewCache;
    /**
     * Index 0 describes incomeColor and index 1 outcomeColor; AdapterFactory depends on this
     * order.
     */
    public static final KProperty[] properties4;

    /**
     * Does nothing for a null entity; otherwise the first of two buttons runs SaveBillAction on
     * the entity and the second runs NoOpAction.
     */
    public static final void showDeleteDialog(ImportBillActivity activity, HomeBillEntity entity) {
        Pair[] pairs = null;
        if (entity != null){
            Pair deletePair=new Pair("狠心删除", new SaveBillAction(activity, entity));
            Pair keepPair=new Pair("留下它", NoOpAction.INSTANCE);
            pairs=new Pair[]{deletePair, keepPair};
            n.n3(activity, "真的不要这条账单了吗?", q0.m.e_2.o(pairs), "提示", 1);
        }
    }

    @Override
    public void afterInit() {
        // A missing extra becomes the empty id, which is passed to GetBillById unchanged.
        String importId=getIntent().getStringExtra("importId");
        if(importId == null){
            importId = "";
        }
        AppViewModel appViewModel = (AppViewModel) viewModel.getValue();
        // Page size 10 with prefetch distance 5; the source starts at key 0.
        PagingConfig pagingConfig = new PagingConfig(10, 5);
        Integer initialKey = 0;
        GetBillById sourceFactory = new GetBillById(appViewModel, importId);
        kotlinx.coroutines.flow.Flow billFlow = n.k(new h0<>(sourceFactory, initialKey, pagingConfig, null).d, n.x1(appViewModel));
        j0.a.n2.h mapper = j0.a.n2.h.g;
        m.a(new j0.a.n2.i(billFlow, mapper), null, 0L, 3)
                .observe(this, new Observer() {
                    @Override
                    public void onChanged(Object o) {
                        PagingData pagedlist = (PagingData) o;
                        HomeBillAdapter2 Home_bill_adapter2 = (HomeBillAdapter2)(ImportBillActivity.this.adapter.getValue());
                        androidx.lifecycle.Lifecycle lifecycle = ImportBillActivity.this.getLifecycle();
                        // Each PagingData is passed, with this activity's Lifecycle, to the
                        // adapter's d.
                        Home_bill_adapter2.d(lifecycle, pagedlist);
                    }
                });
    }

    @Override
    public void initViews() {
        RecyclerView irecyclerview =(RecyclerView)findCachedView(ViewIds.rvList);
        // Prepares the list before the adapter is attached on the next line.
        TextHelper.setupList(irecyclerview, "rvList");
        ((RecyclerView)findCachedView(ViewIds.rvList)).setAdapter((HomeBillAdapter2)adapter.getValue());
    }

    @Override
    public View findCachedView(int i) {
        if(viewCache == null){
            viewCache = new HashMap();
        }
        View view = (View)viewCache.get(Integer.valueOf(i));
        // A null lookup result is cached as null, so that id is looked up again on each call.
        if(view == null){
            view = findViewById(i);
            viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    static {
        // Builds the property descriptors once per class, income first then outcome, for the color
        // reads in AdapterFactory.
        KProperty[] kproperty = new KProperty[2];
        q0.q.c.l k_property = new q0.q.c.l(Reflection.getOrCreateKotlinClass(ImportBillActivity.class), "incomeColor", "getIncomeColor()I");
        Reflection.property1(k_property);
        kproperty[0] = k_property;
        k_property = new q0.q.c.l(Reflection.getOrCreateKotlinClass(ImportBillActivity.class), "outcomeColor", "getOutcomeColor()I");
        Reflection.property1(k_property);
        kproperty[1] = k_property;
        properties4 = kproperty;
    }

    public static final class ImportBillStoreProvider extends Lambda implements Function0 {
        public final ComponentActivity activity;

        @Override
        public ViewModelStore invoke() {
            return activity.getViewModelStore();
        }

        public ImportBillStoreProvider(ComponentActivity componentactivity) {
            super(0);
            activity=componentactivity;
        }
    }

    public static final class ImportBillFactoryProvider extends Lambda implements Function0 {
        public final ComponentActivity activity;

        @Override
        public ViewModelProvider.Factory invoke() {
            return activity.getDefaultViewModelProviderFactory();
        }

        public ImportBillFactoryProvider(ComponentActivity componentactivity) {
            super(0);
            activity=componentactivity;
        }
    }

    final class AdapterFactory extends Lambda implements Function0 {

        @Override
        public Object invoke() {
            ImportBillActivity importBillActivity = ImportBillActivity.this;
            int i;
            // -1 means no color is held: a value of -1 uses R.color.income through n.u0, while any
            // other value, such as a set color, is used as is.
            if(((Number)importBillActivity.incomeColor.b(importBillActivity, properties4[0])).intValue() == -1){
                i = n.u0(ImportBillActivity.this, cn.rentetra.moneybox.R.color.income);
            }else{
                i=((Number)importBillActivity.incomeColor.b(importBillActivity, properties4[0])).intValue();
            }
            int j;
            if(((Number)importBillActivity.outcomeColor.b(importBillActivity, properties4[1])).intValue() == -1){
                j = n.u0(ImportBillActivity.this, cn.rentetra.moneybox.R.color.outcome);
            }else{
                j=((Number)importBillActivity.outcomeColor.b(importBillActivity, properties4[1])).intValue();
            }
            // The three ImportBillItemClick lambdas differ only by kind 0, 1 and 2, one per
            // adapter callback.
            HomeBillAdapter2 home_bill_adapter2 = new HomeBillAdapter2(
                i,j,
                new ImportBillItemClick(0, ImportBillActivity.this), new ImportBillItemClick(1, ImportBillActivity.this),
                new ImportBillItemClick(2, ImportBillActivity.this)
            );
            UpdateEmptyStateAction updateEmptyStateAction=new UpdateEmptyStateAction(home_bill_adapter2, ImportBillActivity.this);
            // UpdateEmptyStateAction receives the adapter's load-state changes along with the
            // adapter and this activity.
            home_bill_adapter2.addLoadStateListener(updateEmptyStateAction);
            return home_bill_adapter2;
        }

        AdapterFactory() {
            super(0);
        }
    }

    public ImportBillActivity() {
        super(cn.rentetra.moneybox.R.layout.activity_import_manage);
        // AppViewModel is resolved from this activity's own store and default factory, so it lives
        // in this activity's scope.
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(AppViewModel.class),
            new ImportBillStoreProvider(this),
            new ImportBillFactoryProvider(this));
        // -1 is the shared default that AdapterFactory treats as "use the resource color".
        Integer integer1Integer=Integer.valueOf(-1);
        incomeColor = n.i(Reflection.getOrCreateKotlinClass(Integer.class), integer1Integer, "income_color");
        outcomeColor = n.i(Reflection.getOrCreateKotlinClass(Integer.class), integer1Integer, "outcome_color");
        // Deferred, so AdapterFactory first runs when initViews reads the adapter, after both
        // color fields are set.
        adapter = n.a2(new AdapterFactory());
    }
}
