/*
 * Shows a bottom sheet that lists the entries of ImportConfigs.importConfigs in a lazily built
 * ImportTypeAdapter. initViews loads that list into the adapter and finds the RecyclerView through
 * the id cache, written out inline. It then installs a click handler that passes the tapped entry
 * to onImportSelected, if one is set, and dismisses the sheet. The cache is emptied when the view
 * is destroyed and each time the dialog is shown.
 */
package cn.rentetra.moneybox.widget.sheet;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.base.BaseBottomSheet;
import cn.rentetra.moneybox.entity.ImportConfigEntity;

import app.ViewIds;
import app.config.ImportConfigs;
import app.ui.adapter2.ImportTypeAdapter;
import app.ui.adapter3.MultiTypeAdapter;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n0.b.k.n;

public final class ImportTypeSheet extends BaseBottomSheet {

  /**
   * Built from ImportTypeSheetAdapterFactory.INSTANCE, which returns a new ImportTypeAdapter on
   * every invoke.
   */
  public final Lazy adapter$delegate = n.a2(ImportTypeSheetAdapterFactory.INSTANCE);

  /**
   * Stays null unless a caller assigns it. With null, a tap only dismisses the sheet.
   */
  public Function1<? super ImportConfigEntity, Unit> onImportSelected;

  public ImportTypeSheet() {
    super(R.layout.sheet_impoty_type);
  }

  @Override
  public void initViews(View view) {
    ((ImportTypeAdapter) adapter$delegate.getValue()).differ.b(ImportConfigs.importConfigs);
    // Cache lookup: a hit returns the stored view, otherwise the root view is searched and the
    // result is stored under the id.
    int rvList = ViewIds.rvList;
    if (_$_findViewCache == null) {
      _$_findViewCache = new HashMap();
    }
    View itemView = (View) _$_findViewCache.get(rvList);
    if (itemView == null) {
      View rootView = getView();
      if (rootView == null) {
        // With no root view the result stays null, so the check below throws.
        itemView = null;
      } else {
        itemView = rootView.findViewById(rvList);
        _$_findViewCache.put(rvList, itemView);
      }
    }
    RecyclerView findItemView = (RecyclerView) itemView;
    Intrinsics.checkExpressionValueIsNotNull(findItemView, "rvList");
    MultiTypeAdapter adapter2 = (ImportTypeAdapter) adapter$delegate.getValue();
    final class ItemClickHandler extends Lambda implements Function3 {

      ItemClickHandler() {
        super(3);
      }

      @Override
      public Object invoke(Object obj, Object obj2, Object obj3) {
        MultiTypeAdapter.ItemViewHolder itemViewHolder = (MultiTypeAdapter.ItemViewHolder) obj;
        ((Number) obj2).intValue();
        ImportConfigEntity importConfigEntity = (ImportConfigEntity) obj3;
        Intrinsics.checkParameterIsNotNull(itemViewHolder, "<anonymous parameter 0>");
        Intrinsics.checkParameterIsNotNull(importConfigEntity, "data");
        // Read when the item is clicked, not when the handler is created, so a callback assigned
        // after initViews still receives the entry.
        Function1<? super ImportConfigEntity, Unit> onImportSelected = ImportTypeSheet.this.onImportSelected;
        if (onImportSelected != null) {
          onImportSelected.invoke(importConfigEntity);
        }
        // Dismisses whether or not a callback was set.
        dismiss();
        return Unit.INSTANCE;
      }
    }

    adapter2.itemClickListener = new ItemClickHandler();

    findItemView.setAdapter(adapter2);
  }

  public HashMap _$_findViewCache;

  /**
   * Drops views of the destroyed hierarchy so that later lookups search the new root.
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
   * Emptied each time the dialog is shown, so no lookup returns a view from an earlier showing.
   */
  @Override
  public void onDialogShow() {
    HashMap hashMap = this._$_findViewCache;
    if (hashMap != null) {
      hashMap.clear();
    }
  }
}
