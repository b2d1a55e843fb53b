/*
 * Shows the detail page of one credit asset. afterInit reads the asset id from the intent extra
 * "id", then observes the asset, its paged bills and a loading state through AssetViewModel, each
 * handled by an AssetObserver with its own id. The bill list uses a lazily built HomeBillAdapter2
 * whose income and outcome colours come from preferences. Clicks go to CreditDetailClickAction,
 * and the toolbar menu offers transfer, edit and delete. The asset field stays null until the
 * first asset emission, so the code that reads it copes with null.
 */
package cn.rentetra.moneybox.page.asset;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.viewmodel.AppViewModel;
import app.viewmodel.AssetViewModel;
import app.ui.adapter2.HomeBillAdapter2;
import app.page.asset.callbacks.EmptyStateCallback;
import app.page.asset.callbacks.CreditAssetLoader;
import app.page.asset.callbacks.CreditBillLoader;
import app.page.asset.callbacks.CreditBalanceLoader;
import app.page.asset.callbacks.NoOpCreditDetailAction;
import app.page.asset.callbacks.NoOpDetailAction;
import app.page.asset.callbacks.CreditTransferDialogShower;
import app.widget.PreferenceDelegate;

import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.base.BaseDialogFragment;
import cn.rentetra.moneybox.base.BaseToolbarActivity;
import cn.rentetra.moneybox.entity.AssetEntity;
import cn.rentetra.moneybox.entity.HomeAssetEntity;
import cn.rentetra.moneybox.entity.HomeBillEntity;
import cn.rentetra.moneybox.widget.dialog.AssetTransferDialog;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import n0.b.k.n;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

import java.util.HashMap;

import unnamed.AssetCreditDetailEntityAction;

public final class AssetCreditDetailActivity extends BaseToolbarActivity {
    public static final KProperty[] $$delegatedProperties;
    public HashMap _$_findViewCache;
    /**
     * Set in afterInit from the intent; the click actions pass it to the bill pages under
     * "assetId".
     */
    public String assetId;
    /**
     * Written by AssetObserver on each asset emission, possibly with null.
     */
    public HomeAssetEntity asset;
    /**
     * Built on the first getValue, either in initViews or in the bill paging observer, whichever
     * runs first.
     */
    public final Lazy adapter$delegate;
    /**
     * Built once, on first use, so its "fromAsset" argument is the asset as it was at that moment,
     * or null if the asset had not loaded yet.
     */
    public final Lazy transferDialog$delegate;
    /**
     * Both view model delegates use producers with the same id: 0 for AssetViewModel and 1 for
     * AppViewModel.
     */
    public final Lazy viewModel$delegate;
    public final Lazy billViewModel$delegate;
    /**
     * Read through $$delegatedProperties[0]; the outcome delegate uses index 1.
     */
    public final q0.r.a incomeColorPref$delegate;
    public final q0.r.a outcomeColorPref$delegate;

    // Property references handed to the colour preference delegates.
    static {
        // Order matters: the adapter initializer reads index 0 for the income colour and index 1
        // for the outcome colour.
        KProperty[] properties = new KProperty[2];
        q0.q.c.l incomeColorProperty = new q0.q.c.l(Reflection.getOrCreateKotlinClass(AssetCreditDetailActivity.class), "incomeColor", "getIncomeColor()I");
        Reflection.property1(incomeColorProperty);
        properties[0] = incomeColorProperty;
        q0.q.c.l outcomeColorProperty = new q0.q.c.l(Reflection.getOrCreateKotlinClass(AssetCreditDetailActivity.class), "outcomeColor", "getOutcomeColor()I");
        Reflection.property1(outcomeColorProperty);
        properties[1] = outcomeColorProperty;
        $$delegatedProperties = properties;
    }

