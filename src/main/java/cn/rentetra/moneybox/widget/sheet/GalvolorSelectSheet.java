/*
 * Shows a bottom sheet that lists the prebills of a GalvolorViewModel in a lazily built
 * ReimburseSelectAdapter, whose item clicks go to a GalvolorPicked callback that holds this sheet.
 * The constructor only wires the lazy view model and adapter. initViews sets the title and
 * attaches the adapter to the list, and initListeners passes each emitted prebill list to the
 * adapter. Views are found through a per-instance id cache, which is emptied when the view is
 * destroyed and when the dialog is shown.
 */
package cn.rentetra.moneybox.widget.sheet;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.base.BaseBottomSheet;
import cn.rentetra.moneybox.entity.GalvolorEntity;

import app.ViewIds;
import app.sheet.callback.GalvolorPicked;
import app.ui.adapter2.ReimburseSelectAdapter;
import app.viewmodel.GalvolorViewModel;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import n0.b.k.n;

/**
 * Bottom sheet listing all prebills from GalvolorViewModel in a ReimburseSelectAdapter, with its
 * title set in initViews.
 */
public final class GalvolorSelectSheet extends BaseBottomSheet {
  public final Lazy viewModel$delegate;
  public final Lazy adapter$delegate;

  public Function1<? super GalvolorEntity, Unit> onGalvolorSelected;

  public GalvolorSelectSheet() {
    super(R.layout.base_sheet_list);
    GalvolorSelectSheetFragmentSupplier fragmentSupplier = new GalvolorSelectSheetFragmentSupplier(this);
    // The store supplier wraps a fragment supplier that returns this sheet, so the view model
    // comes from this sheet's own ViewModelStore.
    viewModel$delegate = n.W(this, Reflection.getOrCreateKotlinClass(GalvolorViewModel.class), new GalvolorSelectSheetViewModelStoreSupplier(fragmentSupplier), null);
    final class AdapterFactory extends Lambda implements Function0 {

      AdapterFactory() {
        super(0);
      }

      @Override
      public Object invoke() {
        // Runs only when the adapter delegate is first read. The listener gets this sheet so that
        // a picked prebill can reach it.
        ReimburseSelectAdapter adapter = new ReimburseSelectAdapter();
        adapter.itemClickListener = new GalvolorPicked(GalvolorSelectSheet.this);
        return adapter;
      }
    }

    adapter$delegate = n.a2(new AdapterFactory());
  }

  /**
   * Observes with this sheet as the lifecycle owner, so updates follow its lifecycle. Each emitted
   * value is handed whole to the adapter's differ.
   */
  @Override
  public void initListeners() {
    ((GalvolorViewModel) viewModel$delegate.getValue()).getAllPrebills().observe(this, new Observer() {
      @Override
      public final void onChanged(Object obj) {
        // The cast assumes the LiveData emits a List.
        List list = (List) obj;
        ((ReimburseSelectAdapter) adapter$delegate.getValue()).differ.b(list);
      }
    });
  }

  /**
   * Needs getView() to be non-null: findItemView returns null without a root view, and each
   * not-null check would then throw.
   */
  @Override
  public void initViews(View view) {
    TextView findItemView = (TextView) findItemView(ViewIds.tvTitle);
    Intrinsics.checkExpressionValueIsNotNull(findItemView, "tvTitle");
    findItemView.setText("选择预入账");
    RecyclerView findItemView2 = (RecyclerView) findItemView(ViewIds.rvList);
    Intrinsics.checkExpressionValueIsNotNull(findItemView2, "rvList");
    findItemView2.setAdapter((ReimburseSelectAdapter) adapter$delegate.getValue());
  }

  /**
   * Lazily created map from view id to the view found for it. An id whose lookup gave null is
   * searched again on the next call, because a null entry reads back as a miss.
   */
  public HashMap _$_findViewCache;

  // Looks up a view of the sheet's root view by id, caching the result.
  public View findItemView(int i) {
    HashMap hashMap = this._$_findViewCache;
    if (hashMap == null) {
      hashMap = new HashMap();
      this._$_findViewCache = hashMap;
    }
    Object obj = hashMap.get(i);
    if (obj == null) {
      View rootView = getView();
      // With no root view, before the view exists or after it is destroyed, nothing is cached and
      // null is returned.
      if (rootView == null) {
        return null;
      }
      obj = rootView.findViewById(i);
      hashMap.put(i, obj);
    }
    return (View) obj;
  }

  /**
   * Cached views belong to the view hierarchy being destroyed. Clearing the cache makes later
   * lookups search the new root.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    HashMap hashMap = this._$_findViewCache;
    if (hashMap != null) {
      hashMap.clear();
    }
  }

  /**
   * Also cleared each time the dialog is shown, so no lookup returns a view from an earlier
   * showing.
   */
  @Override
  public void onDialogShow() {
    HashMap hashMap = this._$_findViewCache;
    if (hashMap != null) {
      hashMap.clear();
    }
  }
}
