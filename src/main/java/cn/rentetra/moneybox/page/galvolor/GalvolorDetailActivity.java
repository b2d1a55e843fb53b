/*
 * Loads a galvolor from the launching intent and binds this screen to it. afterInit attaches
 * GalvolorDetailObserver instances keyed 0 to 3 to the delete result, the load state, a paging
 * stream built over GetGalvolorById and the DAO's bill count. Key 2 passes each PagingData into
 * the lazily built HomeBillAdapter2. View models are resolved lazily from this activity's own
 * ViewModelStore through the index-keyed provider classes. Editing goes through
 * GalvolorAddActivity with request code 100, and a successful result replaces entity.
 */
package cn.rentetra.moneybox.page.galvolor;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.ui.adapter2.HomeBillAdapter2;
import app.ui.adapter.DatabaseViewModel;
import app.galvolor.lambda.GalvolorEmptyUpdater;
import app.galvolor.lambda.GalvolorDeleteAction;
import app.galvolor.lambda.GalvolorNoOpA;
import app.galvolor.lambda.GalvolorNoOpB;
import app.galvolor.lambda.GalvolorToBillAction;
import app.widget.PreferenceDelegate;
import app.viewmodel.AppViewModel;
import app.viewmodel.GetGalvolorById;
import app.viewmodel.GalvolorViewModel;

import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.base.BaseToolbarActivity;
import cn.rentetra.moneybox.entity.HomeBillEntity;
import cn.rentetra.moneybox.entity.GalvolorEntity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import support.text.TextHelper;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

import n0.b.k.n;
import androidx.lifecycle.MutableLiveData;
import n0.o.m;
import n0.q.h0;
import androidx.paging.PagingConfig;

import q0.m.e_2;
import q0.q.c.l;

/**
 * Shows one galvolor with its bills as a paged list and their count. The menu edits or deletes the
 * galvolor. btEntryBill and fabAdd act on the bills under it.
 */
public final class GalvolorDetailActivity extends BaseToolbarActivity {

    /**
     * Set from the "entity" extra in afterInit and possibly replaced in onActivityResult. While it
     * is null, menu delete and the btEntryBill handler do nothing, and afterInit queries with the
     * id "".
     */
    public GalvolorEntity entity;

    /**
     * Property references passed to b on the color delegates: index 0 is incomeColor and 1 is
     * outcomeColor. They are filled once in the static initializer.
     */
    public static final KProperty[] propertyDelegates;

    /**
     * Integer preference under "income_color", where the default -1 means unset. outcomeColor
     * follows the same scheme under "outcome_color".
     */
    public final q0.r.a incomeColor;
    public final q0.r.a outcomeColor;
    public final Lazy billListViewModel;
    /**
     * Resolved on first getValue, which asks GalvolorDetailStoreProvider(0) for this activity's
     * store. ComponentActivity throws IllegalStateException if that happens before the activity is
     * attached to its application.
     */
    public final Lazy galvolorViewModel;
    /**
     * Built once on first getValue, so the color preferences are read at that moment. A later
     * preference change does not rerun this initializer.
     */
    public final Lazy adapter;
    public HashMap viewIdCache;

    /**
     * A null activity throws NullPointerException, and a null bill is ignored. The first choice
     * runs GalvolorToBillAction for this bill. The second choice is GalvolorNoOpA.
     */
    public static final void confirmDelete(GalvolorDetailActivity galvolorDetailActivity, HomeBillEntity homeBillEntity) {
        if (galvolorDetailActivity == null) {
            throw null;
        } else if (homeBillEntity != null) {
            n.n3(galvolorDetailActivity, "真的不要这条账单了吗?", e_2.o(new Pair("狠心删除", new GalvolorToBillAction(galvolorDetailActivity, homeBillEntity)), new Pair("留下它", GalvolorNoOpA.instance)), "提示", 1);
        }
    }

    /**
     * Static accessor so code outside the class can reach the lazily created GalvolorViewModel.
     */
    public static final GalvolorViewModel galvolorViewModelOf(GalvolorDetailActivity galvolorDetailActivity) {
        return galvolorDetailActivity.getGalvolorViewModel();
    }

    /** GalvolorDeleteAction and GalvolorLaunchAction reach the view model under this name. */
    public static final GalvolorViewModel getViewModel(GalvolorDetailActivity galvolorDetailActivity) {
        return galvolorViewModelOf(galvolorDetailActivity);
    }

