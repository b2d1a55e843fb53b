/*
 * Shows one account book and its bills, and handles the menu actions to delete, transfer and edit
 * that book. The constructor sets up three lazily built parts: the shared AppViewModel, the bill
 * list adapter, whose colours come from two int delegates, and a transfer dialog fragment.
 * afterInit reads the book and a last-book flag from the intent, then observes the view model.
 * Paged bill data goes into the adapter, each emitted book refreshes the header and replaces the
 * book field, and a Boolean stream reports deletions. The click and menu handlers read the book
 * field when they run, so they act on the most recently observed book.
 */
package cn.rentetra.moneybox.page.book;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.paging.PagingData;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.ui.adapter2.HomeBillAdapter2;
import app.book.callbacks.BookDetailRemoveAction;
import app.book.callbacks.BookDetailSaveAction;
import app.book.callbacks.BookDetailUpdateAction;
import app.book.callbacks.BookEmptyStateListener;
import app.book.callbacks.BookNoOpAction;
import app.book.callbacks.BookTransferDialogAction;
import app.book.callbacks.BookTransferNoOpAction;
import app.viewmodel.AppViewModel;

import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.base.BaseDialogFragment;
import cn.rentetra.moneybox.base.BaseToolbarActivity;
import cn.rentetra.moneybox.entity.BookEntity;
import cn.rentetra.moneybox.entity.HomeBillEntity;
import cn.rentetra.moneybox.page.bill.BillAddActivity;
import cn.rentetra.moneybox.page.bill.BillFilterActivity;
import cn.rentetra.moneybox.widget.dialog.BookTransferDialog;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import n0.b.k.n;

import q0.q.c.u;

import unnamed.BookDetailEntityAction;

import support.text.TextHelper;

import java.util.HashMap;

/**
 * 账本详情
 */
public final class BookDetailActivity extends BaseToolbarActivity {

    /**
     * Built on first getValue. initViews attaches this one instance to the list, and the
     * filterBillData observer submits paging data into that same instance.
     */
    public final Lazy adapter;
    /**
     * Starts as the intent's "entity" extra and is overwritten by each book the view model emits,
     * which may be null. Click handlers and the transfer dialog read it when they run.
     */
    public BookEntity book;
    /**
     * Comes from the "lastBook" intent extra and is false when that extra is absent. When true,
     * the delete menu item builds no confirmation.
     */
    public boolean isLastBook;
    public final Lazy transferDialog;
    // The transfer callbacks name it transferDialogLazy.
    public Lazy transferDialogLazy;
    public final Lazy viewModel;

    /**
     * Property references for the two colour delegates: index 0 is incomeColor and index 1 is
     * outcomeColor. The adapter factory passes them when it reads the delegates, so this order
     * must match those indexes.
     */
    public static final KProperty[] properties3;
    /**
     * The -1 default is what the adapter factory treats as no colour. In that case it uses the
     * n.u0 result for R.color.income instead.
     */
    public final ReadOnlyProperty incomeColor = n.i(u.a(Integer.class), Integer.valueOf(-1), "income_color");
    public final ReadOnlyProperty outcomeColor = n.i(u.a(Integer.class), Integer.valueOf(-1), "outcome_color");
    public HashMap _$_findViewCache;

    static {
        PropertyReference1Impl incomeProperty = new PropertyReference1Impl(u.a(BookDetailActivity.class), "incomeColor", "getIncomeColor()I");
        u.b(incomeProperty);
        PropertyReference1Impl outcomeProperty = new PropertyReference1Impl(u.a(BookDetailActivity.class), "outcomeColor", "getOutcomeColor()I");
        u.b(outcomeProperty);
        properties3 = new KProperty[]{incomeProperty, outcomeProperty};
    }

    /**
     * 确认是否删除这条账单
     */
    public static final void showDeleteBillDialog(BookDetailActivity book, HomeBillEntity entity) {
        // Calling getClass() on a null activity throws NullPointerException before any pair is
        // built. A null entity makes the method do nothing.
        book.getClass();
        if (entity != null) {
            Pair[] buttons = new Pair[2];
            // The first pair binds the confirming label to a BookDetailSaveAction for this entity.
            // The second pairs the keep label with the shared no-op action.
            Pair button = new Pair("狠心删除", new BookDetailSaveAction(book, entity));
            buttons[0] = button;
            button = new Pair("留下它", BookNoOpAction.INSTANCE);
            buttons[1] = button;
            n.n3(book, "真的不要这条账单了吗?", q0.m.e_2.o(buttons), "提示", 1);
        }

    }

