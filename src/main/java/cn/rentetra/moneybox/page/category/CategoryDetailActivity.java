/*
 * Shows one category and its sub-categories in a list, and lets the user add, edit, delete,
 * transfer and reorder them. afterInit reads the category from the "entity" intent extra, sets
 * currentCategory and observes sub-categories from the view model's DAO. Each emission goes to the
 * adapter's differ and switches the empty views. Deletes go through confirmDelete, which records
 * selectedCategory before deleteCategory runs; the status LiveData then opens the bills dialog on
 * null, or reports the outcome and finishes when the deleted category was currentCategory. The
 * adapter, view model, transfer dialog and drag helper are Kotlin Lazy values, each built on its
 * first getValue and reused after that.
 */
package cn.rentetra.moneybox.page.category;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.rentetra.moneybox.R;
import app.ViewIds;
import app.ui.adapter2.CategoryManageAdapter;
import cn.rentetra.moneybox.base.BaseDialogFragment;
import cn.rentetra.moneybox.base.BaseToolbarActivity;
import app.callback.ItemTouchCallback;
import cn.rentetra.moneybox.entity.CategoryEntity;
import app.category.ui.CategoryDetailLoadAction;
import unnamed.CategoryDetailItemAction;
import app.category.ui.CategoryDetailOrderListener;
import app.category.ui.CategoryDetailTransferAction;
import app.viewmodel.CategoryViewModel;
import cn.rentetra.moneybox.widget.SquareImageView;
import cn.rentetra.moneybox.widget.dialog.CategoryTransferDialog;

import com.android.tools.r8.GeneratedOutlineSupport;
import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import n0.b.k.n;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;
import java.util.List;

/**
 * 分类详情
 */
public final class CategoryDetailActivity extends BaseToolbarActivity {

    /**
     * ViewModelLazy built in the constructor; the CategoryViewModel is taken from this activity's
     * ViewModelStore with the default factory on the first getViewModel call.
     */
    public final Lazy viewModel$delegate;
    public final Lazy adapter$delegate = n.a2(AdapterFactory.INSTANCE);
    /**
     * Category shown in the header. It is null until afterInit, stays null if the intent has no
     * entity, and is replaced by an edited result in onActivityResult.
     */
    public CategoryEntity currentCategory;
    /**
     * Category last passed to confirmDelete, or the last result returned to onActivityResult. The
     * status observer compares its id with currentCategory to decide whether to finish.
     */
    public CategoryEntity selectedCategory;
    /**
     * Set from the "lastCategory" extra; when true, confirmDelete refuses every delete,
     * sub-categories included.
     */
    public boolean isLastCategory;
    /**
     * Flipped by the sort button; true exactly while the drag helper is attached to rvList.
     */
    public boolean isSortMode;
    /**
     * Map from view id to view, created on first use by findCachedView.
     */
    public HashMap viewCache;
    public final Lazy transferDialog$delegate = n.a2((Function0) (new TransferDialogCreator(this)));
    /**
     * Built on the first entry into sort mode, then attached and detached on each toggle, so every
     * sort session shares one callback and order listener.
     */
    public final Lazy dragHelper$delegate = n.a2((Function0) (new TouchHelperCreator(this)));
    // CategoryDetailTransferAction reads the dialog under this name.
    public final Lazy transferDialog = transferDialog$delegate;

