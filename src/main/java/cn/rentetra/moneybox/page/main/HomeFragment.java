/*
 * Drives the home screen: it shows the current month's bill list for the default book with income,
 * outcome and remaining-budget totals, and reacts to clicks. The constructor wires activity-scoped
 * view models through StoreProvider and FactoryProvider, four preference delegates and a lazily
 * built list adapter. initViews binds ClickAction indices 0 to 8 to views. initListeners sets date
 * to now, subscribes Observer indices 0 to 3 and calls loadSummary, which hands the month range to
 * the main view model and re-subscribes to the budget balance. The total fields and the view cache
 * are shared state that ClickAction and Observer read and write.
 */
package cn.rentetra.moneybox.page.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.ui.adapter2.HomeBillAdapter3;
import app.ui.adapter.DatabaseViewModel;
import app.config.FeatureFlags;
import app.page.mainlambda.SaveHomeBillAction;
import app.page.mainlambda.MonthPickedAction;
import app.page.mainlambda.NoOpAction;
import app.page.mainlambda.SelectBookAction;
import app.viewmodel.AppViewModel;
import app.viewmodel.BillViewModel;
import app.widget.DateExtKt;
import app.widget.PreferenceDelegate;

import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.base.BaseDialogFragment;
import cn.rentetra.moneybox.base.BaseFragment;
import cn.rentetra.moneybox.entity.BookEntity;
import cn.rentetra.moneybox.entity.HomeBillEntity;
import cn.rentetra.moneybox.widget.date.DateTimePickerDialog;
import cn.rentetra.moneybox.widget.dialog.BookSelectDialog;

import com.android.tools.r8.GeneratedOutlineSupport;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

import n0.b.k.n;

import q0.m.e_2;

