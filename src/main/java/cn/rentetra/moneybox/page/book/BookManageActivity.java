/*
 * Shows the books in a list fed by the view model's book LiveData, with the stored default book id
 * handed to the adapter once in initViews so that row can be ticked. Each row view is wired as it
 * is created: tap, edit and delete go to BookManageItemAction with kinds 2, 1 and 0, and a long
 * press goes to ConfirmDefaultBookAction. The view model's show LiveData reports a delete: null
 * opens a prompt offering to transfer or delete the book's bills, and a Boolean yields a success
 * or failure text.
 */
package cn.rentetra.moneybox.page.book;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.book.callbacks.BookManageDeleteAction;
import app.book.callbacks.BookManageTransferDialogAction;
import app.book.callbacks.ConfirmDefaultBookAction;
import app.ui.adapter2.BookAdapter;
import app.ui.adapter3.MultiTypeAdapter;
import app.viewmodel.AppViewModel;
import app.widget.PreferenceDelegate;

import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.base.BaseToolbarActivity;
import cn.rentetra.moneybox.entity.BookEntity;
import cn.rentetra.moneybox.page.asset.ViewModelFactoryProducer;
import cn.rentetra.moneybox.page.asset.ViewModelStoreProducer;
import cn.rentetra.moneybox.widget.dialog.BookTransferDialog;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import n0.b.k.n;

import unnamed.BookManageItemAction;

/**
 * The books (from MeFragment 账本管理): the default one is ticked; a long press makes a book the
 * default, the row buttons edit or delete it, a tap opens its detail and the FAB adds one.
 */
public final class BookManageActivity extends BaseToolbarActivity {
    /**
     * Property metadata for defaultBookId; entry 0 is passed with this activity to the preference
     * delegate's getValue in initViews.
     */
    public static final KProperty[] delegatedProperties = {new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(BookManageActivity.class), "defaultBookId", "getDefaultBookId()Ljava/lang/String;")};
    /**
     * Backs the default book id with a stored preference; in this class it is read only once, in
     * initViews, so the adapter's copy is not refreshed here when the preference changes later.
     */
    public final PreferenceDelegate<String> defaultBookIdDelegate = new PreferenceDelegate<>(Reflection.getOrCreateKotlinClass(String.class), "6f836211-18cd-4c39-8cec-67c183e59cbd", "default_book");
    /**
     * Created on first getValue from the store and factory producers built with kind 0 and this
     * activity; viewModelOf is the shared way to reach it.
     */
    public final Lazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(AppViewModel.class), new ViewModelStoreProducer(0, this), new ViewModelFactoryProducer(0, this));
    public final BookAdapter adapter = new BookAdapter();
    /**
     * Builds the transfer dialog on first access and keeps that one instance for the activity's
     * life.
     */
    public final Lazy transferDialogLazy = LazyKt.lazy(new Function0<BookTransferDialog>() {
        @Override
        public BookTransferDialog invoke() {
            return new BookTransferDialog();
        }
    });
    public BookEntity currentBook;

    public BookManageActivity() {
        super(R.layout.activity_book_manage);
    }

    /**
     * Static accessors let code outside this class reach the view model and the adapter.
     */
    public static AppViewModel viewModelOf(BookManageActivity activity) {
        return (AppViewModel) activity.viewModel.getValue();
    }

    public static BookAdapter adapterOf(BookManageActivity activity) {
        return activity.adapter;
    }

    public final BookAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void initViews() {
        RecyclerView rvList = (RecyclerView) findCachedView(ViewIds.rvList);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter.defaultBookId = defaultBookIdDelegate.getValue(this, delegatedProperties[0]);
        // Called with each holder and its item view; every action built here keeps a reference to
        // this activity and to that holder.
        adapter.itemViewInitializer = new Function2<MultiTypeAdapter.ItemViewHolder, View, Unit>() {
            @Override
            public Unit invoke(final MultiTypeAdapter.ItemViewHolder holder, View itemView) {
                n.v2(itemView, 0L, new BookManageItemAction(2, BookManageActivity.this, holder), 1);
                n.v2(itemView.findViewById(ViewIds.btEdit), 0L, new BookManageItemAction(1, BookManageActivity.this, holder), 1);
                n.v2(itemView.findViewById(ViewIds.btDelete), 0L, new BookManageItemAction(0, BookManageActivity.this, holder), 1);
                // One confirm action per row; its Boolean is returned from onLongClick, so true
                // marks the long press consumed and no click follows it.
                final ConfirmDefaultBookAction confirm = new ConfirmDefaultBookAction(BookManageActivity.this, holder);
                itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return confirm.invoke();
                    }
                });
                return Unit.INSTANCE;
            }
        };
        rvList.setAdapter(adapter);
        n.v2(findCachedView(ViewIds.fabAdd), 0L, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                n.v3(BookManageActivity.this, BookAddActivity.class, null, null, 4);
                return Unit.INSTANCE;
            }
        }, 1);
    }

    @Override
    public void afterInit() {
        viewModelOf(this).getRepository().observeBooks().observe(this, new Observer<List<BookEntity>>() {
            @Override
            public void onChanged(List<BookEntity> books) {
                // Each emitted list replaces the adapter's list through its differ.
                adapter.differ.submitList(books);
            }
        });
        // null: the book still has bills; true or false: deleted or not.
        viewModelOf(this).getShowLiveData().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object it) {
                if (it == null) {
                    // The prompt's two buttons map to BookManageTransferDialogAction and
                    // BookManageDeleteAction, in that order, under the title 提示.
                    n.p3(BookManageActivity.this, "这个账本下还有账单哦，请先转移或者删除这些账单?", q0.m.e_2.o(new Pair[]{new Pair<>("转移账单", new BookManageTransferDialogAction(BookManageActivity.this)), new Pair<>("删除账单", new BookManageDeleteAction(BookManageActivity.this))}), "提示", 0, 8);
                } else {
                    // Any non-null value is cast to Boolean, so another type throws
                    // ClassCastException; true builds 删除成功 (deleted) and false 删除失败 (failed).
                    n.H3(BookManageActivity.this, "删除" + (((Boolean) it).booleanValue() ? "成功" : "失败"));
                }
            }
        });
    }
}