    /**
     * 账本下还有账单时，提示先转移或者删除这些账单
     */
    public static final void showBookHasBillsDialog(BookDetailActivity book) {
        // Reached when the deletion stream emits null. It pairs a transfer label with
        // BookTransferDialogAction and a delete label with BookDetailRemoveAction, then hands both
        // to n.p3 with the prompt.
        Pair[] buttons = new Pair[2];

        Pair button = new Pair("转移账单", new BookTransferDialogAction(book));
        buttons[0] = button;
        button = new Pair("删除账单", new BookDetailRemoveAction(book));
        buttons[1] = button;
        n.p3(book, "这个账本下还有账单哦，请先转移或者删除这些账单?", q0.m.e_2.o(buttons), "提示", 0, 8);
    }

    /**
     * Static route to the activity's single lazily created AppViewModel. viewModelOf forwards to
     * accessViewModel, which calls getViewModel.
     */
    public static AppViewModel viewModelOf(BookDetailActivity activity) {
        return accessViewModel(activity);
    }

    public static final AppViewModel accessViewModel(BookDetailActivity activity) {
        return activity.getViewModel();
    }

    @Override
    public void afterInit() {
        this.isLastBook = this.getIntent().getBooleanExtra("lastBook", false);
        this.book = (BookEntity)this.getIntent().
                getParcelableExtra("entity");
        ((LiveData)this.getViewModel().filterBillData.getValue()).observe(this,
                new Observer<Object>() {
            @Override
            public void onChanged(Object t) {
                // Each emission is cast to PagingData and handed to the adapter together with this
                // activity's lifecycle.
                PagingData data = (PagingData)t;
                ((HomeBillAdapter2) BookDetailActivity.this.adapter.getValue()).submitData(BookDetailActivity.this.getLifecycle(), data);
            }
        });

        AppViewModel viewModel = this.getViewModel();
        BookEntity currentBook = this.book;
        // The id comes from the intent book, or is null when that extra was missing. The observer
        // then replaces this.book with whatever the view model emits, including null.
        viewModel.getBook(currentBook != null ? currentBook.getId() : null).observe(BookDetailActivity.this,
                new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                BookEntity b = (BookEntity) o;
                BookDetailActivity.this.book = b;
                ImageView iconView = (ImageView)BookDetailActivity.this.findCachedView(ViewIds.ivIcon);
                q0.q.c.i.b(iconView, "ivIcon");
                // A null book or a null cover reaches n.i2 as null, with the placeholder drawable
                // given in both drawable slots.
                n.i2(iconView, b != null ? b.getCoverPic() : null, R.drawable.ic_book_placeholder, R.drawable.ic_book_placeholder);
                TextView textView = (TextView)BookDetailActivity.this.findCachedView(ViewIds.tvName);
                q0.q.c.i.b(textView, "tvName");
                String name;
                // A null book and a book with a null name both show an empty name.
                if (b != null) {
                    name = b.getName();
                    if (name == null) {
                        name = "";
                    }
                } else {
                    name = "";
                }

                textView.setText(name);
                textView = (TextView)BookDetailActivity.this.findCachedView(ViewIds.tvRemark);
                q0.q.c.i.b(textView, "tvRemark");
                String remark = "";
                if (b != null) {
                    String describe = b.getDescribe();
                    if (describe != null) {
                        remark = describe;
                    }
                }

                textView.setText(remark);
                textView = (TextView)BookDetailActivity.this.findCachedView(ViewIds.tvRemark);
                q0.q.c.i.b(textView, "tvRemark");
                // Visibility depends on the raw describe value, not on the text set above. For
                // example, null or "" gives GONE, while "Trip fund" gives VISIBLE.
                CharSequence describe = b != null ? b.getDescribe() : null;

                // 没有备注时隐藏备注
                textView.setVisibility(describe == null || describe.length() == 0 ? View.GONE : View.VISIBLE);
            }
            });
        AppViewModel queryViewModel = this.getViewModel();
        BookEntity queryBook = this.book;
        // Only the seventh argument, the book id, is set, and the other eight filters stay null.
        // The id is read from this.book at this moment, which is the intent book unless the book
        // observer has already replaced it.
        queryViewModel.setBillQuery(null, null, null, null, null, null, queryBook != null ? queryBook.getId() : null, null, null);
        this.getViewModel().getShowLiveData().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object t) {
                // Null means the book still has bills, so the transfer-or-delete choice is built.
                // True builds 删除成功 for n.H3, and false builds 删除失败.
                Boolean e = (Boolean)t;
                if (e == null) {
                        BookDetailActivity.showBookHasBillsDialog(BookDetailActivity.this);
                } else {
                    n.H3(BookDetailActivity.this, "删除" + (e.booleanValue() ? "成功" : "失败"));
                }
            }
        });
    }

    @Override
    public void initViews() {
        TextHelper.initList((RecyclerView)this.findCachedView(ViewIds.rvList), "rvList");
        RecyclerView listView = (RecyclerView)this.findCachedView(ViewIds.rvList);
        q0.q.c.i.b(listView, "rvList");

        // This is the same lazy adapter that receives paging data in afterInit.
        listView.setAdapter((HomeBillAdapter2)this.adapter.getValue());
        TextView moreView = (TextView)this.findCachedView(ViewIds.tvMore);
        q0.q.c.i.b(moreView, "tvMore");
        n.v2(moreView, 0L, (new Function0() {
            @Override
            public Object invoke() {
                // Passes the whole book as a Parcelable under "book". The add button below passes
                // only the id under "bookId", so the two target screens receive different extras.
                Bundle bundle = new Bundle();
                bundle.putParcelable("book", BookDetailActivity.this.book);
                n.v3(BookDetailActivity.this, BillFilterActivity.class, bundle,
                        null, 4);
                return Unit.INSTANCE;
            }
        }), 1);
        FloatingActionButton addButton = (FloatingActionButton)this.findCachedView(ViewIds.fabAdd);
        q0.q.c.i.b(addButton, "fabAdd");
        n.v2((View)addButton, 0L, (new Function0() {
            @Override
            public Object invoke() {
                Bundle bundle = new Bundle();
                BookEntity currentBook = BookDetailActivity.this.book;
                // A null book gives a null "bookId" string.
                bundle.putString("bookId", currentBook != null ? currentBook.getId() : null);
                n.v3(BookDetailActivity.this, BillAddActivity.class,
                        bundle,
                        null, 4);
                return Unit.INSTANCE;
            }
        }), 1);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A null item calls q0.q.c.i.f with "item" and then executes throw null, which raises
        // NullPointerException.
        if (item == null) {
            q0.q.c.i.f("item");
            throw null;
        }

        switch (item.getItemId()) {
            case R.id.menu_delete: {
                // For the last book, the text 至少保留一个账本哦 goes to n.H3 and no confirmation pairs are
                // built.
                if (this.isLastBook) {
                    n.H3(this, "至少保留一个账本哦");
                } else {
                    Pair[] buttons = new Pair[2];
                    // Confirming runs BookDetailUpdateAction on this activity. The other choice
                    // uses BookTransferNoOpAction.INSTANCE.
                    Pair button = new Pair("狠心删除", new BookDetailUpdateAction(this));
                    buttons[0] = button;
                    button = new Pair("留下它", BookTransferNoOpAction.INSTANCE);
                    buttons[1] = button;
                    n.n3(this, "真的不要这个账本了吗?", q0.m.e_2.o(buttons), "提示", 1);
                }
                break;
            }
            case R.id.menu_transfer: {
                // The lazy value is created once; the dialog reads its source from its fromBook
                // field, set here to the book shown now.
                BookTransferDialog dialog = (BookTransferDialog)this.transferDialog.getValue();
                dialog.fromBook = this.book;

                BaseDialogFragment dialogFragment = (BaseDialogFragment)dialog;
                FragmentManager fragmentManager = this.getSupportFragmentManager();
                q0.q.c.i.b(fragmentManager, "supportFragmentManager");
                dialogFragment.showDialog(fragmentManager);
                break;
            }
            case R.id.menu_edit: {
                Bundle bundle = new Bundle();
                bundle.putParcelable("book", this.book);
                n.v3(this, BookAddActivity.class, bundle, null, 4);
            }
        }

        // Every branch ends here, and the superclass result is returned; no case returns true
        // itself.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.transfer_edit_delete, menu);
        this.tintToolbar();
        return super.onCreateOptionsMenu(menu);
    }

    public final AppViewModel getViewModel() {
        // The first call creates the AppViewModel through ViewModelLazy from the store and factory
        // given in the constructor. Later calls return that same instance.
        return (AppViewModel)this.viewModel.getValue();
    }

    public BookDetailActivity() {
        super(R.layout.activity_book_detail);

        // Both functions run only when the view model is first needed, so the activity's
        // ViewModelStore and default factory are read at that time, not during construction.
        this.viewModel = new ViewModelLazy(u.a(AppViewModel.class), new
                Function0() {
                    @Override
                    public Object invoke() {
                        ViewModelStore store = BookDetailActivity.this.getViewModelStore();
                        q0.q.c.i.b(store, "viewModelStore");
                        return store;
                    }

                },
                new Function0() {
                    @Override
                    public Object invoke()    {
                        ViewModelProvider.Factory factory = BookDetailActivity.this.getDefaultViewModelProviderFactory();
                        q0.q.c.i.b(factory, "defaultViewModelProviderFactory");
                        return factory;
                    }
                });

        this.adapter = n.a2((new Function0() {
            @Override
            public Object invoke() {
                // Each colour is read through its delegate, where -1 selects the resource colour.
                // For example, an income value of -1 becomes the n.u0 result for R.color.income,
                // while any other int is used as is. The three BookDetailEntityAction objects
                // differ only in their first argument, 0, 1 or 2.
                HomeBillAdapter2 billAdapter = new HomeBillAdapter2(((Number) BookDetailActivity.this.incomeColor.getValue(BookDetailActivity.this,
                        properties3[0])).intValue() == -1 ? n.u0(BookDetailActivity.this, R.color.income) : ((Number) BookDetailActivity.this.incomeColor.getValue(BookDetailActivity.this, properties3[0])).intValue(), ((Number) BookDetailActivity.this
                        .outcomeColor.getValue(BookDetailActivity.this, properties3[1])).intValue() == -1 ? n.u0(BookDetailActivity.this, R.color.outcome) : ((Number) BookDetailActivity.this.outcomeColor.getValue(BookDetailActivity.this, properties3[1])).intValue(),
                        new BookDetailEntityAction(0, BookDetailActivity.this) ,
                        new BookDetailEntityAction(1, BookDetailActivity.this),
                        new BookDetailEntityAction(2, BookDetailActivity.this));

                // The load-state listener is registered once, when the adapter is first built, and
                // is given both the adapter and this activity.
                billAdapter.addLoadStateListener(new BookEmptyStateListener(billAdapter, BookDetailActivity.this));
                return billAdapter;
            }

        }));
        this.transferDialog = n.a2((new Function0() {
            @Override
            public Object invoke() {
                // The book is read only when the dialog is first built. Later openings update
                // fromBook directly in the menu handler.
                BookEntity fromBook = BookDetailActivity.this.book;
                Bundle bundle = new Bundle();
                bundle.putParcelable("fromBook", fromBook);
                Fragment fragment = new BookTransferDialog();
                fragment.setArguments(bundle);
                return fragment;
            }
        }));
        // Both fields hold the same Lazy object, so either name reaches the same dialog instance.
        this.transferDialogLazy = this.transferDialog;
    }


    /**
     * 查找视图并缓存
     */
    @Override
    public View findCachedView(int id) {
        // The cache map is created on the first lookup.
        if(this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        // The int id is boxed as the map key, and a view found once is reused. A null result from
        // findViewById is stored, but since get then returns null, the next call runs findViewById
        // again.
        View view = (View)this._$_findViewCache.get(id);
        if(view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }
}
