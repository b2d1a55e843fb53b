/*
 * A bottom sheet listing fixed asset types grouped under header rows. The constructor sets the
 * layout and a Lazy adapter whose click listener is an AssetTypeChosen holding this sheet.
 * initViews attaches that adapter to rvList, and initListeners submits the hard-coded type list to
 * it. onSelected is public for callers to set and is not read by this class; views go through
 * viewCache, which is cleared in onDestroyView and onDialogShow.
 */
package cn.rentetra.moneybox.widget.sheet;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.ui.adapter2.AssetTypeAdapter;
import app.sheet.callback.AssetTypeChosen;

import cn.rentetra.moneybox.base.BaseBottomSheet;
import cn.rentetra.moneybox.entity.AssetTypeEntity;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n0.b.k.n;

public final class AssetTypeSheet extends BaseBottomSheet {
    public final Lazy adapter;

    @Override
    public void initListeners() {
        // List order is display order. Each entry with code -1 and an empty icon name starts a
        // group. The entries after it share that group's code: 0 for funds, 10 for credit, 20 for
        // prepaid, 30 for investments; debts give their own, 41 borrowed and 42 lent, as
        // AssetDebtActivity's add button does.
        List<AssetTypeEntity> list = n.d2(new AssetTypeEntity[]{
                new AssetTypeEntity(-1, "资金账户", ""),
                new AssetTypeEntity(0, "现金", "ic_asset_cash"),
                new AssetTypeEntity(0, "银行卡", "ic_asset_bank"),
                new AssetTypeEntity(0, "支付宝", "ic_asset_alipay"),
                new AssetTypeEntity(0, "微信", "ic_asset_wechat"),
                new AssetTypeEntity(0, "QQ钱包", "ic_asset_qq"),
                new AssetTypeEntity(0, "京东金融", "ic_asset_jd"),
                new AssetTypeEntity(0, "其他资金", "ic_asset_other_cash"),
                new AssetTypeEntity(-1, "信贷账户", ""),
                new AssetTypeEntity(10, "信用卡", "ic_asset_credit"),
                new AssetTypeEntity(10, "花呗", "ic_asset_huabei"),
                new AssetTypeEntity(10, "白条", "ic_asset_baitiao"),
                new AssetTypeEntity(10, "其他信贷", "ic_asset_other_credit"),
                new AssetTypeEntity(-1, "充值账户", ""),
                new AssetTypeEntity(20, "话费", "ic_asset_huafei"),
                new AssetTypeEntity(20, "公交卡", "ic_asset_gongjiao"),
                new AssetTypeEntity(20, "饭卡", "ic_asset_fanka"),
                new AssetTypeEntity(20, "会员卡", "ic_asset_vip"),
                new AssetTypeEntity(20, "押金", "ic_asset_yajin"),
                new AssetTypeEntity(20, "其他充值", "ic_asset_other_vip"),
                new AssetTypeEntity(-1, "投资理财", ""),
                new AssetTypeEntity(30, "股票", "ic_asset_stock"),
                new AssetTypeEntity(30, "基金", "ic_asset_fund"),
                new AssetTypeEntity(30, "虚拟货币", "ic_asset_bitcoin"),
                new AssetTypeEntity(30, "其他理财", "ic_asset_invest"),
                new AssetTypeEntity(-1, "债务", ""),
                new AssetTypeEntity(41, "借入", "ic_asset_borrow_in"),
                new AssetTypeEntity(42, "借出", "ic_asset_borrow_out")
        });
        // The list is rebuilt and resubmitted on every initListeners call, and its contents never
        // change.
        getAdapter().differ.submitList(list);
    }

    public AssetTypeSheet() {
        super(cn.rentetra.moneybox.R.layout.sheet_asset_type);
        // The adapter is created on the first getAdapter call, not here, so the AssetTypeChosen
        // listener is built only then.
        this.adapter = n.a2(new AdapterInitializer());
    }

    @Override
    public void initViews(View view2) {
        f.b.a.a.a.r((RecyclerView) findCachedView(ViewIds.rvList), "rvList");
        RecyclerView rvList = (RecyclerView) findCachedView(ViewIds.rvList);
        Intrinsics.checkExpressionValueIsNotNull(rvList, "rvList");
        // This is the same adapter instance that initListeners submits to, because a Lazy keeps
        // its first value.
        rvList.setAdapter(getAdapter());
    }

    /**
     * Public so the opener can set it; nothing in this class invokes it.
     */
    public Function1<? super AssetTypeEntity, Unit> onSelected;

    private AssetTypeAdapter getAdapter() {
        return (AssetTypeAdapter) adapter.getValue();
    }

    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        // A stored null is treated as a miss and looked up again next time.
        View view = (View) viewCache.get(id);
        if (view == null) {
            View rootView = getView();
            // Returns null without caching while the fragment has no view.
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops views of the destroyed hierarchy so later lookups search the new one.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onDialogShow() {
        // Also cleared each time onDialogShow runs, which forces new lookups.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    private final class AdapterInitializer extends Lambda implements Function0 {

        @Override
        public Object invoke() {
            final AssetTypeAdapter adapter = new AssetTypeAdapter();
            // Each adapter created here gets its own AssetTypeChosen bound to this sheet.
            adapter.itemClickListener = new AssetTypeChosen(AssetTypeSheet.this);
            return adapter;
        }

        public AdapterInitializer() {
            super(0);
        }
    }

    /**
     * Maps boxed view ids to views; created on the first findCachedView call.
     */
    public HashMap viewCache;
}
