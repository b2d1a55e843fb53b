/*
 * Drives the settings page: two fixed lists of SettingsEntity rows go into two lazily built
 * SettingsAdapter instances shown in rvList and rvCommonList, and a click on any row runs
 * itemClickHandler. An observer on the bill statistics of the AppViewModel fills the day and bill
 * counters. A button swaps the skin between night and the skin name saved in preferences. Views
 * are looked up through findViewCached, whose id-to-view map is cleared in initData and
 * onDestroyView so that a rebuilt view hierarchy is searched afresh.
 */
package cn.rentetra.moneybox.page.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.ui.adapter2.SettingsAdapter;
import app.viewmodel.AppViewModel;
import app.moneybox.core.widget.PackageUtils;
import app.widget.PreferenceDelegate;
import app.widget.Prefs;

import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.base.BaseFragment;
import cn.rentetra.moneybox.base.BaseWebViewActivity;
import cn.rentetra.moneybox.entity.SettingsEntity;
import cn.rentetra.moneybox.page.book.BookManageActivity;
import cn.rentetra.moneybox.page.category.CategoryManageActivity;
import cn.rentetra.moneybox.page.galvolor.GalvolorManageActivity;
import cn.rentetra.moneybox.page.reimburse.ReimburseActivity;
import cn.rentetra.moneybox.page.settings.BackupActivity;
import cn.rentetra.moneybox.page.settings.BillSettingActivity;
import cn.rentetra.moneybox.page.settings.ExportActivity;
import cn.rentetra.moneybox.page.settings.LabActivity;
import cn.rentetra.moneybox.page.settings.SecurityActivity;
import cn.rentetra.moneybox.page.settings.ThemeActivity;

