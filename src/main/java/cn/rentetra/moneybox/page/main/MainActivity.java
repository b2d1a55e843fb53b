/*
 * Hosts four main pages in a ViewPager2 with swiping off, kept in step with a bottom navigation
 * menu both ways: choosing a menu item sets the page, and each page change checks the matching
 * menu item. A floating add button acts on the current page. The add-bill intent is handled both
 * at launch and on every new intent. The q override rebuilds the navigation tints and the status
 * bar colour, then refreshes the MeFragment's night-mode icon and lists. Views are found through a
 * per-activity cache, and the settings view model and asset sheet are held in Lazy fields.
 */
package cn.rentetra.moneybox.page.main;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.base.BaseActivity;
import cn.rentetra.moneybox.base.BaseFragment;
import cn.rentetra.moneybox.page.bill.BillAddActivity;
import cn.rentetra.moneybox.widget.dialog.PrivacyDialog;
import cn.rentetra.moneybox.widget.sheet.AssetTypeSheet;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ViewIds;
import app.page.mainlambda.OpenAssetAddAction;
import app.viewmodel.SettingsViewModel;
import app.viewmodel.WebDavAutoBackupContinuation;
import app.ui.adapter.FragmentListAdapter;

import j0.a.s0_2;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import q0.q.c.o;
import q0.u.g;

public final class MainActivity extends BaseActivity {

    /**
     * Maps view ids to the views found by _$_findCachedViewById; it stays null until the first
     * lookup creates it.
     */
    public HashMap viewCache;

    public static final g[] delegatedProperties;

    static {
        // property metadata for the showPrivacy delegate
        g[] properties = new g[1];
        // afterInit passes delegatedProperties[0] when reading showPrivacy, so this entry must stay
        // at index 0.
        o showPrivacyProperty = new o(Reflection.getOrCreateKotlinClass(MainActivity.class), "showPrivacy", "getShowPrivacy()Z");
        Reflection.mutableProperty1(showPrivacyProperty);
        properties[0] = showPrivacyProperty;
        delegatedProperties = properties;
    }

