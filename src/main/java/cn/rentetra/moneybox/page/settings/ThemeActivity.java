/*
 * Runs the theme screen: a list of eight colour themes, a night mode switch and a switch for
 * following the system night setting. nightModeFollow and skinName sit at $$delegatedProperties
 * indexes 0 and 1. ThemeSwitchListener reads the skin name through access$getSkinNameOf and writes
 * nightModeFollow directly. initViews attaches the adapter and one ThemeSwitchListener per switch
 * (type 0 night, 1 follow). afterInit sets both switches, submits the theme list and selects the
 * entry matching the stored skin name.
 */
package cn.rentetra.moneybox.page.settings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.ui.adapter2.ThemeAdapter;
import app.entity.ThemeEntity;
import app.settings.callbacks.ThemeSelectListener;

import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.base.BaseToolbarActivity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import n0.b.k.n;

import q0.q.c.l;

public final class ThemeActivity extends BaseToolbarActivity {
    public static final KProperty[] $$delegatedProperties;
    public HashMap _$_findViewCache;

    public final ReadWriteProperty nightModeFollow$delegate = n.i(Reflection.getOrCreateKotlinClass(Boolean.class), Boolean.FALSE, "follow_sys_night");
    public final ReadWriteProperty skinName$delegate = n.i(Reflection.getOrCreateKotlinClass(String.class), "", "skin_name");
    public final Lazy themeAdapter$delegate;

    static {
        l nightModeFollowRef = new l(Reflection.getOrCreateKotlinClass(ThemeActivity.class), "nightModeFollow", "getNightModeFollow()Z");
        Reflection.property1(nightModeFollowRef);
        l skinNameRef = new l(Reflection.getOrCreateKotlinClass(ThemeActivity.class), "skinName", "getSkinName()Ljava/lang/String;");
        Reflection.property1(skinNameRef);
        $$delegatedProperties = new KProperty[]{nightModeFollowRef, skinNameRef};
    }

    /**
     * Lets ThemeSwitchListener read the private skin name getter.
     */
    public static final String access$getSkinNameOf(ThemeActivity themeActivity) {
        return themeActivity.getSkinName();
    }

    private final String getSkinName() {
        return (String) this.skinName$delegate.getValue(this, $$delegatedProperties[1]);
    }

    @Override
    public void initViews() {
        f.b.a.a.a.r((RecyclerView) _$_findCachedViewById(ViewIds.rvList), "rvList");
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.rvList);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rvList");
        recyclerView.setAdapter(getThemeAdapter());
        ((SwitchCompat) _$_findCachedViewById(ViewIds.swNightMode)).setOnCheckedChangeListener(new ThemeSwitchListener(0, this));
        ((SwitchCompat) _$_findCachedViewById(ViewIds.swNightModeSetting)).setOnCheckedChangeListener(new ThemeSwitchListener(1, this));
    }

    @Override
    public void afterInit() {
        // With listeners attached, each setChecked here that changes a switch runs
        // ThemeSwitchListener; the follow switch is set after the night switch, so a stored true
        // for nightModeFollow is handled last and can move the night switch to the system state.
        SwitchCompat switchCompat = (SwitchCompat) _$_findCachedViewById(ViewIds.swNightMode);
        Intrinsics.checkExpressionValueIsNotNull(switchCompat, "swNightMode");
        v0.a.m.b skinPreference = v0.a.m.b.d;
        Intrinsics.checkExpressionValueIsNotNull(skinPreference, "SkinPreference.getInstance()");
        switchCompat.setChecked(Intrinsics.areEqual(skinPreference.a(), "night"));
        SwitchCompat switchCompat2 = (SwitchCompat) _$_findCachedViewById(ViewIds.swNightModeSetting);
        Intrinsics.checkExpressionValueIsNotNull(switchCompat2, "swNightModeSetting");
        switchCompat2.setChecked(((Boolean) this.nightModeFollow$delegate.getValue(this, $$delegatedProperties[0])).booleanValue());
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.tvNightModeSetting);
        // Uses the same "当前深色模式" prefix and follow/not-follow phrases that ThemeSwitchListener
        // writes when the follow switch changes.
        f.b.a.a.a.s(f.b.a.a.a.m(textView, "tvNightModeSetting", "当前深色模式"),
                ((Boolean) this.nightModeFollow$delegate.getValue(this, $$delegatedProperties[0])).booleanValue() ? "跟随系统变化" : "不随系统变化", textView);
        // Each ThemeEntity gets a display name, a skin name and a primary colour resource; the
        // first has the empty skin name, so an empty stored skinName matches position 0.
        List<ThemeEntity> themes = n.d2(new ThemeEntity[]{new ThemeEntity("默认黄", "", R.color.colorPrimary),
                new ThemeEntity("天青色", "tq", R.color.colorPrimary_tq),
                new ThemeEntity("皓月白", "cb", R.color.colorPrimary_cb),
                new ThemeEntity("水浅青", "cl", R.color.colorPrimary_cl),
                new ThemeEntity("淡玫红", "cs", R.color.colorPrimary_cs),
                new ThemeEntity("绛紫色", "dz", R.color.colorPrimary_dz),
                new ThemeEntity("勿忘草", "zl", R.color.colorPrimary_zl),
                new ThemeEntity("十样锦", "syj", R.color.colorPrimary_syj)});
        getThemeAdapter().differ.submitList(themes);
        Iterator<ThemeEntity> it = themes.iterator();
        int index = 0;
        // index grows only on a mismatch, so a match leaves it at that position and running out
        // sets -1: a stored "cb" stops the loop at 2, a name not in the list ends at -1.
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            } else if (Intrinsics.areEqual(it.next().skinName, getSkinName())) {
                break;
            } else {
                index++;
            }
        }
        // Without a match, position 0 is selected while the stored skin name is still passed
        // unchanged.
        getThemeAdapter().select(getSkinName(), index == -1 ? 0 : index);
    }

    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    public final ThemeAdapter getThemeAdapter() {
        return (ThemeAdapter) this.themeAdapter$delegate.getValue();
    }

    public ThemeActivity() {
        super(R.layout.activity_theme);
        final class AdapterProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ThemeAdapter adapter = new ThemeAdapter(null, 1);
                adapter.selectListener = new ThemeSelectListener(adapter, ThemeActivity.this);
                return adapter;
            }

            public AdapterProvider() {
                super(0);
            }
        }
        this.themeAdapter$delegate = n.a2(new AdapterProvider());
    }
}
