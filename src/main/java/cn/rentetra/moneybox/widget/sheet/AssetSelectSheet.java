/*
 * A bottom sheet that lists home assets and reports the tapped one, or a placeholder not-counted
 * asset, through the onSelected callback, then dismisses itself. Callers build it through
 * Factory.newInstance, which stores showNone in the arguments bundle and sets the callback on the
 * instance. initViews attaches the lazily created adapter and both click handlers. initListeners
 * shows or hides the none row and feeds each emission of observeHomeAssets into that same adapter.
 * Views are looked up through viewCache, which is cleared in onDestroyView and onDialogShow.
 */
package cn.rentetra.moneybox.widget.sheet;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.ui.adapter2.HomeAssetAdapter2;
import app.viewmodel.AssetViewModel;

import cn.rentetra.moneybox.base.BaseBottomSheet;
import cn.rentetra.moneybox.entity.AssetEntity;
import cn.rentetra.moneybox.entity.HomeAssetEntity;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import n0.b.k.n;

public final class AssetSelectSheet extends BaseBottomSheet {

    /**
     * Used by the static newInstance; its constructor ignores the marker argument.
     */
    public static final Factory FACTORY = new Factory(null);

    /**
     * 惰性加载列表适配器
     */
    public final Lazy adapter$delegate = n.a2(AssetSelectAdapterFactory.INSTANCE);

    /**
     * 资产 ViewModel
     */
    public final Lazy viewModel$delegate;

    /**
     * 选择回调
     */
    public Function1<? super AssetEntity, Unit> onSelected;