import unnamed.HomeBillItemClick;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public final class HomeFragment extends BaseFragment {
    /**
     * Backs the show-money flag, with key show_money and default true. It is read through
     * getShowMoney2 and written by ClickAction index 8.
     */
    public final ReadWriteProperty showMoneyPref;

    /**
     * Holds the id of the book whose bills and budget are loaded; the default is a fixed id
     * string.
     */
    public final ReadWriteProperty defaultBookPref;

    /**
     * Both color delegates default to -1, which the adapter initializer treats as unset and
     * replaces with a theme color.
     */
    public final ReadWriteProperty incomeColorPref;

    public final ReadWriteProperty outcomeColorPref;

    /**
     * Built on the first getValue, whose initializer calls requireContext, so it must first be
     * read while the fragment is attached.
     */
    public final Lazy billAdapter;

    public final Lazy mainViewModel;

    public final Lazy billViewModel;

    /**
     * Maps view ids to views found under getView(). It is created on first use and emptied in
     * initData and onDestroyView, so views from an earlier hierarchy are not handed out.
     */
    public HashMap viewCache;

    /**
     * Set by Observer index 0 to the latest delivered book, which may be null.
     */
    public BookEntity currentBook;

    /**
     * The date whose month is shown. initListeners sets it to now, and loadSummary and
     * showDatePicker read it.
     */
    public Date date;

    /**
     * Sums over the empty-id rows of the latest bill list, recomputed by Observer index 1.
     * ClickAction and the budget observer read them to rebuild the texts.
     */
    public double totalIncome;

    public double totalOutcome;

    /**
     * Latest budget balance, or 0.0 when the balance is null. Zero makes the budget text show "-"
     * whenever amounts are shown.
     */
    public double budget;

    /**
     * The budget LiveData and observer currently subscribed. They are kept so loadSummary can
     * detach the old pair before attaching a new one.
     */
    private LiveData budgetData;

    private androidx.lifecycle.Observer budgetObserver;

    /**
     * Index 0 is showMoney, 1 defaultBookId, 2 incomeColor and 3 outcomeColor; each delegate call
     * must pass its matching entry.
     */
    public static final KProperty[] propertyDelegates;

    static {
        KProperty[] properties = new KProperty[4];
        MutablePropertyReference1Impl showMoney = new MutablePropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(HomeFragment.class), "showMoney", "getShowMoney()Z");
        Reflection.mutableProperty1(showMoney);
        properties[0] = showMoney;
        MutablePropertyReference1Impl defaultBookId = new MutablePropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(HomeFragment.class), "defaultBookId",
                "getDefaultBookId()Ljava/lang/String;");
        Reflection.mutableProperty1(defaultBookId);
        properties[1] = defaultBookId;
        MutablePropertyReference1Impl incomeColor = new MutablePropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(HomeFragment.class), "incomeColor", "getIncomeColor()I");
        Reflection.mutableProperty1(incomeColor);
        properties[2] = incomeColor;
        MutablePropertyReference1Impl outcomeColor = new MutablePropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(HomeFragment.class), "outcomeColor", "getOutcomeColor()I");
        Reflection.mutableProperty1(outcomeColor);
        properties[3] = outcomeColor;
        propertyDelegates = properties;
    }

    /**
     * Each view model uses the StoreProvider and FactoryProvider of the same index, so both
     * resolve from the host activity on first read.
     */
    public HomeFragment() {
        super(R.layout.fragment_home);
        KClass mainViewModelClass = Reflection.getOrCreateKotlinClass(AppViewModel.class);
        StoreProvider mainStore = new StoreProvider(0, this);
        FactoryProvider mainFactory = new FactoryProvider(0, this);
        mainViewModel = new ViewModelLazy<>(mainViewModelClass, mainStore, mainFactory);
        KClass billViewModelClass = Reflection.getOrCreateKotlinClass(BillViewModel.class);
        StoreProvider billStore = new StoreProvider(1, this);
        FactoryProvider billFactory = new FactoryProvider(1, this);
        billViewModel = new ViewModelLazy<>(billViewModelClass, billStore, billFactory);
        Boolean defaultShowMoney = Boolean.TRUE;
        KClass booleanClass = Reflection.getOrCreateKotlinClass(Boolean.class);
        showMoneyPref = new PreferenceDelegate<>(booleanClass, defaultShowMoney, "show_money");
        KClass stringClass = Reflection.getOrCreateKotlinClass(String.class);
        defaultBookPref = new PreferenceDelegate<>(stringClass, "6f836211-18cd-4c39-8cec-67c183e59cbd", "default_book");
        Integer defaultColor = -1;
        KClass incomeColorClass = Reflection.getOrCreateKotlinClass(Integer.class);
        incomeColorPref = new PreferenceDelegate<>(incomeColorClass, defaultColor, "income_color");
        KClass outcomeColorClass = Reflection.getOrCreateKotlinClass(Integer.class);
        outcomeColorPref = new PreferenceDelegate<>(outcomeColorClass, defaultColor, "outcome_color");
        // Builds the list adapter; a stored color of -1 falls back to the theme color
        final class AdapterInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                HomeFragment fragment = HomeFragment.this;
                int incomeColor;
                // A stored value of -1 yields the color resource income from the context; any
                // other int is used as is. The outcome color below follows the same rule.
                if (((Number) fragment.incomeColorPref.getValue(fragment, HomeFragment.propertyDelegates[2])).intValue() == -1) {
                    Fragment owner = HomeFragment.this;
                    incomeColor = ContextCompat.getColor(owner.requireContext(), R.color.income);
                } else {
                    HomeFragment owner = HomeFragment.this;
                    incomeColor = ((Number) owner.incomeColorPref.getValue(owner, HomeFragment.propertyDelegates[2])).intValue();
                }
                HomeFragment current = HomeFragment.this;
                int outcomeColor;
                if (((Number) current.outcomeColorPref.getValue(current, HomeFragment.propertyDelegates[3])).intValue() == -1) {
                    Fragment owner = HomeFragment.this;
                    outcomeColor = ContextCompat.getColor(owner.requireContext(), R.color.outcome);
                } else {
                    HomeFragment owner = HomeFragment.this;
                    outcomeColor = ((Number) owner.outcomeColorPref.getValue(owner, HomeFragment.propertyDelegates[3])).intValue();
                }
                // The three item click handlers get indices 0, 1 and 2 with this fragment, and the
                // adapter receives them in that order.
                HomeBillItemClick firstClick = new HomeBillItemClick(0, HomeFragment.this);
                HomeBillItemClick secondClick = new HomeBillItemClick(1, HomeFragment.this);
                HomeBillItemClick thirdClick = new HomeBillItemClick(2, HomeFragment.this);
                return new HomeBillAdapter3(incomeColor, outcomeColor, firstClick, secondClick, thirdClick);
            }

            public AdapterInitializer() {
                super(0);
            }
        }
        AdapterInitializer adapterInitializer = new AdapterInitializer();
        billAdapter = LazyKt.lazy(adapterInitializer);
    }

    /**
     * Casts the delegate's value to Boolean and unboxes it, so a null value would throw
     * NullPointerException.
     */
    public static final boolean getShowMoney2(HomeFragment fragment) {
        return (Boolean) fragment.showMoneyPref.getValue(fragment, propertyDelegates[0]);
    }

    public static final AppViewModel accessMainViewModel(HomeFragment fragment) {
        return fragment.getMainViewModel();
    }

    public static final void reloadSummary(HomeFragment fragment) {
        fragment.loadSummary();
    }

    /**
     * Shows the book dialog in the child fragment manager, with SelectBookAction receiving the
     * choice.
     */
    public static final void showBookSelector(HomeFragment fragment) {
        BaseDialogFragment dialog = BookSelectDialog.newInstance(new SelectBookAction(fragment));
        FragmentManager manager = fragment.getChildFragmentManager();
        dialog.showDialog(manager);
    }

    /**
     * The first button runs SaveHomeBillAction for the entity and the second is NoOpAction. The
     * labels, message and title are fixed strings passed to n.o3 along with the pair list from
     * e_2.o.
     */
    public static final void showDeleteDialog(HomeFragment fragment, HomeBillEntity entity) {
        Pair[] buttons = new Pair[2];
        SaveHomeBillAction deleteAction = new SaveHomeBillAction(fragment, entity);
        buttons[0] = new Pair<>("\u72e0\u5fc3\u5220\u9664", deleteAction);
        NoOpAction keepAction = NoOpAction.INSTANCE;
        buttons[1] = new Pair<>("\u7559\u4e0b\u5b83", keepAction);
        n.o3(fragment, "\u771f\u7684\u4e0d\u8981\u8fd9\u6761\u8d26\u5355\u4e86\u5417?", e_2.o(buttons),
                "\u63d0\u793a", 1);
    }

    public static final void showDatePicker(HomeFragment fragment) {
        // selectedDate is set from date before the dialog is shown, and MonthPickedAction receives
        // the pick.
        DateTimePickerDialog dialog = DateTimePickerDialog.Companion.newInstance(101, new MonthPickedAction(fragment));
        dialog.selectedDate = fragment.date;
        FragmentManager manager = fragment.getChildFragmentManager();
        dialog.showDialog(manager);
    }

    @Override
    public void initData() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void initViews(View root) {
        GeneratedOutlineSupport.r((RecyclerView) this.findCachedView(ViewIds.rvList), "rvList");
        RecyclerView listView = (RecyclerView) this.findCachedView(ViewIds.rvList);
        // Reading billAdapter here builds the adapter, so the stored colors are fetched at this
        // point.
        listView.setAdapter((HomeBillAdapter3) this.billAdapter.getValue());
        TextView monthText = (TextView) this.findCachedView(ViewIds.tvMonth);
        // Each clickable view gets the ClickAction index its branch expects, so the numbers here
        // and in ClickAction.invoke must stay in step.
        n.v2(monthText, 0L, new ClickAction(0, this), 1);
        ImageView monthIcon = (ImageView) this.findCachedView(ViewIds.ivMonth);
        n.v2(monthIcon, 0L, new ClickAction(1, this), 1);
        ImageView calendarButton = (ImageView) this.findCachedView(ViewIds.btCalendar);
        n.v2(calendarButton, 0L, new ClickAction(2, this), 1);
        ImageView bookIcon = (ImageView) this.findCachedView(ViewIds.ivBook);
        n.v2(bookIcon, 0L, new ClickAction(3, this), 1);
        TextView bookText = (TextView) this.findCachedView(ViewIds.tvBook);
        n.v2(bookText, 0L, new ClickAction(4, this), 1);
        ConstraintLayout recentLayout = (ConstraintLayout) this.findCachedView(ViewIds.clRecent);
        n.v2(recentLayout, 0L, new ClickAction(5, this), 1);
        TextView budgetPrefix = (TextView) this.findCachedView(ViewIds.prefixBudget);
        n.v2(budgetPrefix, 0L, new ClickAction(6, this), 1);
        TextView budgetText = (TextView) this.findCachedView(ViewIds.tvBudget);
        n.v2(budgetText, 0L, new ClickAction(7, this), 1);
        ImageView visibleButton = (ImageView) this.findCachedView(ViewIds.btVisible);
        n.v2(visibleButton, 0L, new ClickAction(8, this), 1);
    }

    @Override
    public void initListeners() {
        Calendar calendar = Calendar.getInstance();
        Date now = calendar.getTime();
        // date must be set before loadSummary below, which passes it to DateExtKt.
        this.date = now;
        TextView monthView = (TextView) this.findCachedView(ViewIds.tvMonth);
        // The label uses a new Calendar's zero-based month plus one, so MONTH 0 gives 1, followed
        // by a fixed suffix character.
        monthView.setText(GeneratedOutlineSupport.l(monthView, "tvMonth")
                .append(Calendar.getInstance().get(Calendar.MONTH) + 1).append('\u6708').toString());
        // These observers use the fragment's view lifecycle as owner.
        this.getMainViewModel().getBook(this.getDefaultBookId()).observe(getViewLifecycleOwner(), new Observer<>(0, this));
        // getValue on homeBillData yields the LiveData whose bill rows Observer index 1 turns into
        // the list and totals.
        LiveData homeBillData = (LiveData) this.getMainViewModel().homeBillData.getValue();
        homeBillData.observe(getViewLifecycleOwner(), new Observer<>(1, this));
        // A change to either feature flag calls loadSummary again through Observer indices 2 and
        // 3.
        FeatureFlags.getShowReimburse().observe(getViewLifecycleOwner(), new Observer<>(2, this));
        FeatureFlags.getShowAssetTransfer().observe(getViewLifecycleOwner(), new Observer<>(3, this));
        this.loadSummary();
    }

    /**
     * Looks up each id at most once while it stays cached. It returns null without caching when
     * the fragment has no view; a null from findViewById is stored and looked up again on the next
     * call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    /**
     * The name that MainActivity and the month and book actions call.
     */
    public View _$_findCachedViewById(int id) {
        return findCachedView(id);
    }

    public final void loadSummary() {
        // The range spans the month containing date, from DateExtKt.firstDayOfMonth to endOfMonth,
        // in epoch milliseconds.
        long startMillis = DateExtKt.firstDayOfMonth(this.date).getTime();
        long endMillis = DateExtKt.endOfMonth(this.date).getTime();
        this.getMainViewModel().setBookTimeRange(this.getDefaultBookId(), startMillis, endMillis);
        DatabaseViewModel budgetSource = (BillViewModel) this.billViewModel.getValue();
        String bookId = this.getDefaultBookId();
        // Each call gets a fresh balance LiveData, so the previous observer is removed first.
        // Without this, repeated calls would stack observers on LiveData for earlier book ids.
        if (this.budgetData != null) {
            this.budgetData.removeObserver(this.budgetObserver);
        }
        this.budgetData = budgetSource.getDao().observeBalance(bookId);
        this.budgetObserver = new androidx.lifecycle.Observer() {
            @Override
            public final void onChanged(Object value) {
                Double amount = (Double) value;
                // A null balance counts as a zero budget. For example, balance 3000 with
                // totalOutcome 1200.5 passes 1799.5 to n.I1, while a null or 0 balance shows "-"
                // and the unset prefix label.
                HomeFragment.this.budget = amount != null ? amount.doubleValue() : 0.0;
                TextView budgetView = (TextView) HomeFragment.this.findCachedView(ViewIds.tvBudget);
                String text;
                if (amount == null || amount.doubleValue() == 0.0) {
                    text = "-";
                } else {
                    StringBuilder builder = GeneratedOutlineSupport.n("\u00a5 ");
                    HomeFragment fragment = HomeFragment.this;
                    text = builder.append(n.I1(Double.valueOf(fragment.budget - fragment.totalOutcome))).toString();
                }
                budgetView.setText(text);
                TextView prefixView = (TextView) HomeFragment.this.findCachedView(ViewIds.prefixBudget);
                prefixView.setText(amount == null || amount.doubleValue() == 0.0 ? "\u9884\u7b97\u672a\u8bbe\u7f6e"
                        : "\u5269\u4f59\u9884\u7b97");
            }
        };
        // Observed with the fragment itself as owner, unlike the view-lifecycle observers in
        // initListeners.
        this.budgetData.observe(this, this.budgetObserver);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the cached views so a recreated view hierarchy is looked up afresh.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    public final String getDefaultBookId() {
        return (String) this.defaultBookPref.getValue(this, propertyDelegates[1]);
    }

    public final AppViewModel getMainViewModel() {
        return (AppViewModel) this.mainViewModel.getValue();
    }
}
