/*
 * Bottom sheet for setting a budget amount against either a book or a category, as splitMode
 * chooses, and passing the amount and the chosen ids to onSubmit. The book comes from a
 * BookSelectDialog held in a Lazy, whose BudgetBookPicked callback looks up views through
 * findCachedView; the category comes back from CategorySelectActivity through onActivityResult
 * under request code 103. initListeners fills the row for whichever selection is set and prefills
 * the amount field. onDismiss clears both selections and the amount. Views are cached by id, and
 * the cache is emptied on destroy and on show.
 */
package cn.rentetra.moneybox.widget.sheet;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.ViewIds;
import app.sheet.callback.BudgetBookPicked;

import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.base.BaseBottomSheet;
import cn.rentetra.moneybox.base.BaseDialogFragment;
import cn.rentetra.moneybox.entity.BookEntity;
import cn.rentetra.moneybox.entity.CategoryEntity;
import cn.rentetra.moneybox.page.category.CategorySelectActivity;
import cn.rentetra.moneybox.widget.dialog.BookSelectDialog;

import com.google.android.material.button.MaterialButton;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import n0.b.k.n;

public final class BudgetSetSplitSheet extends BaseBottomSheet {

    public final Lazy bookDialog;
    /**
     * A value of 0 shows the book row and the first divider, and 1 shows the category row and the
     * second divider; any other value hides all four.
     */
    public int splitMode;
    /**
     * Receives the amount, the category id and the book id; an id is null when that selection is
     * absent.
     */
    public Function3<? super Double, ? super String, ? super String, ?> onSubmit;
    public CategoryEntity selectedCategory;
    public BookEntity selectedBook;
    /**
     * initListeners writes this into the amount field, and onDismiss resets it to 0.
     */
    public double budgetAmount;
    public HashMap<Integer, View> viewCache;

    // BudgetBookPicked looks views up by this name.
    public View findCachedView(int viewId) {
        return findViewCached(viewId);
    }

    /**
     * Returns the cached view, or finds it under the root view and caches it; returns null
     * uncached when there is no root view.
     */
    public View findViewCached(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = this.viewCache.get(viewId);
        if (view == null) {
            View rootView = getView();
            if (rootView == null)
                return null;
            view = rootView.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.viewCache != null)
            this.viewCache.clear();
    }