    @Override
    public void initListeners() {
        // 获取当前的配置信息
        Bundle arguments = getArguments();
        // With no bundle at all this is true; a bundle without the key yields false, because
        // Bundle.getBoolean defaults to false.
        final boolean showNone = arguments != null ? arguments.getBoolean("showNone") : true;
        // 未计入项目
        final ConstraintLayout clNone = (ConstraintLayout) findCachedView(ViewIds.clNone);
        Intrinsics.checkExpressionValueIsNotNull(clNone, "clNone");
        clNone.setVisibility(showNone ? View.VISIBLE : View.GONE);

        final AssetViewModel vm = getViewModel();
        // The observer is bound to this fragment's lifecycle, so emissions arrive only while it is
        // started; each one is cast to a list of HomeAssetEntity and handed to the adapter's
        // differ.
        vm.getRepository().observeHomeAssets().observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                List<HomeAssetEntity> list = (List) obj;
                getAdapter().differ.submitList(list);
            }
        });
    }

    @Override
    public void initViews(View view) {
        // 列表
        f.b.a.a.a.r((RecyclerView) findCachedView(ViewIds.rvList), "rvList");
        final RecyclerView rvList = (RecyclerView) findCachedView(ViewIds.rvList);
        Intrinsics.checkExpressionValueIsNotNull(rvList, "rvList");
        RecyclerView view2 = rvList;

        // 构建列表视图
        final AssetClickHandler clickHandler = new AssetClickHandler();
        final HomeAssetAdapter2 adapter = getAdapter();
        // This is the same adapter instance that initListeners submits to, because a Lazy keeps
        // its first value.
        adapter.itemClickListener = clickHandler;
        view2.setAdapter(adapter);

        // 未计入按钮
        final ConstraintLayout clNone = (ConstraintLayout) findCachedView(ViewIds.clNone);
        Intrinsics.checkExpressionValueIsNotNull(clNone, "clNone");
        final NoneClickHandler noneClickHandler = new NoneClickHandler();
        n.v2(clNone, 0L, noneClickHandler, 1);
    }

    /**
     * 获取adapter实例
     */
    private HomeAssetAdapter2 getAdapter() {
        // A Lazy's value does not change once it is initialized, so every call returns the adapter
        // created on first use.
        Lazy mLazy = this.adapter$delegate;
        return (HomeAssetAdapter2) mLazy.getValue();
    }

    /**
     * 获取 ViewModel 实例
     */
    private AssetViewModel getViewModel() {
        return (AssetViewModel) this.viewModel$delegate.getValue();
    }

    public AssetSelectSheet() {
        super(cn.rentetra.moneybox.R.layout.sheet_asset_select);
        // The owner producer returns this sheet and the store producer asks it for its
        // ViewModelStore, so the store handed to n.W is this sheet's own.
        final AssetSelectFragmentProvider ownerProducer = new AssetSelectFragmentProvider(this);
        final KClass vmClass = Reflection.getOrCreateKotlinClass(AssetViewModel.class);
        final AssetSelectViewModelStoreProvider storeProducer = new AssetSelectViewModelStoreProvider(ownerProducer);
        final Lazy vmLazy = n.W(this, vmClass, storeProducer, null);
        this.viewModel$delegate = vmLazy;
    }

    private final class AssetClickHandler extends Lambda implements Function3 {
        @Override
        public Object invoke(Object p1, Object p2, Object p3) {
            final app.ui.adapter3.MultiTypeAdapter.ItemViewHolder holder = (app.ui.adapter3.MultiTypeAdapter.ItemViewHolder) p1;
            ((Number) p2).intValue();
            final HomeAssetEntity data = (HomeAssetEntity) p3;
            // A null holder or null data fails through Intrinsics.checkNotNullParameter, which
            // throws before any callback runs.
            if (holder == null) {
                Intrinsics.checkNotNullParameter(null, "<anonymous parameter 0>");
                throw null;
            } else if (data != null) {
                // The entity is converted with toAssetEntity before it is reported; with no
                // callback set, the tap still dismisses the sheet.
                Function1<? super AssetEntity, Unit> onSelected = AssetSelectSheet.this.onSelected;
                if (onSelected != null) {
                    onSelected.invoke(data.toAssetEntity());
                }
                AssetSelectSheet.this.dismiss();
                return Unit.INSTANCE;
            } else {
                Intrinsics.checkNotNullParameter(null, "data");
                throw null;
            }
        }

        public AssetClickHandler() {
            super(3);
        }
    }

    private final class NoneClickHandler extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            Function1<? super AssetEntity, Unit> onSelected = AssetSelectSheet.this.onSelected;
            if (onSelected != null) {
                // The placeholder is built only when a callback is set: an empty first string, the
                // not-counted name, zero amounts, and the remaining arguments as given.
                final HomeAssetEntity receiver = HomeAssetEntity.Companion.create(HomeAssetEntity.Companion, "", "不计入资产", 0.0, 0.0, 0.0, null, 0, false, null, null, null, null, 0L, null, 0, 32760);
                AssetEntity assetEntity = receiver.toAssetEntity();
                onSelected.invoke(assetEntity);
            }
            // Dismisses whether or not a callback was set.
            AssetSelectSheet.this.dismiss();
            return Unit.INSTANCE;
        }

        public NoneClickHandler() {
            super(0);
        }
    }

    // Kotlin callers write AssetSelectSheet.newInstance(callback); showNone keeps its default. The
    // callback's result is never read, so any result type R is taken.
    public static <R> AssetSelectSheet newInstance(Function1<? super AssetEntity, R> callback) {
        return Factory.newInstance$default(FACTORY, false, (Function1) callback, 1);
    }

    public static final class Factory {

        public Factory(DefaultConstructorMarker marker) {
        }

        public static AssetSelectSheet newInstance$default(Factory factory, boolean showNone, Function1 callback, int mask) {
            // Bit 1 of mask restores showNone's default and bit 2 restores the callback's default.
            // The static newInstance passes mask 1, so 1 & 1 != 0 sets showNone to true, while 1 &
            // 2 == 0 keeps the callback.
            showNone = (mask & 1) != 0 ? true : showNone;
            callback = (mask & 2) != 0 ? null : callback;
            return factory.newInstance(showNone, callback);
        }

        public final AssetSelectSheet newInstance(boolean showNone, Function1<? super AssetEntity, Unit> function1) {
            // Only showNone goes into the arguments bundle; the callback is a plain field, so a
            // sheet the system recreates from its arguments keeps showNone but has no onSelected,
            // and taps then only dismiss.
            final Bundle bundle = new Bundle();
            bundle.putBoolean("showNone", showNone);
            final AssetSelectSheet sheet = new AssetSelectSheet();
            sheet.setArguments(bundle);
            sheet.onSelected = function1;
            return sheet;
        }
    }

    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        // A stored null counts as a miss, so an id that findViewById did not find is searched
        // again on the next call.
        View view = (View) viewCache.get(id);
        if (view == null) {
            View rootView = getView();
            // With no root view yet, or none any more, null is returned and nothing is cached.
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
        // Clearing drops views of the destroyed hierarchy, so the new view is searched from
        // scratch.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onDialogShow() {
        // Also emptied each time onDialogShow runs, so later lookups go to getView again.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Maps boxed view ids to views; it stays null until the first findCachedView call.
     */
    public HashMap viewCache;
}
