/*
 * Presents a bottom sheet that settles a reimbursement difference: it shows the signed difference
 * and the resulting amount, and collects an asset, a book and a category. The book starts as the
 * view model's book for the id held by the default_book delegate. Asset and book pickers are
 * lazily created child dialogs whose callbacks receive this sheet, and the category comes back
 * through onActivityResult. The five clickable views are routed through
 * ReimburseFinishSheetClickAction by index. reimburseDifference must be set before initViews,
 * because the text and the category seed both depend on its sign.
 */
package cn.rentetra.moneybox.widget.sheet;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.base.BaseBottomSheet;
import cn.rentetra.moneybox.entity.AssetEntity;
import cn.rentetra.moneybox.entity.BookEntity;
import cn.rentetra.moneybox.entity.CategoryEntity;
import cn.rentetra.moneybox.widget.dialog.BookSelectDialog;

import com.google.android.material.button.MaterialButton;

import app.ViewIds;
import app.sheet.callback.ReimburseAssetPicked;
import app.sheet.callback.ReimburseBookPicked;
import app.viewmodel.AppViewModel;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import n0.b.k.n;

import q0.q.c.o;
import q0.r.a;

public final class ReimburseFinishSheet extends BaseBottomSheet {
  /**
   * Signed amount. Its sign picks the suffix in tvInfo and the boolean in the category picker's
   * seed entity, and zero takes the non-positive branch.
   */
  public double reimburseDifference;

  /**
   * Each of these stays null until chosen. Saving checks asset, then book, then category, in that
   * order.
   */
  public AssetEntity selectedAsset;
  public BookEntity selectedBook;
  public CategoryEntity selectedCategory;

  public final Lazy viewModel$delegate;
  /**
   * Delegate for the default book id under the name default_book. It is read with
   * $$delegatedProperties[0] as its property.
   */
  public final a defaultBookPref;

  public final Lazy assetSheet$delegate;
  public final Lazy bookSheet$delegate;

  public static final KProperty[] $$delegatedProperties;

  static {
    // Metadata for the defaultBook property. It is handed to the delegate on every read.
    o property = new o(Reflection.getOrCreateKotlinClass(ReimburseFinishSheet.class), "defaultBook", "getDefaultBook()Ljava/lang/String;");
    Reflection.mutableProperty1(property);
    $$delegatedProperties = new KProperty[]{property};
  }

  public ReimburseFinishSheet() {
    super(R.layout.sheet_reimburse_finish);
    ReimburseFinishSheetFragmentSupplier fragmentSupplier = new ReimburseFinishSheetFragmentSupplier(this);
    // As in the other sheets, the supplier chain resolves to this sheet's own ViewModelStore.
    viewModel$delegate = n.W(this, Reflection.getOrCreateKotlinClass(AppViewModel.class), new ReimburseFinishSheetViewModelStoreSupplier(fragmentSupplier), null);
    defaultBookPref = n.i(Reflection.getOrCreateKotlinClass(String.class), "6f836211-18cd-4c39-8cec-67c183e59cbd", "default_book");

    final class Factory extends Lambda implements Function0 {

      Factory() {
        super(0);
      }

      @Override
      public Object invoke() {
        // Created only on the first tap of the asset row. ReimburseAssetPicked holds this sheet so
        // that the chosen asset can reach it.
        return AssetSelectSheet.Factory.newInstance$default(AssetSelectSheet.FACTORY, false, new ReimburseAssetPicked(ReimburseFinishSheet.this), 1);
      }
    }

    assetSheet$delegate = n.a2(new Factory());

    final class Factory2 extends Lambda implements Function0 {

      Factory2() {
        super(0);
      }

      @Override
      public Object invoke() {
        // Book picker, created only on the first tap of the book row. ReimburseBookPicked holds
        // this sheet.
        return BookSelectDialog.newInstance(new ReimburseBookPicked(ReimburseFinishSheet.this));
      }
    }

    bookSheet$delegate = n.a2(new Factory2());
  }

  /**
   * The default book id is read once, when this runs. The book observed for it then drives
   * selectedBook and the book row.
   */
  @Override
  public void initListeners() {
    ((AppViewModel) viewModel$delegate.getValue()).getBook((String) this.defaultBookPref.b(this, $$delegatedProperties[0])).observe(this, new Observer() {
      @Override
      public final void onChanged(Object obj) {
        BookEntity bookEntity = (BookEntity) obj;
        // A null book also clears selectedBook, so a later save asks for a book again.
        selectedBook = bookEntity;

        TextView findItemView = (TextView) findItemView(ViewIds.tvBookName);
        Intrinsics.checkExpressionValueIsNotNull(findItemView, "tvBookName");
        String str = "";
        // Falls back to the empty string both for a null book and for a book with a null name, so
        // setText never gets null here.
        String name = bookEntity != null ? bookEntity.getName() : str;
        if (name != null) {
          str = name;
        }
        findItemView.setText(str);

        ImageView findItemView2 = (ImageView) findItemView(ViewIds.ivBookIcon);
        Intrinsics.checkExpressionValueIsNotNull(findItemView2, "ivBookIcon");
        n.i2(findItemView2, bookEntity != null ? bookEntity.getCoverPic() : null, R.drawable.ic_book_placeholder, R.drawable.ic_book_placeholder);
      }
    });
  }

