/*
 * Shows one asset's balance and a paged list of its bills, and sends bill and asset actions to
 * other pages and confirmation prompts. The adapter is created in initViews and used by the paging
 * observer set up in afterInit. afterInit reads the asset id, caches each emitted asset in asset
 * and redraws the balance. The menu and button handlers read that cached asset and assetId, so
 * before the first emission they see null. The result of an asset delete comes back through the
 * view model's loading-state LiveData.
 */
package cn.rentetra.moneybox.page.asset;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.paging.PagingData;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.page.asset.callbacks.AssetBalanceLoader;
import app.page.asset.callbacks.AssetBillLoader;
import app.page.asset.callbacks.AssetDetailLoader;
import app.page.asset.callbacks.EmptyListCallback;
import app.page.asset.callbacks.NoOpAssetDetailAction;
import app.page.asset.callbacks.NoOpTransferAction;
import app.page.asset.callbacks.TransferDialogShower;
import app.ui.adapter2.HomeBillAdapter2;
import app.viewmodel.AppViewModel;
import app.viewmodel.AssetViewModel;

import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.base.BaseToolbarActivity;
import cn.rentetra.moneybox.entity.HomeAssetEntity;
import cn.rentetra.moneybox.entity.HomeBillEntity;
import cn.rentetra.moneybox.page.bill.BillAddActivity;
import cn.rentetra.moneybox.page.bill.BillDetailActivity;
import cn.rentetra.moneybox.page.bill.BillFilterActivity;
import cn.rentetra.moneybox.widget.dialog.AssetTransferDialog;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import n0.b.k.n;

/**
 * Detail page of an asset that is neither a credit account nor a debt (started from AssetFragment
 * with "id"): its balance and its bills, with the same menu and prompts as AssetCreditDetailActivity.
 */
