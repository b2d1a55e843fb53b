/*
 * Fragment for a transfer between two assets: one is picked as the outgoing side, one as the
 * incoming side, and a toggle picks which side bears the fee. Its view model and two
 * AssetSelectSheet dialogs are built lazily on first use and then kept. initViews makes the label
 * and icon of each side open that side's sheet, and makes the fee label flip between two values.
 * initListeners fills in the incoming asset's name and icon and reacts to transfer results. View
 * lookups go through a per-fragment id cache, which is emptied when the view is destroyed.
 */
package cn.rentetra.moneybox.page.asset;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;

import app.ViewIds;
import app.page.asset.callbacks.TransferInPickedCallback;
import app.page.asset.callbacks.TransferOutPickedCallback;
import app.viewmodel.AppViewModel;
import app.viewmodel.AssetViewModel;

import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.base.BaseFragment;
import cn.rentetra.moneybox.entity.AssetEntity;
import cn.rentetra.moneybox.widget.sheet.AssetSelectSheet;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import n0.b.k.n;
import n0.m.d.i0;

//[Asset]转账
public final class AssetTransferFragment extends BaseFragment {
    /**
     * Built on first getValue from this fragment's own ViewModelStore, so the view model is scoped
     * to the fragment rather than its activity; the i0 instance is passed as ViewModelLazy's
     * factory producer.
     */
    public final Lazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AssetViewModel.class),
            new Function0() {
                @Override
                public Object invoke() {
                    ViewModelStore store = AssetTransferFragment.this.getViewModelStore();
                    Intrinsics.checkExpressionValueIsNotNull(store, "ownerProducer().viewModelStore");
                    return store;
                }
            }, new i0(this));
    /**
     * Created on first access and then reused, so every tap on the outgoing side reopens the same
     * sheet; its callback is handed this fragment.
     */
    public final Lazy outSheet = LazyKt.lazy(new Function0<AssetSelectSheet>() {
        @Override
        public final AssetSelectSheet invoke() {
            return AssetSelectSheet.FACTORY.newInstance(false,
                    new TransferOutPickedCallback(AssetTransferFragment.this));
        }
    });
    /**
     * Same as the outgoing sheet, but its callback is TransferInPickedCallback.
     */
    public final Lazy inSheet = LazyKt.lazy(new Function0<AssetSelectSheet>() {
        @Override
        public final AssetSelectSheet invoke() {
            return AssetSelectSheet.FACTORY.newInstance(false,
                    new TransferInPickedCallback(AssetTransferFragment.this));
        }
    });
    /**
     * Null until assigned; initListeners shows no name and an empty icon key while inAsset is
     * null.
     */
    public AssetEntity outAsset;
    public AssetEntity inAsset;
    /**
     * Only 0 or 1, starting at 0: 0 shows "转出账户" (outgoing account) and 1 shows "转入账户" (incoming
     * account).
     */
    public int chargeSourceIndex;
    public HashMap viewCache;

    // BillAddActivity reads the view model and the fee side under these names.
    public final AssetViewModel getAssetViewModel() {
        return (AssetViewModel) viewModel.getValue();
    }

    public final int getChargeType() {
        return chargeSourceIndex;
    }

    public AssetTransferFragment() {
        super(R.layout.fragment_asset_transfer);
        // Leftover of an unused AppViewModel delegate
        Reflection.getOrCreateKotlinClass(AppViewModel.class);
        new Function0() {
            @Override
            public Object invoke() {
                ViewModelStore store = AssetTransferFragment.this.getViewModelStore();
                Intrinsics.checkExpressionValueIsNotNull(store, "ownerProducer().viewModelStore");
                return store;
            }
        };
    }

    @Override
    public void initViews(View rootView) {
        // Label and icon of the outgoing side both open outSheet through the child fragment
        // manager, which ties the dialog to this fragment; only the icon lookups are checked by
        // Intrinsics, which throws if the view is missing.
        n.v2(findCachedView(ViewIds.tvAssetOut), 0L, new Function0() {
            @Override
            public Object invoke() {
                AssetSelectSheet sheet = (AssetSelectSheet) AssetTransferFragment.this.outSheet.getValue();
                FragmentManager manager = getChildFragmentManager();
                Intrinsics.checkExpressionValueIsNotNull(manager, "childFragmentManager");
                sheet.showDialog(manager);
                return Unit.INSTANCE;
            }
        }, 1);
        View ivAssetOut = findCachedView(ViewIds.ivAssetOut);
        Intrinsics.checkExpressionValueIsNotNull(ivAssetOut, "ivAssetOut");
        n.v2(ivAssetOut, 0L, new Function0() {
            @Override
            public Object invoke() {
                AssetSelectSheet sheet = (AssetSelectSheet) AssetTransferFragment.this.outSheet.getValue();
                FragmentManager manager = getChildFragmentManager();
                Intrinsics.checkExpressionValueIsNotNull(manager, "childFragmentManager");
                sheet.showDialog(manager);
                return Unit.INSTANCE;
            }
        }, 1);
        // The incoming side mirrors the outgoing one but opens inSheet.
        n.v2(findCachedView(ViewIds.tvAssetIn), 0L, new Function0() {
            @Override
            public Object invoke() {
                AssetSelectSheet sheet = (AssetSelectSheet) AssetTransferFragment.this.inSheet.getValue();
                FragmentManager manager = getChildFragmentManager();
                Intrinsics.checkExpressionValueIsNotNull(manager, "childFragmentManager");
                sheet.showDialog(manager);
                return Unit.INSTANCE;
            }
        }, 1);
        View ivAssetIn = findCachedView(ViewIds.ivAssetIn);
        Intrinsics.checkExpressionValueIsNotNull(ivAssetIn, "ivAssetIn");
        n.v2(ivAssetIn, 0L, new Function0() {
            @Override
            public Object invoke() {
                AssetSelectSheet sheet = (AssetSelectSheet) AssetTransferFragment.this.inSheet.getValue();
                FragmentManager manager = getChildFragmentManager();
                Intrinsics.checkExpressionValueIsNotNull(manager, "childFragmentManager");
                sheet.showDialog(manager);
                return Unit.INSTANCE;
            }
        }, 1);

        n.u2(findCachedView(ViewIds.tvChargeSource), 0L, new Function0() {
            @Override
            public Object invoke() {
                // Each call flips the index, e.g. 0 becomes 1 and the label reads "转入账户"; the next
                // call returns it to 0 and "转出账户".
                chargeSourceIndex = chargeSourceIndex == 0 ? 1 : 0;
                TextView tvChargeSource = (TextView) findCachedView(ViewIds.tvChargeSource);
                Intrinsics.checkExpressionValueIsNotNull(tvChargeSource, "tvChargeSource");
                tvChargeSource.setText(chargeSourceIndex == 0 ? "转出账户" : "转入账户");
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void initListeners() {
        TextView tvAssetIn = (TextView) findCachedView(ViewIds.tvAssetIn);
        if (tvAssetIn != null) {
            AssetEntity assetEntity = inAsset;
            tvAssetIn.setText(assetEntity != null ? assetEntity.getName() : null);
        }

        ImageView imageView = (ImageView) findCachedView(ViewIds.ivAssetIn);
        if (imageView != null) {
            Context context = requireContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");

            // Falls back to an empty icon key when there is no incoming asset or it has no icon;
            // the n.o1 result is then used as a drawable resource id.
            AssetEntity assetEntity = inAsset;
            String icon;
            if (assetEntity != null && (icon = assetEntity.getIcon()) != null) {

            } else {
                icon = "";
            }
            imageView.setImageResource(n.o1(context, icon, null, 2));
        }

        ((AssetViewModel) viewModel.getValue()).getTransferResult().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object it) {
                // The emitted value is ignored; every delivered result passes the fixed text
                // "转账成功" (transfer succeeded) to n.I3, and observing with the view lifecycle owner
                // ties delivery to the view's lifetime.
                n.I3(AssetTransferFragment.this, "转账成功");
            }
        });
    }

    // Cached lookup of views inside the fragment's root view
    public View findCachedView(int id) {
        // The map is created on first lookup, not at construction.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        // A miss, including an id stored earlier with a null result, repeats findViewById; with no
        // root view the method returns null and caches nothing.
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
        // Emptying the cache after the view is gone makes lookups on a recreated view hit the new
        // hierarchy instead of returning views from the destroyed one.
        super.onDestroyView();
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void initData() {
        // Also empties the cache here, so later lookups resolve against the current root view.
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }
}