    public AssetCreditDetailActivity() {
        super(R.layout.activity_asset_credit_detail);
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(0, this);
        viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(AssetViewModel.class), new ViewModelStoreProducer(0, this), factoryProducer);
        ViewModelFactoryProducer billFactoryProducer = new ViewModelFactoryProducer(1, this);
        billViewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(AppViewModel.class), new ViewModelStoreProducer(1, this), billFactoryProducer);
        // -1 is the default for both preference keys, and the adapter initializer treats it as
        // unset.
        Integer defaultColor = -1;
        KClass incomeColorClass = Reflection.getOrCreateKotlinClass(Integer.class);
        incomeColorPref$delegate = new PreferenceDelegate<>(incomeColorClass, defaultColor, "income_color");
        KClass outcomeColorClass = Reflection.getOrCreateKotlinClass(Integer.class);
        outcomeColorPref$delegate = new PreferenceDelegate<>(outcomeColorClass, defaultColor, "outcome_color");
        final class TransferDialogInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // With no asset loaded yet, the bundle carries null under "fromAsset".
                HomeAssetEntity entity = AssetCreditDetailActivity.this.asset;
                AssetEntity assetEntity = entity != null ? entity.toAssetEntity() : null;
                Bundle bundle = new Bundle();
                bundle.putParcelable("fromAsset", assetEntity);
                Fragment fragment = new AssetTransferDialog();
                fragment.setArguments(bundle);
                return fragment;
            }

            public TransferDialogInitializer() {
                super(0);
            }
        }
        TransferDialogInitializer transferDialogInitializer = new TransferDialogInitializer();
        transferDialog$delegate = LazyKt.lazy(transferDialogInitializer);
        final class AdapterInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                AssetCreditDetailActivity activity = AssetCreditDetailActivity.this;
                int incomeColor;
                // -1 means no custom colour is stored, so the theme colour is used
                if (((Number) activity.incomeColorPref$delegate.b(activity, AssetCreditDetailActivity.$$delegatedProperties[0])).intValue() == -1) {
                    incomeColor = n.u0(AssetCreditDetailActivity.this, R.color.income);
                } else {
                    AssetCreditDetailActivity activity1 = AssetCreditDetailActivity.this;
                    incomeColor = ((Number) activity1.incomeColorPref$delegate.b(activity1, AssetCreditDetailActivity.$$delegatedProperties[0])).intValue();
                }
                AssetCreditDetailActivity activity1 = AssetCreditDetailActivity.this;
                int outcomeColor;
                // Same -1 check as for the income colour, falling back to R.color.outcome.
                if (((Number) activity1.outcomeColorPref$delegate.b(activity1, AssetCreditDetailActivity.$$delegatedProperties[1])).intValue() == -1) {
                    outcomeColor = n.u0(AssetCreditDetailActivity.this, R.color.outcome);
                } else {
                    AssetCreditDetailActivity activity2 = AssetCreditDetailActivity.this;
                    outcomeColor = ((Number) activity2.outcomeColorPref$delegate.b(activity2, AssetCreditDetailActivity.$$delegatedProperties[1])).intValue();
                }
                // Ids 0, 1 and 2 select three different callbacks for the adapter, each bound to
                // this activity.
                AssetCreditDetailEntityAction firstAction = new AssetCreditDetailEntityAction(0, AssetCreditDetailActivity.this);
                AssetCreditDetailEntityAction secondAction = new AssetCreditDetailEntityAction(1, AssetCreditDetailActivity.this);
                AssetCreditDetailEntityAction thirdAction = new AssetCreditDetailEntityAction(2, AssetCreditDetailActivity.this);
                HomeBillAdapter2 adapter = new HomeBillAdapter2(incomeColor, outcomeColor, firstAction, secondAction, thirdAction);
                // Registered as a load state listener, so it is called on each change of the
                // adapter's load state.
                EmptyStateCallback listener = new EmptyStateCallback(adapter, AssetCreditDetailActivity.this);
                adapter.addLoadStateListener(listener);
                return adapter;
            }

            public AdapterInitializer() {
                super(0);
            }
        }
        AdapterInitializer adapterInitializer = new AdapterInitializer();
        adapter$delegate = LazyKt.lazy(adapterInitializer);
    }

    /**
     * Static accessor through which outside code reaches the lazily created view model.
     */
    public static final AssetViewModel access$getViewModel$p(AssetCreditDetailActivity assetCreditDetailActivity) {
        return assetCreditDetailActivity.getViewModel();
    }

    // The callbacks reach the view model and the bill prompt under these names.
    public static AssetViewModel viewModelOf(AssetCreditDetailActivity assetCreditDetailActivity) {
        return access$getViewModel$p(assetCreditDetailActivity);
    }

    public static void showDeleteBillConfirm(AssetCreditDetailActivity assetCreditDetailActivity, HomeBillEntity homeBillEntity) {
        access$showDeleteBillConfirm(assetCreditDetailActivity, homeBillEntity);
    }

    /**
     * Passes AssetCreditAddActivity and a bundle holding the current asset under "entity" to n.v3,
     * just as the edit menu item does. A null activity ends in throw null.
     */
    public static final void access$openEditPage(AssetCreditDetailActivity assetCreditDetailActivity) {
        if (assetCreditDetailActivity != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("entity", assetCreditDetailActivity.asset);
            n.v3(assetCreditDetailActivity, AssetCreditAddActivity.class, bundle, null, 4);
            return;
        }
        throw null;
    }

    public static final void access$showDeleteBillConfirm(AssetCreditDetailActivity assetCreditDetailActivity, HomeBillEntity homeBillEntity) {
        if (assetCreditDetailActivity == null) {
            throw null;
        }
        // A null bill shows nothing. Otherwise the first choice runs CreditBillLoader for that
        // bill and the second runs NoOpDetailAction.
        if (homeBillEntity != null) {
            n.n3(assetCreditDetailActivity, "真的不要这条账单了吗?", q0.m.e_2.o(new Pair[]{new Pair<>("狠心删除", new CreditBillLoader(assetCreditDetailActivity, homeBillEntity)), new Pair<>("留下它", NoOpDetailAction.INSTANCE)}), "提示", 1);
        }
    }

    /**
     * Reached when AssetObserver receives a null loading state; the first choice uses
     * CreditTransferDialogShower and the second uses CreditBalanceLoader.
     */
    public static final void access$showHasBillsDialog(AssetCreditDetailActivity assetCreditDetailActivity) {
        if (assetCreditDetailActivity != null) {
            n.p3(assetCreditDetailActivity, "这个资产下还有账单哦，请先转移或者删除这些账单", q0.m.e_2.o(new Pair[]{new Pair<>("转移账单", new CreditTransferDialogShower(assetCreditDetailActivity)), new Pair<>("删除账单", new CreditBalanceLoader(assetCreditDetailActivity))}), "提示", 0, 8);
        } else {
            throw null;
        }
    }

    public final AssetViewModel getViewModel() {
        return (AssetViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Caches views by id in a map created on first call. A lookup that finds no view stores null,
     * and since get then returns null, that id is searched again on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void afterInit() {
        if ((this.assetId = getIntent().getStringExtra("id")) == null) {
            finish();
        }
        // Observer ids: 0 updates the asset fields, 1 feeds bill pages to the adapter and 2
        // handles the delete outcome. All three are bound to this activity's lifecycle.
        getViewModel().observeAsset(this.assetId).observe(this, new AssetObserver<>(0, this));
        getViewModel().pagedBills(this.assetId).observe(this, new AssetObserver<>(1, this));
        getViewModel().getLoadingState().observe(this, new AssetObserver<>(2, this));
    }

    @Override
    public void initViews() {
        f.b.a.a.a.r((RecyclerView) _$_findCachedViewById(ViewIds.rvList), "rvList");
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.rvList);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvList");
        // If this is the first getValue, it builds the adapter and reads both colour preferences.
        recyclerView.setAdapter((HomeBillAdapter2) this.adapter$delegate.getValue());
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.tvMore);
        Intrinsics.checkNotNullExpressionValue(textView, "tvMore");
        // Click action ids: 0 opens the bill filter, 1 adds a bill, 2 handles the account day, 3
        // the repay day, and 4 adds a bill in mode 1.
        n.v2(textView, 0L, new CreditDetailClickAction(0, this), 1);
        FloatingActionButton floatingActionButton = (FloatingActionButton) _$_findCachedViewById(ViewIds.fabAdd);
        Intrinsics.checkNotNullExpressionValue(floatingActionButton, "fabAdd");
        n.v2(floatingActionButton, 0L, new CreditDetailClickAction(1, this), 1);
        TextView textView2 = (TextView) _$_findCachedViewById(ViewIds.tvAccountDay);
        Intrinsics.checkNotNullExpressionValue(textView2, "tvAccountDay");
        n.v2(textView2, 0L, new CreditDetailClickAction(2, this), 1);
        TextView textView3 = (TextView) _$_findCachedViewById(ViewIds.tvRepayDay);
        Intrinsics.checkNotNullExpressionValue(textView3, "tvRepayDay");
        n.v2(textView3, 0L, new CreditDetailClickAction(3, this), 1);
        TextView textView4 = (TextView) _$_findCachedViewById(ViewIds.btRepay);
        Intrinsics.checkNotNullExpressionValue(textView4, "btRepay");
        n.v2(textView4, 0L, new CreditDetailClickAction(4, this), 1);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.transfer_edit_delete, menu);
        tintToolbar();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem == null) {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        }
        int itemId = menuItem.getItemId();
        // Delete needs a loaded asset; edit and transfer run even while asset is null.
        if (itemId != R.id.menu_delete) {
            if (itemId != R.id.menu_edit) {
                if (itemId == R.id.menu_transfer) {
                    // The same dialog instance is reused on every transfer selection.
                    BaseDialogFragment dialogFragment = (AssetTransferDialog) this.transferDialog$delegate.getValue();
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                    dialogFragment.showDialog(supportFragmentManager);
                }
            } else {
                Bundle bundle = new Bundle();
                bundle.putParcelable("entity", this.asset);
                n.v3(this, AssetCreditAddActivity.class, bundle, null, 4);
            }
        } else if (this.asset != null) {
            // The first choice runs CreditAssetLoader and the second runs NoOpCreditDetailAction.
            n.n3(this, "真的不要这个资产了吗?", q0.m.e_2.o(new Pair[]{new Pair<>("狠心删除", new CreditAssetLoader(this)), new Pair<>("留下它", NoOpCreditDetailAction.INSTANCE)}), "提示", 1);
        }
        // Every branch falls through to super, and its result is returned.
        return super.onOptionsItemSelected(menuItem);
    }
}