  /**
   * Handles only RESULT_OK (-1). Any other result code leaves the earlier category and views
   * unchanged.
   */
  @Override
  public void onActivityResult(int i, int i2, Intent intent) {
    if (i2 != -1) {
      return;
    }

    // A missing intent or extra sets the category to null, and the name and icon below are then
    // given null.
    selectedCategory = intent != null ? (CategoryEntity) intent.getParcelableExtra("result") : null;

    TextView findItemView = (TextView) findItemView(ViewIds.tvCategoryName);
    Intrinsics.checkExpressionValueIsNotNull(findItemView, "tvCategoryName");
    CategoryEntity categoryEntity = selectedCategory;
    findItemView.setText(categoryEntity != null ? categoryEntity.getName() : null);

    ImageView findItemView2 = (ImageView) findItemView(ViewIds.ivCategoryIcon);
    Intrinsics.checkExpressionValueIsNotNull(findItemView2, "ivCategoryIcon");
    CategoryEntity categoryEntity2 = selectedCategory;
    n.j2(findItemView2, categoryEntity2 != null ? categoryEntity2.getIcon() : null, 0, 0, 6);
  }

  @Override
  public void initViews(View view) {
    TextView textView = (TextView) findItemView(ViewIds.tvInfo);
    Intrinsics.checkExpressionValueIsNotNull(textView, "tvInfo");
    // Example: a difference of -12.5 puts the formatted -12.5 first and the formatted 12.5, its
    // absolute value, second, and the last suffix is the one for values not above zero.
    textView.setText(new StringBuilder("您的报销差额为").append(n.I1(Double.valueOf(reimburseDifference))).append("元，将为您新增一笔").append(n.I1(Double.valueOf(Math.abs(reimburseDifference))))
      .append("元的").append(reimburseDifference > 0 ? "收入" : "支出").toString());

    ConstraintLayout findItemView = (ConstraintLayout) findItemView(ViewIds.clAsset);
    Intrinsics.checkExpressionValueIsNotNull(findItemView, "clAsset");
    // Each clickable view gets an action whose index picks the behaviour: 0 asset picker, 1 book
    // picker, 2 category activity, 3 exit, 4 save.
    n.v2(findItemView, 0L, new ReimburseFinishSheetClickAction(0, this), 1);

    ConstraintLayout findItemView2 = (ConstraintLayout) findItemView(ViewIds.clBook);
    Intrinsics.checkExpressionValueIsNotNull(findItemView2, "clBook");
    n.v2(findItemView2, 0L, new ReimburseFinishSheetClickAction(1, this), 1);

    ConstraintLayout findItemView3 = (ConstraintLayout) findItemView(ViewIds.clCategory);
    Intrinsics.checkExpressionValueIsNotNull(findItemView3, "clCategory");
    n.v2(findItemView3, 0L, new ReimburseFinishSheetClickAction(2, this), 1);

    MaterialButton findItemView4 = (MaterialButton) findItemView(ViewIds.btExit);
    Intrinsics.checkExpressionValueIsNotNull(findItemView4, "btExit");
    n.v2(findItemView4, 0L, new ReimburseFinishSheetClickAction(3, this), 1);

    MaterialButton findItemView5 = (MaterialButton) findItemView(ViewIds.btSave);
    Intrinsics.checkExpressionValueIsNotNull(findItemView5, "btSave");
    n.v2(findItemView5, 0L, new ReimburseFinishSheetClickAction(4, this), 1);
  }

  public HashMap _$_findViewCache;

  // The pickers' callbacks (ReimburseAssetPicked, ReimburseBookPicked) look views up by this name.
  public View findCachedView(int i) {
    return findItemView(i);
  }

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
      // With no root view nothing is cached and null is returned.
      if (rootView == null) {
        return null;
      }
      obj = rootView.findViewById(i);
      hashMap.put(i, obj);
    }
    return (View) obj;
  }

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
   * Emptied on every show so that no earlier view is handed back.
   */
  @Override
  public void onDialogShow() {
    HashMap hashMap = this._$_findViewCache;
    if (hashMap != null) {
      hashMap.clear();
    }
  }
}