    /**
     * Every observer here is bound to this activity as LifecycleOwner, so LiveData removes each
     * one when the activity is destroyed.
     */
    @Override
    public void afterInit() {
        // The entity must be read before its id is used below. All four observers are
        // GalvolorDetailObserver, and the index picks the branch: 0 for the delete result, 1 for
        // the load state, 2 for the paged list, 3 for the bill count.
        this.entity = (GalvolorEntity) getIntent().getParcelableExtra("entity");
        ((MutableLiveData) getGalvolorViewModel().deleteResult.getValue()).observe(this, new GalvolorDetailObserver<>(0, this));
        ((MutableLiveData) getGalvolorViewModel().loadState.getValue()).observe(this, new GalvolorDetailObserver<>(1, this));
        GalvolorViewModel viewModel = getGalvolorViewModel();
        GalvolorEntity galvolorEntity = this.entity;
        String galvolorId;
        // A missing entity or id becomes "", so GetGalvolorById and the count query still get a
        // non-null string. For example, an intent without the extra pages and counts under id "".
        if (galvolorEntity == null || (galvolorId = galvolorEntity.id) == null) {
            galvolorId = "";
        }
        // Pages of 10 bills with a prefetch distance of 5, starting at key 0
        PagingConfig pagingConfig = new PagingConfig(10, 5);
        Integer initialKey = 0;
        // The page source is bound to this galvolor's id as it is at this point.
        GetGalvolorById sourceFactory = new GetGalvolorById(viewModel, galvolorId);
        // The factory, initial key 0 and config go into h0. The stream taken from it through m.a
        // is observed with index 2, which hands each PagingData to the adapter along with this
        // lifecycle.
        m.a(new h0(sourceFactory, initialKey, pagingConfig, null).d, null, 0L, 3).observe(this, new GalvolorDetailObserver<>(2, this));
        // GalvolorViewModel is used here as a DatabaseViewModel, which is where getDao comes from.
        // It is the same lazily resolved instance as above.
        DatabaseViewModel viewModel2 = getGalvolorViewModel();
        GalvolorEntity galvolorEntity2 = this.entity;
        String countGalvolorId;
        // Same "" fallback, read from entity again. Both queries see one id, since nothing between
        // the two reads changes entity.
        if (galvolorEntity2 == null || (countGalvolorId = galvolorEntity2.id) == null) {
            countGalvolorId = "";
        }
        // Each emitted count goes to observer 3, which writes it into tvCount, so 7 shows as "7条".
        viewModel2.getDao().observeBillCount(countGalvolorId).observe(this, new GalvolorDetailObserver<>(3, this));
    }