    /**
     * Selections, amount and the field text are reset before the base dismissal, so the next
     * showing of the same instance starts blank.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        this.selectedBook = null;
        this.selectedCategory = null;
        this.budgetAmount = 0.0D;
        ((EditText) findViewCached(ViewIds.etBudget)).setText("");
        super.onDismiss(dialog);
    }

    @Override
    public void onDialogShow() {
        if (this.viewCache != null)
            this.viewCache.clear();
    }

    @Override
    public void initViews(View baseView) {
        // Visibility is set once here from splitMode; onActivityResult can still hide the book row
        // later.
        View bookLayout = (ConstraintLayout) findViewCached(ViewIds.clBook);
        bookLayout.setVisibility(splitMode == 0 ? View.VISIBLE : View.GONE);
        View divider1 = findViewCached(ViewIds.divider1);
        divider1.setVisibility(splitMode == 0 ? View.VISIBLE : View.GONE);
        View divider2 = findViewCached(ViewIds.divider2);
        divider2.setVisibility(splitMode == 1 ? View.VISIBLE : View.GONE);
        View categoryLayout = (ConstraintLayout) findViewCached(ViewIds.clCategory);
        categoryLayout.setVisibility(splitMode == 1 ? View.VISIBLE : View.GONE);

        ConstraintLayout bookClickLayout = (ConstraintLayout) findViewCached(ViewIds.clBook);
        n.v2(bookClickLayout, 0L, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // The Lazy returns the same BookSelectDialog on each tap, and it is shown on the
                // child fragment manager.
                BaseDialogFragment dialog = (BookSelectDialog) bookDialog.getValue();
                FragmentManager fragmentManager = getChildFragmentManager();
                dialog.showDialog(fragmentManager);
                return Unit.INSTANCE;
            }
        }, 1);

        ConstraintLayout categoryClickLayout = (ConstraintLayout) findViewCached(ViewIds.clCategory);
        n.v2(categoryClickLayout, 0L, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // The current category is sent, or a blank CategoryEntity when none is chosen,
                // along with isForce=true. The request code 103 is the one onActivityResult checks
                // for.
                Bundle bundle = new Bundle();
                CategoryEntity category = selectedCategory;
                bundle.putParcelable("entity", category == null ? new CategoryEntity("", "", "", false, 0, null) : category);
                bundle.putBoolean("isForce", true);
                n.u3(BudgetSetSplitSheet.this, CategorySelectActivity.class, bundle, 103);
                return Unit.INSTANCE;
            }
        }, 1);

        MaterialButton submitButton = (MaterialButton) findViewCached(ViewIds.btSubmit);
        n.v2(submitButton, 0L, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                BudgetSetSplitSheet sheet = BudgetSetSplitSheet.this;
                // Checks run in order: a book or a category must be chosen, then the amount field
                // must not be empty. Each failure shows its own message and leaves the sheet open.
                if (sheet.selectedBook == null && sheet.selectedCategory == null) {
                    n.I3(sheet, "您还没有选择账本或者分类哦");
                } else {
                    CharSequence input = ((EditText) sheet.findViewCached(ViewIds.etBudget)).getText();
                    if (input != null && input.length() != 0) {
                        Editable budgetText = ((EditText) sheet.findViewCached(ViewIds.etBudget)).getText();
                        // When n.e0 yields null, the amount falls back to 0.0.
                        Double parsed = n.e0(budgetText != null ? budgetText.toString() : null);
                        double totalBudget = parsed != null ? parsed.doubleValue() : 0.0D;
                        Function3<? super Double, ? super String, ? super String, ?> callback = sheet.onSubmit;
                        if (callback != null) {
                            CategoryEntity category = sheet.selectedCategory;
                            String categoryId = category != null ? category.getId() : null;
                            BookEntity book = sheet.selectedBook;
                            callback.invoke(totalBudget, categoryId, book != null ? book.getId() : null);
                        }
                        // The sheet closes after a valid submit whether or not onSubmit is set.
                        sheet.dismiss();
                    } else {
                        n.I3(sheet, "您还没有输入预算金额哦");
                    }
                }
                return Unit.INSTANCE;
            }
        }, 1);
    }

    @Override
    public void initListeners() {
        // The book takes precedence: when both selections are set, only the book row is filled.
        if (this.selectedBook != null) {
            TextView bookName = (TextView) findViewCached(ViewIds.tvBookName);
            bookName.setText(this.selectedBook.getName());
            ImageView bookIcon = (ImageView) findViewCached(ViewIds.ivBookIcon);
            n.i2(bookIcon, this.selectedBook.getCoverPic(), R.drawable.ic_book_placeholder, R.drawable.ic_book_placeholder);
        } else if (this.selectedCategory != null) {
            TextView categoryName = (TextView) findViewCached(ViewIds.tvCategoryName);
            categoryName.setText(this.selectedCategory.getName());
            ImageView categoryIcon = (ImageView) findViewCached(ViewIds.ivCategoryIcon);
            n.j2(categoryIcon, this.selectedCategory.getIcon(), 0, 0, 6);
        }

        ((EditText) findViewCached(ViewIds.etBudget)).setText(n.I1(Double.valueOf(budgetAmount)));

        // Places the cursor after the last character of the prefilled amount.
        EditText budgetInput = (EditText) findViewCached(ViewIds.etBudget);
        EditText budgetText = (EditText) findViewCached(ViewIds.etBudget);
        budgetInput.setSelection(budgetText.getText().length());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK, so a cancelled pick leaves the current selection untouched.
        if (resultCode != -1)
            return;
        if (requestCode == 103) {
            // With no intent or no "result" extra the category becomes null, and the name field
            // then shows an empty string.
            this.selectedCategory = data != null ? (CategoryEntity) data.getParcelableExtra("result") : null;
            TextView categoryName = (TextView) findViewCached(ViewIds.tvCategoryName);
            CategoryEntity category = this.selectedCategory;
            String name;
            if (category == null || (name = category.getName()) == null) {
                name = "";
            }
            categoryName.setText(name);

            ImageView categoryIcon = (ImageView) findViewCached(ViewIds.ivCategoryIcon);
            CategoryEntity iconCategory = this.selectedCategory;
            n.j2(categoryIcon, iconCategory != null ? iconCategory.getIcon() : null, 0, 0, 6);
            // Picking a category drops any chosen book and hides the book row and the first
            // divider, so a submit then sends a null book id.
            this.selectedBook = null;
            View bookLayout = (ConstraintLayout) findViewCached(ViewIds.clBook);
            bookLayout.setVisibility(View.GONE);
            View divider1 = findViewCached(ViewIds.divider1);
            divider1.setVisibility(View.GONE);
        }
    }

    public BudgetSetSplitSheet() {
        super(R.layout.sheet_budget_set_split);
        // The dialog is built on first access, with a BudgetBookPicked callback bound to this
        // sheet.
        this.bookDialog = n.a2(new Function0<BookSelectDialog>() {
            @Override
            public BookSelectDialog invoke() {
                return BookSelectDialog.newInstance(new BudgetBookPicked(BudgetSetSplitSheet.this));
            }
        });
    }

}