public final class AssetDetailActivity extends BaseToolbarActivity {
    /**
     * Set from the "id" extra in afterInit. Without it the page finishes before any observer is
     * registered.
     */
    public String assetId;
    /**
     * Latest value from observeAsset. It is null until the first emission or after a null one; the
     * filter, edit and transfer actions pass whatever it holds at that moment.
     */
    public HomeAssetEntity asset;
    public final Lazy viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(AssetViewModel.class), new ViewModelStoreProducer(0, this), new ViewModelFactoryProducer(0, this));
    public final Lazy billViewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(AppViewModel.class), new ViewModelStoreProducer(1, this), new ViewModelFactoryProducer(1, this));
    /**
     * Lazy, so the dialog is built once. Its fromAsset argument is the asset cached at that first
     * use, and later balance changes do not reach an already built dialog.
     */
    public final Lazy transferDialog$delegate = LazyKt.lazy(new Function0<AssetTransferDialog>() {
        @Override
        public AssetTransferDialog invoke() {
            Bundle bundle = new Bundle();
            bundle.putParcelable("fromAsset", asset != null ? asset.toAssetEntity() : null);
            AssetTransferDialog dialog = new AssetTransferDialog();
            dialog.setArguments(bundle);
            return dialog;
        }
    });
    public HomeBillAdapter2 adapter;

    public AssetDetailActivity() {
        super(R.layout.activity_asset_detail);
    }

    /**
     * Resolves the lazy AssetViewModel, creating it on the first call. Every view model use in
     * this page goes through here.
     */
    public static AssetViewModel viewModelOf(AssetDetailActivity activity) {
        return (AssetViewModel) activity.viewModel$delegate.getValue();
    }

    @Override
    public void initViews() {
        // The first two arguments are derived from the income and outcome colour resources. The
        // three callbacks are BillAction kinds 0, 1 and 2.
        adapter = new HomeBillAdapter2(n.u0(this, R.color.income), n.u0(this, R.color.outcome),
                new BillAction(0), new BillAction(1), new BillAction(2));
        RecyclerView rvList = (RecyclerView) findCachedView(ViewIds.rvList);
        f.b.a.a.a.r(rvList, "rvList");
        rvList.setAdapter(adapter);
        adapter.addLoadStateListener(new EmptyListCallback(adapter, this));
        n.v2(findCachedView(ViewIds.tvMore), 0L, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Bundle bundle = new Bundle();
                // Sends the asset converted to AssetEntity under "asset", or null if no asset has
                // arrived yet.
                bundle.putParcelable("asset", asset != null ? asset.toAssetEntity() : null);
                n.v3(AssetDetailActivity.this, BillFilterActivity.class, bundle, null, 4);
                return Unit.INSTANCE;
            }
        }, 1);
        n.v2(findCachedView(ViewIds.fabAdd), 0L, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Bundle bundle = new Bundle();
                // New bills get only the asset id, so this works even before observeAsset has
                // emitted.
                bundle.putString("assetId", assetId);
                n.v3(AssetDetailActivity.this, BillAddActivity.class, bundle, null, 4);
                return Unit.INSTANCE;
            }
        }, 1);
    }

    @Override
    public void afterInit() {
        // The id is stored in assetId before the null check.
        if ((assetId = getIntent().getStringExtra("id")) == null) {
            finish();
            return;
        }
        viewModelOf(this).observeAsset(assetId).observe(this, new Observer<HomeAssetEntity>() {
            @Override
            public void onChanged(HomeAssetEntity it) {
                asset = it;
                // Balance is the starting money plus total income minus total outcome: for example
                // 100 + 50 − 30 gives 120. A null emission leaves the old text but clears asset.
                if (it != null) {
                    ((TextView) findCachedView(ViewIds.prefixMoney)).setText("当前余额");
                    ((TextView) findCachedView(ViewIds.tvMoney)).setText("¥ " + n.I1(it.money + it.totalIncome - it.totalOutcome));
                }
            }
        });
        viewModelOf(this).pagedBills(assetId).observe(this, new Observer<PagingData<HomeBillEntity>>() {
            @Override
            public void onChanged(PagingData<HomeBillEntity> data) {
                // Hands each PagingData to the adapter together with the activity's lifecycle.
                adapter.submitData(getLifecycle(), data);
            }
        });
        // null: the asset still has bills; true or false: the asset was deleted or not.
        viewModelOf(this).getLoadingState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean it) {
                if (it == null) {
                    // The prompt offers 转移账单 and then 删除账单. The page stays open, since the asset
                    // was not deleted.
                    n.p3(AssetDetailActivity.this, "这个资产下还有账单哦，请先转移或者删除这些账单", q0.m.e_2.o(new Pair[]{new Pair<>("转移账单", new TransferDialogShower(AssetDetailActivity.this)), new Pair<>("删除账单", new AssetBalanceLoader(AssetDetailActivity.this))}), "提示", 0, 8);
                    return;
                }
                // True or false both end the page, after a message of 删除成功 or 删除失败.
                n.H3(AssetDetailActivity.this, "删除" + (it ? "成功" : "失败"));
                finish();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.transfer_edit_delete, menu);
        // Runs after inflate, so the items just added exist when the toolbar is tinted.
        tintToolbar();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Transfer and edit run even while asset is null; only delete requires it.
        if (itemId == R.id.menu_transfer) {
            new TransferDialogShower(this).invoke();
        } else if (itemId == R.id.menu_edit) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("entity", asset);
            n.v3(this, AssetCommonAddActivity.class, bundle, null, 4);
        } else if (itemId == R.id.menu_delete && asset != null) {
            // Buttons in order: 狠心删除 runs AssetDetailLoader, and 留下它 runs a no-op action.
            n.n3(this, "真的不要这个资产了吗?", q0.m.e_2.o(new Pair[]{new Pair<>("狠心删除", new AssetDetailLoader(this)), new Pair<>("留下它", NoOpAssetDetailAction.INSTANCE)}), "提示", 1);
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /** Bill rows: 0 opens the detail, 1 the edit page (not for types 10, 11 and 2), 2 asks to delete. */
    final class BillAction implements Function1<HomeBillEntity, Unit> {
        final int kind;

        BillAction(int kind) {
            this.kind = kind;
        }

        @Override
        public Unit invoke(HomeBillEntity entity) {
            // Kinds 0 and 1 send the bill as "entity". The delete kind ignores this bundle and
            // gives the bill straight to AssetBillLoader.
            Bundle bundle = new Bundle();
            bundle.putParcelable("entity", entity);
            if (kind == 0) {
                n.v3(AssetDetailActivity.this, BillDetailActivity.class, bundle, null, 4);
            } else if (kind == 1) {
                // Transfer (10), account-change (11) and reimbursement bad-debt (2) bills are
                // refused with a message; every other type opens BillAddActivity.
                if (entity.getType() == 10) {
                    n.H3(AssetDetailActivity.this, "转账流水暂不支持修改");
                } else if (entity.getType() == 11) {
                    n.H3(AssetDetailActivity.this, "账户变动流水暂不支持修改");
                } else if (entity.getType() == 2) {
                    n.H3(AssetDetailActivity.this, "报销坏账流水暂不支持修改");
                } else {
                    n.v3(AssetDetailActivity.this, BillAddActivity.class, bundle, null, 4);
                }
            } else {
                // Every kind other than 0 and 1 lands here and asks for confirmation before
                // deleting.
                n.n3(AssetDetailActivity.this, "真的不要这条账单了吗?", q0.m.e_2.o(new Pair[]{new Pair<>("狠心删除", new AssetBillLoader(AssetDetailActivity.this, entity)), new Pair<>("留下它", NoOpTransferAction.INSTANCE)}), "提示", 1);
            }
            return Unit.INSTANCE;
        }
    }
}