    @Override
    public void initViews() {
        TextHelper.prepareList((RecyclerView) findCachedView(ViewIds.rvList), "rvList");
        RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.rvList);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rvList");
        // Getting the adapter here builds it, and reads the color preferences, if nothing has done
        // so yet.
        recyclerView.setAdapter((HomeBillAdapter2) this.adapter.getValue());
        TextView textView = (TextView) findCachedView(ViewIds.btEntryBill);
        Intrinsics.checkExpressionValueIsNotNull(textView, "btEntryBill");
        // btEntryBill runs GalvolorDetailClickHandler branch 0, and fabAdd runs branch 1.
        n.v2(textView, 0L, new GalvolorDetailClickHandler(0, this), 1);
        FloatingActionButton floatingActionButton = (FloatingActionButton) findCachedView(ViewIds.fabAdd);
        Intrinsics.checkExpressionValueIsNotNull(floatingActionButton, "fabAdd");
        n.v2(floatingActionButton, 0L, new GalvolorDetailClickHandler(1, this), 1);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem != null) {
            switch (menuItem.getItemId()) {
                case R.id.menu_delete:
                    GalvolorEntity galvolorEntity = this.entity;
                    if (galvolorEntity != null) {
                        n.n3(this, "真的不要这个预入账了吗?", e_2.o(new Pair("狠心删除", new GalvolorDeleteAction(this, galvolorEntity)), new Pair("留下它", GalvolorNoOpB.instance)), "提示", 1);
                        break;
                    }
                    break;
                case R.id.menu_edit:
                    // The current entity, possibly null, is sent under "entity". Request code 100
                    // is what onActivityResult checks before it accepts the edited copy.
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("entity", this.entity);
                    n.t3(this, GalvolorAddActivity.class, bundle, 100);
                    break;
            }
            return super.onOptionsItemSelected(menuItem);
        }
        // A null item fails inside checkNotNullParameter with a NullPointerException, so the throw
        // after it is not reached.
        Intrinsics.checkNotNullParameter(null, "item");
        throw null;
    }

    /**
     * The first call creates or fetches GalvolorViewModel through the index-0 store and factory
     * providers. Later calls, including those through getViewModel and galvolorViewModelOf, return
     * that same instance.
     */
    public final GalvolorViewModel getGalvolorViewModel() {
        return (GalvolorViewModel) this.galvolorViewModel.getValue();
    }

    /**
     * -1 is Activity.RESULT_OK. Any other result code or request code leaves entity unchanged.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i2 == -1 && i == 100) {
            // An intent of null sets entity to null instead of keeping the previous value.
            this.entity = intent != null ? (GalvolorEntity) intent.getParcelableExtra("result") : null;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.edit_delete, menu);
        return super.onCreateOptionsMenu(menu);
    }

    static {
        // The index order must match the propertyDelegates lookups in BillAdapterInitializer.
        KProperty[] properties = new KProperty[2];
        l incomeColorReference = new l(Reflection.getOrCreateKotlinClass(GalvolorDetailActivity.class), "incomeColor", "getIncomeColor()I");
        Reflection.property1(incomeColorReference);
        properties[0] = incomeColorReference;
        l outcomeColorReference = new l(Reflection.getOrCreateKotlinClass(GalvolorDetailActivity.class), "outcomeColor", "getOutcomeColor()I");
        Reflection.property1(outcomeColorReference);
        properties[1] = outcomeColorReference;
        propertyDelegates = properties;
    }

    public GalvolorDetailActivity() {
        super(R.layout.activity_galvolor_detail);
        // Index 0 on both providers selects the GalvolorViewModel branches. The AppViewModel below
        // uses the same store and default factory.
        this.galvolorViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(GalvolorViewModel.class), new GalvolorDetailStoreProvider(0, this), new GalvolorDetailFactoryProvider(0, this));
        this.billListViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AppViewModel.class), new GalvolorDetailStoreProvider(1, this), new GalvolorDetailFactoryProvider(1, this));
        // -1 means no custom color is stored
        Integer noColor = Integer.valueOf(-1);
        KClass integerClass = Reflection.getOrCreateKotlinClass(Integer.class);
        this.incomeColor = new PreferenceDelegate(integerClass, noColor, "income_color");
        KClass integerClass2 = Reflection.getOrCreateKotlinClass(Integer.class);
        this.outcomeColor = new PreferenceDelegate(integerClass2, noColor, "outcome_color");

        // Builds the bill list adapter with the stored colors, falling back to the theme colors
        final class BillAdapterInitializer extends Lambda implements Function0 {

            public BillAdapterInitializer() {
                super(0);
            }

            /**
             * Each color resolves on its own. For example, income stored as -1 and outcome stored
             * as some color give the n.u0 value for R.color.income and the stored outcome value.
             */
            @Override
            public Object invoke() {
                int incomeColorValue;
                if (((Number) incomeColor.b(GalvolorDetailActivity.this, GalvolorDetailActivity.propertyDelegates[0])).intValue() == -1) {
                    incomeColorValue = n.u0(GalvolorDetailActivity.this, R.color.income);
                } else {
                    incomeColorValue = ((Number) incomeColor.b(GalvolorDetailActivity.this, GalvolorDetailActivity.propertyDelegates[0])).intValue();
                }
                int outcomeColorValue;
                if (((Number) outcomeColor.b(GalvolorDetailActivity.this, GalvolorDetailActivity.propertyDelegates[1])).intValue() == -1) {
                    outcomeColorValue = n.u0(GalvolorDetailActivity.this, R.color.outcome);
                } else {
                    outcomeColorValue = ((Number) outcomeColor.b(GalvolorDetailActivity.this, GalvolorDetailActivity.propertyDelegates[1])).intValue();
                }
                unnamed.GalvolorDetailEntityAction firstCallback = new unnamed.GalvolorDetailEntityAction(0, GalvolorDetailActivity.this);
                unnamed.GalvolorDetailEntityAction secondCallback = new unnamed.GalvolorDetailEntityAction(1, GalvolorDetailActivity.this);
                unnamed.GalvolorDetailEntityAction thirdCallback = new unnamed.GalvolorDetailEntityAction(2, GalvolorDetailActivity.this);
                HomeBillAdapter2 billAdapter = new HomeBillAdapter2(incomeColorValue, outcomeColorValue, firstCallback, secondCallback, thirdCallback);
                // The listener is added before the lazy returns the adapter. Observer 2 always
                // goes through adapter.getValue, so the listener is in place before any PagingData
                // is submitted.
                GalvolorEmptyUpdater listener = new GalvolorEmptyUpdater(billAdapter, GalvolorDetailActivity.this);
                billAdapter.addLoadStateListener(listener);
                return billAdapter;
            }
        }
        // A one-argument LazyKt.lazy guards the first run with a lock and caches the result.
        this.adapter = LazyKt.lazy(new BillAdapterInitializer());
    }

    /**
     * Checks the map first and calls findViewById only on a miss. A null result is stored as well,
     * but get then returns null, so an id missing from the layout is searched again on every call.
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
