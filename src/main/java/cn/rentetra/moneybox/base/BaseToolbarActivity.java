/*
 * Places each subclass screen's layout inside a shared toolbar layout and styles that toolbar.
 * initContent sets the shared layout and inflates the subclass layout (the id given to the
 * constructor) into the llContent container. It then installs the toolbar as the action bar with
 * an up arrow that finishes through FinishClickListener, tints the toolbar, and calls initViews,
 * initListeners, applySkinStrategy and afterInit in that order. Views are found through
 * findCachedView, which keeps each findViewById result per id. After its superclass call, q runs
 * tintToolbar again, so the toolbar takes the textPrimaryTitle color again.
 */
package cn.rentetra.moneybox.base;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import cn.rentetra.moneybox.R;

import app.ViewIds;
import app.ui.adapter.FinishClickListener;

import java.util.HashMap;

import n0.b.k.n;
import n0.o.m;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import q0.q.c.Intrinsics;

import v0.a.m.SkinPreference;
import v0.a.n.c;

/**
 * Base for screens whose own layout is placed inside a shared toolbar layout. Subclasses pass
 * their layout id and get initViews, initListeners and afterInit called once the toolbar is set up.
 */
public abstract class BaseToolbarActivity extends BaseActivity {
    /**
     * Map from view id to the View found for it; it stays null until the first lookup creates it.
     */
    public HashMap views;
    /**
     * Calls findViewById only when the id is not in the map, then stores the result. A null result
     * is stored too, but get returns null for it, so that lookup repeats on the next call. Entries
     * are never removed, so a view replaced after its first lookup keeps returning the old
     * instance.
     */
    public View findCachedView(int i) {
        if (views == null) {
            views = new HashMap();
        }
        View view = (View) views.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            views.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Subclass layout that initContent inflates into llContent; the same id is also passed to the
     * BaseActivity constructor.
     */
    public final int layoutResId;

    /**
     * When bit 1 of mask is set, the passed context is ignored and EmptyCoroutineContext is used:
     * mask 1 gives the empty context and mask 0 keeps context. A null activity, or a null context
     * left after that choice, ends in an exception before the block is handed on with the activity
     * to n.Y1.
     */
    public static void launchInScope(BaseToolbarActivity baseToolbarActivity, CoroutineContext context, Function2 block, int mask, Object unused) {
        CoroutineContext scopeContext = (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        if (baseToolbarActivity == null) {
            throw null;
        }
        if (scopeContext == null) {
            Intrinsics.f("context");
            throw null;
        }
        n.Y1(m.b(baseToolbarActivity), scopeContext, null, block, 2, null);
    }

    public BaseToolbarActivity(int i) {
        super(i);
        this.layoutResId = i;
    }

    /**
     * Order matters here: llContent and toolBar exist only once the shared layout is set, and the
     * subclass layout is inflated with attachToRoot false and then added, so its root LayoutParams
     * are resolved against the LinearLayout parent.
     */
    @Override
    public void initContent() {
        setContentView(R.layout.activity_base_toolbar);
        ((LinearLayout) findCachedView(ViewIds.llContent)).addView(LayoutInflater.from(this).inflate(layoutResId, (LinearLayout) findCachedView(ViewIds.llContent), false));
        Toolbar toolbar = (Toolbar) findCachedView(ViewIds.toolBar);
        Intrinsics.b(toolbar, "toolBar");
        SkinPreference skinPreference = SkinPreference.d;
        Intrinsics.b(skinPreference, "SkinPreference.getInstance()");
        // The popup style follows the skin: the night style when the skin preference's current
        // value equals "night", the normal style for any other value.
        toolbar.setPopupTheme(Intrinsics.areEqual(skinPreference.a(), "night") ? R.style.ToolbarPopup_night : R.style.ToolbarPopup);
        // This must run before the getSupportActionBar calls below, which read the action bar this
        // call creates from the toolbar.
        setSupportActionBar((Toolbar) findCachedView(ViewIds.toolBar));
        Toolbar navigationToolbar = (Toolbar) findCachedView(ViewIds.toolBar);
        if (navigationToolbar != null) {
            navigationToolbar.setNavigationOnClickListener(new FinishClickListener(this));
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            // The title comes from the activity title; initViews runs later, so a subclass can
            // replace it there, as the web view screen does.
            actionBar2.setTitle(getTitle());
        }
        // Tinting runs before initViews and initListeners, so icons or menu items added in those
        // steps stay untinted until tintToolbar runs again.
        tintToolbar();
        initViews();
        initListeners();
        applySkinStrategy();
        afterInit();
    }

    /**
     * Builds one ColorStateList from textPrimaryTitle and applies it to the overflow, collapse and
     * navigation icons, to the title text, and to the icon and title of each menu item. Each
     * drawable is mutated before it is tinted, so the tint stays on this toolbar's copy and not on
     * a drawable shared through resources. When an icon is absent, null is set back, and the
     * toolbar then has no icon in that slot.
     */
    public final void tintToolbar() {
        ColorStateList colorStateList = v0.a.h.a.c.b(this, c.a(R.color.textPrimaryTitle));
        Toolbar toolbar = (Toolbar) findCachedView(ViewIds.toolBar);
        if (toolbar != null) {
            Toolbar toolbar2 = (Toolbar) findCachedView(ViewIds.toolBar);
            Drawable overflowIcon;
            Drawable mutate;
            if (toolbar2 != null && (overflowIcon = toolbar2.getOverflowIcon()) != null
                    && (mutate = overflowIcon.mutate()) != null) {
                mutate.setTintList(colorStateList);
            } else {
                mutate = null;
            }
            toolbar.setOverflowIcon(mutate);
        }
        Toolbar toolbar3 = (Toolbar) findCachedView(ViewIds.toolBar);
        if (toolbar3 != null) {
            toolbar3.setTitleTextColor(colorStateList);
        }
        toolbar = (Toolbar) findCachedView(ViewIds.toolBar);
        if (toolbar != null) {
            Toolbar toolbar2 = (Toolbar) findCachedView(ViewIds.toolBar);
            Drawable collapseIcon;
            Drawable mutate;
            if (toolbar2 != null && (collapseIcon = toolbar2.getCollapseIcon()) != null
                    && (mutate = collapseIcon.mutate()) != null) {
                mutate.setTintList(colorStateList);
            } else {
                mutate = null;
            }
            toolbar.setCollapseIcon(mutate);
        }
        toolbar = (Toolbar) findCachedView(ViewIds.toolBar);
        if (toolbar != null) {
            Toolbar toolbar2 = (Toolbar) findCachedView(ViewIds.toolBar);
            Drawable navigationIcon;
            Drawable mutate;
            if (toolbar2 != null && (navigationIcon = toolbar2.getNavigationIcon()) != null
                    && (mutate = navigationIcon.mutate()) != null) {
                mutate.setTintList(colorStateList);
            } else {
                mutate = null;
            }
            toolbar.setNavigationIcon(mutate);
        }
        toolbar = (Toolbar) findCachedView(ViewIds.toolBar);
        // Menu titles are wrapped in an HTML font tag that carries the color's default value. On
        // API 24 and higher, fromHtml gets flag 0; older versions use the one-argument form.
        if (!(toolbar == null || toolbar.getMenu() == null)) {
            Toolbar toolbar4 = (Toolbar) findCachedView(ViewIds.toolBar);
            Intrinsics.b(toolbar4, "toolBar");
            int size = toolbar4.getMenu().size();
            for (int i = 0; i < size; i++) {
                Toolbar toolbar5 = (Toolbar) findCachedView(ViewIds.toolBar);
                Intrinsics.b(toolbar5, "toolBar");
                MenuItem item = toolbar5.getMenu().getItem(i);
                Intrinsics.b(item, "toolBar.menu.getItem(i)");
                Drawable mutate2 = item.getIcon();
                if (mutate2 != null) {
                    mutate2 = mutate2.mutate();
                    if (mutate2 != null) {
                        mutate2.setTintList(colorStateList);
                    }
                } else {
                    mutate2 = null;
                }
                item.setIcon(mutate2);
                Intrinsics.b(colorStateList, "color");
                item.setTitle(Build.VERSION.SDK_INT >= 24 ? Html.fromHtml("<font color='" + colorStateList.getDefaultColor() + "'>" + item.getTitle() + "</font>", 0) : Html.fromHtml("<font color='" + colorStateList.getDefaultColor() + "'>" + item.getTitle() + "</font>"));
            }
        }
    }

    /**
     * After the superclass q, this retints the toolbar, so every later call of q reapplies the
     * current title color to icons and menu items.
     */
    @Override
    public void q() {
        super.q();
        tintToolbar();
    }
}