    public CategoryDetailActivity() {
        super(R.layout.activity_category_sub_manage);
        // Only the class and two providers are stored here; the providers run on first getValue,
        // once the activity can hand out its store and default factory.
        this.viewModel$delegate = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(CategoryViewModel.class),
                new ViewModelStoreProvider(this),
                new DefaultFactoryProvider(this)
        );
    }

    public final CategoryManageAdapter getAdapter() {
        return (CategoryManageAdapter) this.adapter$delegate.getValue();
    }

    public final CategoryViewModel getViewModel() {
        return (CategoryViewModel) this.viewModel$delegate.getValue();
    }

    public static final CategoryManageAdapter getAdapterOf(CategoryDetailActivity activity) {
        return activity.getAdapter();
    }

    public static final CategoryViewModel getViewModelOf(CategoryDetailActivity activity) {
        return activity.getViewModel();
    }

    // The same accessors under the names the callbacks use.
    public static final CategoryManageAdapter accessAdapter(CategoryDetailActivity activity) {
        return activity.getAdapter();
    }

    public static final CategoryViewModel accessViewModel(CategoryDetailActivity activity) {
        return activity.getViewModel();
    }

    /**
     * Shown when the category still has bills: offers to transfer or delete them first.
     */
    public static final void showBillsBlockDialog(CategoryDetailActivity activity) {
        // The first pair holds the transfer action and the second the delete action; both actions
        // are given this activity.
        Pair[] options = new Pair[2];
        CategoryDetailTransferAction transferAction = new CategoryDetailTransferAction(activity);
        options[0] = new Pair("转移账单", transferAction);
        CategoryDetailLoadAction deleteAction = new CategoryDetailLoadAction(activity);
        options[1] = new Pair("删除账单", deleteAction);
        n.p3(activity,
                "这个分类下还有账单哦，请先转移或者删除这些账单",
                CollectionsKt.listOf(options), "提示", 0, 8);
    }

    @Override
    public View findCachedView(int id) {
        // The map is created on the first lookup. A miss stores null, and a null entry looks the
        // same as a missing one, so such ids are searched again on every call.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu resource supplies the menu_transfer, menu_edit and menu_delete ids handled in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.transfer_edit_delete, menu);
        this.tintToolbar();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NotNull final MenuItem menuItem) {
        final int itemId = menuItem.getItemId();
        // No case returns early, so super.onOptionsItemSelected runs and gives the return value
        // for every item, handled or not.
        switch (itemId) {
            case R.id.menu_transfer:
                // The dialog is created once and then reused. Its "fromCategory" argument is the
                // currentCategory at the moment of this first use, updated after an edit.
                final BaseDialogFragment dialog = (CategoryTransferDialog) this.transferDialog$delegate.getValue();
                FragmentManager fragmentManager = this.getSupportFragmentManager();
                Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "supportFragmentManager");
                dialog.showDialog(fragmentManager);
                break;
            case R.id.menu_edit:
                // The bundle carries currentCategory under the key "category", together with
                // request code 100; it is null if the intent had no entity.
                final Bundle arguments = new Bundle();
                arguments.putParcelable("category", this.currentCategory);
                n.t3(this, CategoryAddActivity.class, arguments, 100);
                break;
            case R.id.menu_delete:
                final CategoryEntity current = this.currentCategory;
                // With no current category, delete ends in Intrinsics.throwNpe, so this item needs
                // an entity from the intent.
                if (current == null) {
                    Intrinsics.throwNpe();
                }
                this.confirmDelete(current);
                break;
        }

        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void initViews() {
        final RecyclerView recyclerView = (RecyclerView) this.findCachedView(ViewIds.rvList);
        GeneratedOutlineSupport.r(
                recyclerView,
                "rvList"
        );
        RecyclerView listView = (RecyclerView) this.findCachedView(ViewIds.rvList);
        Intrinsics.checkExpressionValueIsNotNull(listView, "rvList");
        // A vertical LinearLayoutManager is set before the adapter is attached.
        listView.setLayoutManager((RecyclerView.LayoutManager) (new LinearLayoutManager(this)));
        listView = (RecyclerView) this.findCachedView(ViewIds.rvList);
        Intrinsics.checkExpressionValueIsNotNull(listView, "rvList");
        CategoryManageAdapter adapter = this.getAdapter();
        // The adapter keeps this initializer. Given a holder, it wires that row's delete button to
        // CategoryDetailItemAction kind 0 and its edit button to kind 1, each bound to this
        // activity and the holder.
        adapter.itemViewInitializer = (Function2) (new Function2<RecyclerView.ViewHolder, View, Unit>() {
            public final Unit invoke(@NotNull final RecyclerView.ViewHolder holder, @NotNull View it) {
                Intrinsics.checkParameterIsNotNull(holder, "$receiver");
                Intrinsics.checkParameterIsNotNull(it, "it");

                View itemView = holder.itemView;
                Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
                ImageView button = (ImageView) itemView.findViewById(ViewIds.btDelete);
                Intrinsics.checkExpressionValueIsNotNull(button, "itemView.btDelete");
                n.v2(button, 0L, (Function0) (new CategoryDetailItemAction(0, CategoryDetailActivity.this, holder)), 1);
                itemView = holder.itemView;
                Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
                button = (ImageView) itemView.findViewById(ViewIds.btEdit);
                Intrinsics.checkExpressionValueIsNotNull(button, "itemView.btEdit");
                n.v2(button, 0L, (Function0) (new CategoryDetailItemAction(1, CategoryDetailActivity.this, holder)), 1);
                return Unit.INSTANCE;
            }
        });
        listView.setAdapter((RecyclerView.Adapter) adapter);
        final FloatingActionButton addButton = (FloatingActionButton) this.findCachedView(ViewIds.fabAdd);
        Intrinsics.checkExpressionValueIsNotNull(addButton, "fabAdd");
        // ClickAction kind 0 builds the bundle for CategoryAddActivity to add a sub-category; kind
        // 1 on tvSort toggles sort mode.
        n.v2(addButton, 0L, (Function0) (new ClickAction(0, this)), 1);
        final TextView sortView = (TextView) this.findCachedView(ViewIds.tvSort);
        Intrinsics.checkExpressionValueIsNotNull(sortView, "tvSort");
        n.v2(sortView, 0L, (Function0) (new ClickAction(1, this)), 1);
    }

    @Override
    public void afterInit() {
        // Both extras are optional: a missing "lastCategory" means false, and a missing "entity"
        // leaves the header empty and observes no sub-categories.
        this.isLastCategory = this.getIntent().getBooleanExtra("lastCategory", false);
        final CategoryEntity entity = (CategoryEntity) this.getIntent().getParcelableExtra("entity");
        this.currentCategory = entity;
        if (entity != null) {
            final TextView nameView = (TextView) this.findCachedView(ViewIds.tvName);
            Intrinsics.checkExpressionValueIsNotNull(nameView, "tvName");
            nameView.setText((CharSequence) entity.getName());
            Glide.with(this).load(entity.getIcon()).into((ImageView) this.findCachedView(ViewIds.ivIcon));
            CategoryViewModel viewModel = this.getViewModel();
            final String categoryId = entity.getId();
            final CategoryEntity current = this.currentCategory;
            // Sub-categories are looked up by the entity's id and income flag. Here current is the
            // same non-null entity, so the fallback to false is not reached.
            viewModel.getDao().observeCategories(categoryId, current != null ? current.isIncome() : false).observe(this, (Observer) (new CategoryDetailActivity.ResultObserver<List<CategoryEntity>>(0, this)));
        }

        // Status is observed even without an entity, so delete results from any path reach
        // ResultObserver kind 1.
        this.getViewModel().getStatus().observe(this, (Observer) (new CategoryDetailActivity.ResultObserver<Boolean>(1, this)));
    }

    public final void confirmDelete(final CategoryEntity category) {
        // The last-category check comes first, so it blocks the delete before selectedCategory is
        // touched.
        if (this.isLastCategory) {
            n.H3(this, "至少保留一个分类哦");
        } else {
            this.selectedCategory = category;
            final String categoryId = category.getId();
            final CategoryEntity current = this.currentCategory;
            // Deleting the header category is blocked while the list shows any row. Example:
            // currentCategory id "a" with 2 rows; passing the header category stops here, while a
            // row with id "b" goes on to the confirmation.
            if (Intrinsics.areEqual(categoryId, current != null ? current.getId() : null) && this.getAdapter().getItemCount() != 0) {
                n.H3(this, "该分类下有子分类，无法删除，请将子分类转移或删除后重试");
            } else {
                // The first pair deletes through the view model, using the category captured by
                // this closure; the second is KeepAction, which has no effect.
                final List options = CollectionsKt.listOf(new Pair[]{new Pair("狠心删除", (Function0) (new Function0() {
                    public final Object invoke() {
                        final CategoryViewModel viewModel = CategoryDetailActivity.this.getViewModel();
                        final CategoryEntity target = category;
                        return viewModel.deleteCategory(target);
                    }
                })), new Pair("留下它", CategoryDetailActivity.KeepAction.INSTANCE)});
                n.n3(
                        this,
                        "真的不要这个分类了吗?",
                        options,
                        "提示", 1
                );
            }
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. requestCode is not checked, so any child screen that returns
        // OK takes this path.
        if (resultCode == -1) {
            CategoryEntity result = data != null ? (CategoryEntity) data.getParcelableExtra("result") : null;
            // The returned category is stored in selectedCategory and, when present, becomes
            // currentCategory.
            this.selectedCategory = result;
            if (result != null) {
                this.currentCategory = result;
                // isInitialized avoids building the dialog only to update it. A dialog built later
                // reads currentCategory, which already holds the new value.
                if (this.transferDialog$delegate.isInitialized()) {
                    ((CategoryTransferDialog) this.transferDialog$delegate.getValue()).fromCategory = result;
                }
            }
            TextView nameView = (TextView) this.findCachedView(ViewIds.tvName);
            Intrinsics.checkExpressionValueIsNotNull(nameView, "tvName");
            // With no "result" extra, the name is set to null and Glide gets a null model, while
            // currentCategory keeps its old value.
            nameView.setText((CharSequence) (result != null ? result.getName() : null));
            Glide.with(this).load(result != null ? result.getIcon() : null).into((ImageView) this.findCachedView(ViewIds.ivIcon));
        }

    }

    private static final class AdapterFactory extends Lambda<CategoryManageAdapter> implements Function0<CategoryManageAdapter> {

        /**
         * Shared, stateless factory; each activity's adapter lazy gets a new CategoryManageAdapter
         * from it.
         */
        public static final CategoryDetailActivity.AdapterFactory INSTANCE = new CategoryDetailActivity.AdapterFactory();

        public final CategoryManageAdapter invoke() {
            return new CategoryManageAdapter();
        }

        AdapterFactory() {
            super(0);
        }
    }

    private final static class DefaultFactoryProvider extends Lambda implements Function0 {

        private final ComponentActivity activity;

        public final Object invoke() {
            // Supplies the activity's default factory, which ViewModelLazy uses to create
            // CategoryViewModel when the store has none.
            final ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
            Intrinsics.checkExpressionValueIsNotNull(factory, "defaultViewModelProviderFactory");
            return factory;
        }

        DefaultFactoryProvider(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }
    }

    /**
     * One observer type serves both LiveData streams: kind 0 takes sub-category lists and kind 1
     * takes delete status. host is the activity, cast on each use.
     */
    private static final class ResultObserver<T> implements Observer<T> {

        private final int kind;

        private final Object host;

        public final void onChanged(T it) {
            int currentKind = this.kind;
            if (currentKind != 0) {
                if (currentKind != 1) {
                    throw null;
                } else {
                    final Boolean result = (Boolean) it;
                    // A null status means deletion did not go ahead because of existing bills, so
                    // the transfer-or-delete dialog opens and no result message is shown.
                    if (result == null) {
                        CategoryDetailActivity.showBillsBlockDialog((CategoryDetailActivity) this.host);
                    } else {
                        // The message text takes one of two suffixes, picked by the Boolean
                        // result.
                        n.H3(
                                (CategoryDetailActivity) this.host,
                                "删除" + (result.booleanValue() ? "成功" : "失败")
                        );
                        CategoryEntity selected = ((CategoryDetailActivity) this.host).selectedCategory;
                        String selectedId = selected != null ? selected.getId() : null;

                        CategoryEntity current = ((CategoryDetailActivity) this.host).currentCategory;
                        // Finishes only when the deleted category is the header one; deleting a
                        // row just reports the result. Two null ids count as equal here too.
                        if (Intrinsics.areEqual(selectedId, current != null ? current.getId() : null)) {
                            ((CategoryDetailActivity) this.host).finish();
                        }
                    }

                }
            } else {
                final List result = (List) it;
                // The new list goes to the adapter's differ before the empty views are updated.
                getAdapterOf((CategoryDetailActivity) this.host).differ.b(result);
                final SquareImageView emptyImage = (SquareImageView) ((CategoryDetailActivity) this.host).findCachedView(ViewIds.ivEmpty);
                Intrinsics.checkExpressionValueIsNotNull(emptyImage, "ivEmpty");
                byte emptyFlag;
                // emptyFlag 1 means there is nothing to show, for both a null and an empty list.
                if (result != null && !result.isEmpty()) {
                    emptyFlag = 0;
                } else {
                    emptyFlag = 1;
                }

                // A null or empty list shows the empty image, and any rows hide it.
                emptyImage.setVisibility(emptyFlag != 0 ? View.VISIBLE : View.GONE);
                final TextView emptyText = (TextView) ((CategoryDetailActivity) this.host).findCachedView(ViewIds.tvEmpty);
                Intrinsics.checkExpressionValueIsNotNull(emptyText, "tvEmpty");
                // The text view repeats the same test. A list of 3 gives flag 0 and visibility 8
                // (View.GONE); null gives flag 1 and 0 (View.VISIBLE).
                emptyFlag = 1;
                if (result != null) {
                    if (result.isEmpty()) {
                        emptyFlag = 1;
                    } else {
                        emptyFlag = 0;
                    }
                }

                byte visibility;
                if (emptyFlag != 0) {
                    visibility = 0;
                } else {
                    visibility = 8;
                }

                emptyText.setVisibility(visibility);
            }

        }

        public ResultObserver(final int kind, final Object host) {
            this.kind = kind;
            this.host = host;
        }
    }

    private static final class ViewModelStoreProvider extends Lambda implements Function0 {

        private final ComponentActivity activity;

        public final Object invoke() {
            // Supplies the activity's ViewModelStore, so the view model lives in this activity's
            // store.
            final ViewModelStore store = this.activity.getViewModelStore();
            Intrinsics.checkExpressionValueIsNotNull(store, "viewModelStore");
            return store;
        }

        ViewModelStoreProvider(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }
    }

    private static final class TouchHelperCreator extends Lambda<ItemTouchHelper> implements Function0<ItemTouchHelper> {

        final CategoryDetailActivity activity;

        public final ItemTouchHelper invoke() {
            // The callback works on this activity's adapter; dragging is enabled, and moves are
            // reported to CategoryDetailOrderListener.
            final ItemTouchCallback touchCallback = new ItemTouchCallback<CategoryEntity>(CategoryDetailActivity.getAdapterOf(this.activity));
            touchCallback.dragEnabled = true;
            touchCallback.callback = new CategoryDetailOrderListener(this.activity);
            return new ItemTouchHelper((ItemTouchHelper.Callback) touchCallback);
        }

        TouchHelperCreator(CategoryDetailActivity activity) {
            super(0);
            this.activity = activity;
        }
    }

    private static final class ClickAction extends Lambda implements Function0 {

        private final int kind;

        private final Object host;

        public final Object invoke() {
            TextView sortView;
            int currentKind = this.kind;
            if (currentKind != 0) {
                if (currentKind != 1) {
                    throw null;
                } else {
                    CategoryDetailActivity activity = (CategoryDetailActivity) this.host;
                    // The flag flips before the label and the helper change, so both read the new
                    // mode. Example: the first tap sets true and the label to the save text; the
                    // next tap sets false.
                    activity.isSortMode = !((CategoryDetailActivity) this.host).isSortMode;
                    sortView = (TextView) activity.findCachedView(ViewIds.tvSort);
                    Intrinsics.checkExpressionValueIsNotNull(sortView, "tvSort");
                    sortView.setText((CharSequence) (((CategoryDetailActivity) this.host).isSortMode ? "保存" : "排序"));
                    activity = (CategoryDetailActivity) this.host;
                    // Entering sort mode attaches the helper to rvList. Leaving detaches it by
                    // passing null and sends the adapter's current list to updateCategories.
                    if (activity.isSortMode) {
                        ((ItemTouchHelper) activity.dragHelper$delegate.getValue()).attachToRecyclerView((RecyclerView) activity.findCachedView(ViewIds.rvList));
                        n.H3((CategoryDetailActivity) this.host, "长按拖动排序");
                    } else {
                        ((ItemTouchHelper) activity.dragHelper$delegate.getValue()).attachToRecyclerView((RecyclerView) null);
                        activity.getViewModel().updateCategories((List) activity.getAdapter().getCurrentList());
                    }
                    return Unit.INSTANCE;

                }
            } else {
                CategoryDetailActivity activity = (CategoryDetailActivity) this.host;
                final Bundle data = new Bundle();
                // isIncome falls back to false when there is no current category, and mainCat may
                // then be null.
                CategoryEntity current = ((CategoryDetailActivity) this.host).currentCategory;
                data.putBoolean("isIncome", current != null ? current.isIncome() : false);
                data.putParcelable("mainCat", ((CategoryDetailActivity) this.host).currentCategory);
                n.v3(activity, CategoryAddActivity.class, data, null, 4);
            }

            return Unit.INSTANCE;
        }

        public ClickAction(int kind, Object host) {
            super(0);
            this.kind = kind;
            this.host = host;
        }
    }

    private static final class KeepAction extends Lambda implements Function0 {

        /**
         * Single shared instance; invoking it returns Unit and changes nothing.
         */
        public static final CategoryDetailActivity.KeepAction INSTANCE = new CategoryDetailActivity.KeepAction();

        public KeepAction() {
            super(0);
        }

        public final Object invoke() {
            return Unit.INSTANCE;
        }
    }

    private static final class TransferDialogCreator extends Lambda<CategoryTransferDialog> implements Function0<CategoryTransferDialog> {

        final CategoryDetailActivity activity;

        public final CategoryTransferDialog invoke() {
            // The same currentCategory snapshot goes into both the arguments and the field;
            // onActivityResult later updates only the field.
            final CategoryEntity fromCategory = this.activity.currentCategory;
            final Bundle data = new Bundle();
            data.putParcelable("fromCategory", fromCategory);
            final CategoryTransferDialog dialog = new CategoryTransferDialog();
            dialog.setArguments(data);
            dialog.fromCategory = fromCategory;
            return dialog;
        }

        TransferDialogCreator(CategoryDetailActivity activity) {
            super(0);
            this.activity = activity;
        }
    }

}
