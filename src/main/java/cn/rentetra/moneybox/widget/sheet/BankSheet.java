/*
 * A bottom sheet listing a fixed set of banks, each with a display name and an icon resource name.
 * The constructor sets the layout and a Lazy adapter whose click listener is a CategoryChosen
 * holding this sheet. initViews finds rvList and attaches that adapter, and initListeners submits
 * the bank list. This class has no findCachedView, so initViews does its own lookup against
 * viewCache, which is cleared in onDestroyView and onDialogShow.
 */
package cn.rentetra.moneybox.widget.sheet;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.ui.adapter2.BankAdapter;
import app.entity.BankEntity;
import app.sheet.callback.CategoryChosen;

import cn.rentetra.moneybox.base.BaseBottomSheet;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n0.b.k.n;

public final class BankSheet extends BaseBottomSheet {
    public final Lazy adapter;

    @Override
    public void initListeners() {
        // Entries are shown in list order; the last, catch-all entry reuses the ic_asset_bank
        // icon, the same one AssetTypeSheet gives its bank-card type.
        List<BankEntity> list = n.d2(new BankEntity[]{
                new BankEntity("中国银行", "ic_bank_zhongguo"),
                new BankEntity("招商银行", "ic_bank_zhaoshang"),
                new BankEntity("工商银行", "ic_bank_gongshang"),
                new BankEntity("农业银行", "ic_bank_nongye"),
                new BankEntity("建设银行", "ic_bank_jianshe"),
                new BankEntity("邮政储蓄", "ic_bank_youzheng"),
                new BankEntity("广发银行", "ic_bank_guangfa"),
                new BankEntity("交通银行", "ic_bank_jiaotong"),
                new BankEntity("浦发银行", "ic_bank_pufa"),
                new BankEntity("中信银行", "ic_bank_zhongxin"),
                new BankEntity("民生银行", "ic_bank_mingsheng"),
                new BankEntity("华夏银行", "ic_bank_huaxia"),
                new BankEntity("花旗银行", "ic_bank_huaqi"),
                new BankEntity("恒丰银行", "ic_bank_hengfeng"),
                new BankEntity("光大银行", "ic_bank_guangda"),
                new BankEntity("杭州银行", "ic_bank_hangzhou"),
                new BankEntity("泰隆银行", "ic_bank_tailong"),
                new BankEntity("兴业银行", "ic_bank_xingye"),
                new BankEntity("浙商银行", "ic_bank_zheshang"),
                new BankEntity("包商银行", "ic_bank_baoshang"),
                new BankEntity("北京银行", "ic_bank_beijing"),
                new BankEntity("长沙银行", "ic_bank_changsha"),
                new BankEntity("大连银行", "ic_bank_dalian"),
                new BankEntity("东莞银行", "ic_bank_dongguan"),
                new BankEntity("甘肃银行", "ic_bank_gansu"),
                new BankEntity("广州银行", "ic_bank_guangzhou"),
                new BankEntity("贵州银行", "ic_bank_guizhou"),
                new BankEntity("哈尔滨银行", "ic_bank_haerbin"),
                new BankEntity("汇丰银行", "ic_bank_huifeng"),
                new BankEntity("江苏银行", "ic_bank_jiangsu"),
                new BankEntity("江西银行", "ic_bank_jiangxi"),
                new BankEntity("金华银行", "ic_bank_jinghua"),
                new BankEntity("兰州银行", "ic_bank_lanzhou"),
                new BankEntity("龙江银行", "ic_bank_longjiang"),
                new BankEntity("南京银行", "ic_bank_nanjing"),
                new BankEntity("宁波银行", "ic_bank_ningbo"),
                new BankEntity("平安银行", "ic_bank_pingan"),
                new BankEntity("青岛银行", "ic_bank_qingdao"),
                new BankEntity("上海银行", "ic_bank_shanghai"),
                new BankEntity("绍兴银行", "ic_bank_shaoxing"),
                new BankEntity("盛京银行", "ic_bank_shengjing"),
                new BankEntity("深圳发展银行", "ic_bank_shenzhengfazhan"),
                new BankEntity("苏州银行", "ic_bank_suzhou"),
                new BankEntity("台州银行", "ic_bank_taizhou"),
                new BankEntity("微众银行", "ic_bank_weizhong"),
                new BankEntity("厦门银行", "ic_bank_xiamen"),
                new BankEntity("西安银行", "ic_bank_xian"),
                new BankEntity("其他银行", "ic_asset_bank")
        });
        // The list is rebuilt and resubmitted on each initListeners call with the same fixed
        // contents.
        getAdapter().differ.submitList(list);
    }

    public BankSheet() {
        super(cn.rentetra.moneybox.R.layout.sheet_bank);
        // The adapter and its CategoryChosen listener are created only on the first getAdapter
        // call.
        this.adapter = n.a2(new AdapterInitializer());
    }

    @Override
    public void initViews(View view2) {
        // 从视图缓存中查找列表，未命中时从根视图查找并缓存
        int rvListId = ViewIds.rvList;
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View cachedView = (View) viewCache.get(rvListId);
        // A null entry, whether stored or absent, triggers a new findViewById, and its result is
        // cached even if it is null.
        if (cachedView == null) {
            View rootView = getView();
            if (rootView == null) {
                // Without a root view nothing is cached and rvList stays null, so the check below
                // throws.
                cachedView = null;
            } else {
                cachedView = rootView.findViewById(rvListId);
                viewCache.put(rvListId, cachedView);
            }
        }
        final RecyclerView rvList = (RecyclerView) cachedView;
        // Throws when rvList could not be found, before any adapter is set.
        Intrinsics.checkExpressionValueIsNotNull(rvList, "rvList");
        // This is the same adapter instance that initListeners submits to, because a Lazy keeps
        // its first value.
        rvList.setAdapter(getAdapter());
    }

    /**
     * Public so the opener can set it; its result type is left open, and nothing in this class
     * invokes it.
     */
    public Function1<? super BankEntity, ?> onSelected;

    private BankAdapter getAdapter() {
        return (BankAdapter) adapter.getValue();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops views of the destroyed hierarchy so the next initViews searches the new one.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onDialogShow() {
        // Also cleared each time onDialogShow runs, so the next lookup goes to getView again.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    private final class AdapterInitializer extends Lambda implements Function0 {

        @Override
        public Object invoke() {
            final BankAdapter adapter = new BankAdapter();
            // Each adapter built here gets a CategoryChosen bound to this sheet as its item click
            // listener.
            adapter.itemClickListener = new CategoryChosen(BankSheet.this);
            return adapter;
        }

        public AdapterInitializer() {
            super(0);
        }
    }

    /**
     * Filled only by initViews; it maps boxed view ids to views and stays null until then.
     */
    public HashMap viewCache;
}