    /**
     * Built on the first getValue, in onBackPressed, from this activity's own ViewModelStore and
     * default factory, so the view model is scoped to the activity.
     */
    public final Lazy settingsViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new ViewModelStoreProvider(this), new DefaultFactoryProvider(this));
    /**
     * Read through getValue in AddClickHandler; AssetSheetFactory is the function handed to a2 for
     * it.
     */
    public final Lazy assetTypeSheet = n0.b.k.n.a2(new AssetSheetFactory());
    /**
     * Decides in afterInit whether the privacy dialog is shown.
     */
    public final q0.r.a showPrivacy = n0.b.k.n.i(Reflection.getOrCreateKotlinClass(Boolean.class), Boolean.TRUE, "show_privacy");

    public MainActivity() {
        super(R.layout.activity_main);
    }

    /**
     * A null intent or a null action does nothing; only the exact add-bill action reaches the v3
     * call, with a bundle flag marking it as coming from the widget.
     */
    public final void handleIntent(Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        // The hash comparison is only a quick filter; equals still decides, so a different string
        // with the same hash is rejected.
        if (action != null && action.hashCode() == -116452972 && action.equals("cn.rentetra.moneybox.ADD_BILL")) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFromWidget", true);
            n0.b.k.n.v3(this, BillAddActivity.class, bundle, null, 4);
        }
    }

    /**
     * An inner class, so each sheet it builds is bound to the enclosing MainActivity; onSelected
     * is set before the sheet is returned, so a selection always reaches OpenAssetAddAction.
     */
    public final class AssetSheetFactory extends Lambda implements Function0 {
        public AssetSheetFactory() {
            super(0);
        }

        @Override
        public final AssetTypeSheet invoke() {
            OpenAssetAddAction action = new OpenAssetAddAction(MainActivity.this);
            AssetTypeSheet sheet = new AssetTypeSheet();
            sheet.onSelected = action;
            return sheet;
        }
    }

    /**
     * Click action for fabAdd, wired up in initViews; it relies on the page order fixed by the
     * fragment list there.
     */
    public static final class AddClickHandler extends Lambda implements Function0 {
        final MainActivity activity;

        AddClickHandler(final MainActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public Object invoke() {
            ViewPager2 pager = (ViewPager2)this.activity._$_findCachedViewById(ViewIds.pager);
            // Page 1 is AssetFragment in the initViews list, so only the asset page shows the
            // asset type sheet; every other page passes BillAddActivity to v3 with 100.
            if (pager.getCurrentItem() != 1) {
                n0.b.k.n.v3(this.activity, BillAddActivity.class, null, 100, 2);
            } else {
                // Once the Lazy holds its value it does not change, so repeated clicks show the
                // same AssetTypeSheet instance.
                AssetTypeSheet assetSheet = (AssetTypeSheet)this.activity.assetTypeSheet.getValue();
                FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
                assetSheet.showDialog(supportFragmentManager);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Builds two ColorStateLists over the same three state sets. ColorStateList uses the first set
     * the view's state matches, so the order matters: disabled first, then checked, then the empty
     * set, which matches any state. Icons get textBody except iconPrimary when checked; labels get
     * colorPrimary except iconPrimary when checked. Nothing changes when bnvMain is not found, and
     * q calls this again so the tints are rebuilt after its changes.
     */
    public final void updateNavigationColors() {
        BottomNavigationView bottomNavigationView = (BottomNavigationView)_$_findCachedViewById(ViewIds.bnvMain);
        if (bottomNavigationView != null) {
            int textBody = v0.a.h.a.c.a(this, v0.a.n.c.a(R.color.textBody));
            int colorPrimary = v0.a.h.a.c.a(this, v0.a.n.c.a(R.color.colorPrimary));
            int iconPrimary = v0.a.h.a.c.a(this, v0.a.n.c.a(R.color.iconPrimary));
            int[][] states = new int[3][];
            int[] disabled = {-16842910};
            states[0] = disabled;
            int[] checked = {16842912};
            states[1] = checked;
            int[] other = {};
            states[2] = other;
            ColorStateList iconStateList = new ColorStateList(states, new int[]{textBody, iconPrimary, textBody});
            int[][] states2 = new int[3][];
            int[] disabled2 = {-16842910};
            states2[0] = disabled2;
            int[] checked2 = {16842912};
            states2[1] = checked2;
            int[] other2 = {};
            states2[2] = other2;
            ColorStateList textStateList = new ColorStateList(states2, new int[]{colorPrimary, iconPrimary, colorPrimary});
            bottomNavigationView.setItemIconTintList(iconStateList);
            bottomNavigationView.setItemTextColor(textStateList);
        }
    }

    @Override
    public void afterInit() {
        // PrivacyDialog is shown only while showPrivacy reads true; the launch intent is handled
        // after it, and later intents arrive through onNewIntent.
        if (((Boolean)this.showPrivacy.b(this, delegatedProperties[0])).booleanValue()) {
            new PrivacyDialog().showDialog(this.getSupportFragmentManager());
        }
        this.handleIntent(this.getIntent());
    }

    @Override
    public void initViews() {
        // The list order fixes the page indexes: 0 HomeFragment, 1 AssetFragment, 2
        // StatisticsFragment, 3 MeFragment. AddClickHandler, onPageSelected and the menu switch
        // below all depend on it.
        final List<BaseFragment> fragments = n0.b.k.n.d2(new BaseFragment[]{new HomeFragment(), new AssetFragment(), new StatisticsFragment(), new MeFragment()});
        ViewPager2 pager = (ViewPager2)this._$_findCachedViewById(ViewIds.pager);
        pager.setAdapter(new FragmentListAdapter(this, fragments));
        // With swiping off, pages change only through the menu listener below.
        pager.setUserInputEnabled(false);
        pager.setOffscreenPageLimit(1);
        ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // pages from the third on skip the menu's middle slot
                int index = position >= 2 ? position + 1 : position;
                // For example, page 2 checks menu item 3 and page 3 checks item 4, while pages 0
                // and 1 map to items 0 and 1.
                BottomNavigationView bottomNavigationView = (BottomNavigationView)MainActivity.this._$_findCachedViewById(ViewIds.bnvMain);
                MenuItem selectedItem = bottomNavigationView.getMenu().getItem(index);
                selectedItem.setChecked(true);
            }
        };
        pager.registerOnPageChangeCallback(pageCallback);
        BottomNavigationView bottomNavigationView = (BottomNavigationView)this._$_findCachedViewById(ViewIds.bnvMain);
        // Clears any tint for now; updateNavigationColors at the end of initViews sets the final
        // icon and text tints.
        bottomNavigationView.setItemIconTintList(null);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public final boolean onNavigationItemSelected(MenuItem it) {
                // Any item id not listed in the switch, including the first item, falls through to
                // page 0.
                int index = 0;
                switch(it.getItemId()) {
                    case R.id.menu_budget:
                        index = 1;
                        break;
                    case R.id.menu_statistics:
                        index = 2;
                        break;
                    case R.id.menu_user:
                        index = 3;
                }

                ViewPager2 pager = (ViewPager2)MainActivity.this._$_findCachedViewById(ViewIds.pager);
                // switch page without smooth scrolling, refused while fake dragging
                if (pager.isFakeDragging()) {
                    throw new IllegalStateException("Cannot change current item when ViewPager2 is fake dragging");
                }
                pager.setCurrentItem(index, false);
                // Returning false leaves the tapped item unchecked here; onPageSelected checks it
                // once the page changes, so one path alone drives the menu state.
                return false;
            }
        });
        FloatingActionButton fabAdd = (FloatingActionButton)this._$_findCachedViewById(ViewIds.fabAdd);
        // fabAdd gets AddClickHandler through v2.
        n0.b.k.n.v2(fabAdd, 0L, new AddClickHandler(this), 1);
        this.updateNavigationColors();
    }

    /**
     * Looks each id up once and caches the result. A null result is stored too, but because get
     * returns null the lookup simply runs again next time, so a view that appears later is still
     * found.
     */
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request that returns -1 scrolls the home list back to its top, because the request
        // code is not checked; if no HomeFragment is attached, nothing happens.
        if (resultCode == -1) {
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            Object found = null;

            if (fragmentManager != null) {
                Iterable fragments = fragmentManager.getFragments();
                if (fragments != null) {
                    for (Object element : fragments) {
                        if (element instanceof HomeFragment) {
                            found = element;
                            break;
                        }
                    }
                }
            }

            HomeFragment fragment = (HomeFragment)found;
            if (fragment != null) {
                ((RecyclerView)fragment._$_findCachedViewById(ViewIds.rvList)).smoothScrollToPosition(0);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Reading the Lazy here creates the view model on the first back press if nothing created
        // it earlier.
        SettingsViewModel viewModel = (SettingsViewModel)this.settingsViewModel.getValue();
        // The backup continuation is handed off before ExitHandler.exit runs, and
        // super.onBackPressed is never called, so the default back handling does not run.
        n0.b.k.n.Y1(n0.b.k.n.x1(viewModel), s0_2.b_3, null, new WebDavAutoBackupContinuation(viewModel, null), 2, null);
        ExitHandler.exit();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An add-bill intent that arrives while the activity already exists gets the same handling
        // as the launch intent.
        this.handleIntent(intent);
    }

    @Override
    public void q() {
        // After super.q, the navigation tints and the status bar colour are rebuilt; then the
        // attached MeFragment, if any, has its night-mode icon and both lists refreshed.
        super.q();
        this.updateNavigationColors();
        Window window = this.getWindow();
        window.setStatusBarColor(v0.a.h.a.c.a(this, v0.a.n.c.a(R.color.colorPrimary)));
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Object found = null;

        if (fragmentManager != null) {
            Iterable fragments = fragmentManager.getFragments();
            if (fragments != null) {
                for (Object element : fragments) {
                    if (element instanceof MeFragment) {
                        found = element;
                        break;
                    }
                }
            }
        }

        // While no MeFragment is attached, only the activity-level updates above apply.
        MeFragment meFragment = (MeFragment)found;
        if (meFragment != null) {
            v0.a.m.b preference = v0.a.m.b.d;
            final String skinName = preference.a();
            ImageView nightModeButton = (ImageView)meFragment._$_findCachedViewById(ViewIds.btNightMode);
            if (nightModeButton != null) {
                // The icon is ic_night only when preference.a() equals "night"; any other value,
                // null included, gives ic_day.
                nightModeButton.setImageResource(Intrinsics.areEqual(skinName, "night") ? R.drawable.ic_night : R.drawable.ic_day);
            }

            RecyclerView.Adapter settingsAdapter = meFragment.getSettingsAdapter();
            if (settingsAdapter != null) {
                // notifyDataSetChanged rebinds every visible row in both lists, not just changed
                // ones.
                settingsAdapter.notifyDataSetChanged();
            }

            RecyclerView.Adapter commonAdapter = meFragment.getCommonAdapter();
            if (commonAdapter != null) {
                commonAdapter.notifyDataSetChanged();
            }
        }
    }
}