import n0.b.k.n;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import v0.a.m.SkinPreference;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class MeFragment extends BaseFragment {

    /**
     * Holds the single property descriptor for skinName; NightModeToggle passes entry 0 to
     * skinPref$delegate when it reads the saved skin.
     */
    public static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MeFragment.class), "skinName", "getSkinName()Ljava/lang/String;"))};
    /**
     * Maps a view id to the view found for it; findViewCached creates it on first use, and the map
     * is emptied, not dropped, when views go away.
     */
    public HashMap _$_findViewCache;
    public final ReadWriteProperty skinPref$delegate;
    public final Lazy settingsViewModel$delegate;
    public final Lazy settingsAdapter$delegate;
    public final Lazy commonAdapter$delegate;

    public final Function3<app.ui.adapter3.MultiTypeAdapter<SettingsEntity>.ItemViewHolder, Integer, SettingsEntity, Unit> itemClickHandler;


    public MeFragment() {
        super(R.layout.fragment_me);
        String skinName = "skin_name";
        // Backed by the preference key skin_name; only NightModeToggle reads it.
        this.skinPref$delegate = new PreferenceDelegate<>(Reflection.getOrCreateKotlinClass(String.class), "", skinName);
        final MeFragment fragment = this;

        // Nothing is created here; the AppViewModel is obtained on the first getValue, which
        // happens in initListeners, and its factory comes from ViewModelFactoryProvider.
        this.settingsViewModel$delegate = new ViewModelLazy<AppViewModel>(Reflection.getOrCreateKotlinClass(AppViewModel.class), new ViewModelStoreProvider(fragment), new ViewModelFactoryProvider(fragment));


        // Both adapters are built on first access, when AdapterFactory reads itemClickHandler;
        // that field is assigned at the end of this constructor, so neither adapter may be read
        // before then or its click listener would be null.
        this.settingsAdapter$delegate = LazyKt.lazy(new AdapterFactory(0, fragment));

        this.commonAdapter$delegate = LazyKt.lazy(new AdapterFactory(1, fragment));

        // Items without a route open the app market page, the rest start their route
        final class ItemClickHandler extends Lambda<Unit> implements Function3<app.ui.adapter3.MultiTypeAdapter<SettingsEntity>.ItemViewHolder, Integer, SettingsEntity, Unit> {
            ItemClickHandler() {
                super(3);
            }

            @Override
            public Unit invoke(app.ui.adapter3.MultiTypeAdapter<SettingsEntity>.ItemViewHolder holder, Integer position, SettingsEntity entity) {
                // Only the row built without a route in the common list takes this branch, which
                // opens an app market page for this app's package.
                if (entity.getRoute() == null) {
                    Context context = MeFragment.this.requireContext();
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        // The default target is a market URI for this package; getMarketKeys can
                        // override it just below.
                        intent.setData(Uri.parse("market://details?id=" + PackageUtils.getPackageName(context)));
                        String[] keys = PackageUtils.getMarketKeys(context);
                        if (keys != null) {
                            // When keys[2] is present, the data URI becomes keys[2] + "/" +
                            // package; otherwise keys[0] and keys[1] name the package and class of
                            // an explicit activity, and a missing one throws.
                            if (keys[2] != null) {
                                intent.setData(Uri.parse(keys[2] + "/" + PackageUtils.getPackageName(context)));
                            } else {
                                String packageName = keys[0];
                                if (packageName == null) {
                                    throw new NullPointerException();
                                }
                                String className = keys[1];
                                if (className == null) {
                                    throw new NullPointerException();
                                }
                                intent.setClassName(packageName, className);
                            }
                        }
                        // The intent starts only when at least one activity resolves for it, so a
                        // device with no market app gets a toast instead of an
                        // ActivityNotFoundException.
                        if (context.getPackageManager().queryIntentActivities(intent, 1).size() > 0) {
                            context.startActivity(intent);
                        } else {
                            Toast.makeText(context, "没有找到应用市场", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Class route = entity.getRoute();
                    if (route == null) {
                        throw new NullPointerException();
                    }
                    n.w3(MeFragment.this, route, entity.getParams(), null, 4);
                }
                return Unit.INSTANCE;
            }
        }
        this.itemClickHandler = new ItemClickHandler();
    }

    @Override // cn.rentetra.moneybox.base.BaseFragment
    public void initListeners() {
        // This Bundle is the extra for the export row; the other rows in this list pass no Bundle.
        Bundle exportParams = new Bundle();
        exportParams.putString("title", "导入与导出");
        List mapSets = n.d2(new SettingsEntity[]{
         new SettingsEntity("主题管理", R.drawable.ic_setting_theme, ThemeActivity.class,null,8,null),
         new SettingsEntity("分类管理", R.drawable.ic_setting_category, CategoryManageActivity.class,null,8,null),
         new SettingsEntity("账本管理", R.drawable.ic_setting_book, BookManageActivity.class,null,8,null),
         new SettingsEntity("报销管理", R.drawable.ic_setting_reimburse, ReimburseActivity.class,null,8,null),
         new SettingsEntity("预入账管理", R.drawable.ic_setting_galvolor, GalvolorManageActivity.class,null,8,null),
         new SettingsEntity("记账设置", R.drawable.ic_setting_bill, BillSettingActivity.class,null,8,null),
         new SettingsEntity("安全设置", R.drawable.ic_setting_security, SecurityActivity.class,null,8,null),
         new SettingsEntity("备份与还原", R.drawable.ic_setting_backup, BackupActivity.class,null,8,null),
            new SettingsEntity("导入与导出", R.drawable.ic_setting_export, ExportActivity.class,exportParams),
            new SettingsEntity("柚子实验室",R.drawable.ic_setting_lab,LabActivity.class,null,8,null),
        });

        // Each web row carries a title and url Bundle as its params, and its route is
        // BaseWebViewActivity.
        Bundle feedbackParams = new Bundle();
        feedbackParams.putString("title", "吐个槽");
        feedbackParams.putString("url", "https://support.qq.com/products/YOUR_PRODUCT_ID");
        Bundle privacyParams = new Bundle();
        privacyParams.putString("title", "用户协议&隐私政策");
        privacyParams.putString("url", "https://pages.example/privacy.html");
        Bundle aboutParams = new Bundle();
        aboutParams.putString("title", "关于我们");
        aboutParams.putString("url", "https://pages.example/about/about.html");
        List stringListMap = n.d2(new SettingsEntity[]{
                new SettingsEntity("吐个槽", R.drawable.ic_setting_feedback, BaseWebViewActivity.class,feedbackParams),
                new SettingsEntity("给个好评", R.drawable.ic_setting_rate,null,null,12,null),
                new SettingsEntity("用户协议&隐私政策", R.drawable.ic_setting_privacy, BaseWebViewActivity.class,privacyParams),
                new SettingsEntity("关于我们", R.drawable.ic_setting_about, BaseWebViewActivity.class,aboutParams)
        });
        // Each getter here may be the first access of its lazy adapter, which then builds it
        // before the list is submitted.
        getSettingsAdapter().differ.submitList(mapSets);
        getCommonAdapter().differ.submitList(stringListMap);
        ((AppViewModel) this.settingsViewModel$delegate.getValue()).getBillStats().observeYears().observe(getViewLifecycleOwner(), new Observer<List<Integer>>() {
            @Override
            public final void onChanged(List<Integer> list) {
                // Days are the number of list entries and bills are their sum; for example [3, 5,
                // 2] shows 3 and 10 with their unit suffixes, and an empty list shows 0 and 0.
                int dayCount = list.size();
                Iterator<Integer> it = list.iterator();
                int billCount = 0;
                while (it.hasNext()) {
                    billCount += ((Number) it.next()).intValue();
                }
                // findViewCached returns null when the fragment has no view; the observer is
                // registered against the view lifecycle owner rather than the fragment itself.
                TextView tvDayCount = (TextView) MeFragment.this.findViewCached(ViewIds.tvDayCount);
                tvDayCount.setText(dayCount + "天");
                TextView tvBillCount = (TextView) MeFragment.this.findViewCached(ViewIds.tvBillCount);
                tvBillCount.setText(billCount + "笔");
            }
        });
    }

    @Override // cn.rentetra.moneybox.base.BaseFragment
    public void initViews(View view) {
        f.b.a.a.a.r((RecyclerView) findViewCached(ViewIds.rvList), "rvList");

        RecyclerView rvList2 = (RecyclerView) findViewCached(ViewIds.rvList);
        rvList2.setAdapter(getSettingsAdapter());

        RecyclerView rvCommonList = (RecyclerView) findViewCached(ViewIds.rvCommonList);
        // With no item animator, rows in the common list change without animation when a list is
        // submitted.
        rvCommonList.setItemAnimator(null);
        RecyclerView rvCommonList2 = (RecyclerView) findViewCached(ViewIds.rvCommonList);
        rvCommonList2.setAdapter(getCommonAdapter());


        ImageView btNightMode = (ImageView) findViewCached(ViewIds.btNightMode);
        // Switches between the night skin and the saved skin
        final class NightModeToggle extends Lambda<Unit> implements Function0<Unit> {
            NightModeToggle() {
                super(0);
            }

            @Override
            public final Unit invoke() {
                String skin = SkinPreference.getInstance().getSkinName();
                String skinNightName = "night";
                // The target skin is night when the current skin is not night, and otherwise the
                // name saved under skin_name.
                boolean isNight = Intrinsics.areEqual(skin, "night");
                if (isNight) {
                    skinNightName = (String) MeFragment.this.skinPref$delegate.getValue(MeFragment.this, $$delegatedProperties[0]);
                }
                v0.a.b.k.c(skinNightName, 1);

                ImageView btNightMode = (ImageView) MeFragment.this.findViewCached(ViewIds.btNightMode);
                // isNight reflects the skin before the switch, so the icon shows the new skin:
                // leaving night sets ic_day and entering night sets ic_night, matching the initial
                // choice below.
                btNightMode.setImageResource(isNight ? R.drawable.ic_day : R.drawable.ic_night);
                // A manual toggle turns off following the system night mode, and the user is told
                // only when that flag was set.
                if (Prefs.get("follow_sys_night", Boolean.FALSE).booleanValue()) {
                    Prefs.put("follow_sys_night", Boolean.FALSE);
                    n.I3(MeFragment.this, "已取消深色模式跟随系统");
                }

                return Unit.INSTANCE;
            }
        }
        n.v2(btNightMode, 0L, new NightModeToggle(), 1);
        String skin = SkinPreference.getInstance().getSkinName();
        ImageView btNightMode2 = (ImageView) findViewCached(ViewIds.btNightMode);
        // The initial icon follows the current skin name: ic_night for night, ic_day for anything
        // else.
        btNightMode2.setImageResource(Intrinsics.areEqual(skin, "night") ? R.drawable.ic_night : R.drawable.ic_day);
    }

    public final SettingsAdapter getSettingsAdapter() {
        return (SettingsAdapter) this.settingsAdapter$delegate.getValue();
    }

    public final SettingsAdapter getCommonAdapter() {
        return (SettingsAdapter) this.commonAdapter$delegate.getValue();
    }

    @Override // cn.rentetra.moneybox.base.BaseFragment
    public void initData() {
        // Clears cached views so that lookups made after this start from the current view.
        HashMap hashMapfindViewCached = this._$_findViewCache;
        if (hashMapfindViewCached != null) {
            hashMapfindViewCached.clear();
        }
    }

    public View findViewCached(int i) {
        // The map is created lazily, so a fragment whose view is never searched allocates none.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View objView = (View) this._$_findViewCache.get(Integer.valueOf(i));
        // A null result, whether the id was never looked up or was stored as null because
        // findViewById found nothing, leads to a fresh search each time; with no view yet, null is
        // returned and nothing is stored.
        if (objView == null) {
            View view = getView();
            if (view == null) {
                return null;
            }
            objView = view.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), objView);
        }
        return objView;
    }

    /**
     * The name that MainActivity calls.
     */
    public View _$_findCachedViewById(int id) {
        // Follows the same caching and null rules as findViewCached.
        return findViewCached(id);
    }

    @Override
    public void onDestroyView() {
        // Clearing the cache stops later lookups from returning views of the destroyed hierarchy.
        super.onDestroyView();
        HashMap hashMapfindViewCached = this._$_findViewCache;
        if (hashMapfindViewCached != null) {
            hashMapfindViewCached.clear();
        }
    }
}
