/*
 * Lets the user configure the money widget and see a live preview of it. The settings cover
 * background color, transparency, corner rounding, text colors and sizes, whether a ¥ sign is
 * shown, income and outcome colors, and the default book and asset. Each setting lives in a
 * PreferenceDelegate under its own preference key and is read and written through the matching
 * entry of properties. afterInit loads the stored values into the seek bars, swatches and preview,
 * then observes the default asset and book so LoadObserver can fill their labels. initListeners
 * wires each control so that a change writes the preference, updates the preview and hands a
 * MoneyWidgetRefresher to n.N2. Pickers are built on first use and opened by ClickAction.
 */
package cn.rentetra.moneybox.page.settings;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;

import app.ViewIds;
import app.settings.callbacks.AssetSelectAction;
import app.settings.callbacks.BgColorAction;
import app.settings.callbacks.BookSelectAction;
import app.settings.callbacks.IncomeColorAction;
import app.settings.callbacks.MainTextColorAction;
import app.settings.callbacks.OutcomeColorAction;
import app.settings.callbacks.SimpleSeekBarListener;
import app.settings.callbacks.SubTextColorAction;
import app.widget.MoneyWidgetRefresher;
import app.widget.PreferenceDelegate;
import app.viewmodel.AppViewModel;
import app.viewmodel.AssetViewModel;

import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.base.BaseToolbarActivity;
import cn.rentetra.moneybox.widget.ShadowLayout;
import cn.rentetra.moneybox.widget.dialog.BookSelectDialog;
import cn.rentetra.moneybox.widget.dialog.ColorPickDialog;
import cn.rentetra.moneybox.widget.sheet.AssetSelectSheet;

import java.util.Arrays;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import n0.b.k.n;

import support.text.TextHelper;

public final class BillSettingActivity extends BaseToolbarActivity {

    /**
     * Created on first getValue; only afterInit uses it, to observe the default asset for the
     * tvAsset label.
     */
    public final Lazy assetViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AssetViewModel.class), new ViewModelStoreProvider(0, this), new ViewModelFactoryProvider(0, this));
    /**
     * The AppViewModel behind this delegate supplies getBook, which feeds the tvBook label.
     */
    public final Lazy bookViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AppViewModel.class), new ViewModelStoreProvider(1, this), new ViewModelFactoryProvider(1, this));
    /**
     * Default book id, read through properties[0]; the literal id is returned whenever no value
     * has been stored under default_book.
     */
    public final ReadWriteProperty defaultBookId$delegate = new PreferenceDelegate<>(Reflection.getOrCreateKotlinClass(String.class), "6f836211-18cd-4c39-8cec-67c183e59cbd", "default_book");
    /**
     * Default asset id, read through properties[1]; the id that afterInit passes to observeAsset.
     */
    public final ReadWriteProperty defaultAssetId$delegate = new PreferenceDelegate<>(Reflection.getOrCreateKotlinClass(String.class), "", "default_asset");
    /**
     * Corner is stored as a fraction of the sbCorner maximum rather than as a pixel size, for
     * example progress 30 on a max of 100 stores 0.3.
     */
    public final ReadWriteProperty corner$delegate = new PreferenceDelegate<>(Reflection.getOrCreateKotlinClass(Float.class), Float.valueOf(0.0f), "widget_corner");
    /**
     * Raw sbTransparency progress, used unchanged as the alpha channel of Color.argb, which spans
     * 0..255; the default of 255 is fully opaque.
     */
    public final ReadWriteProperty alpha$delegate = new PreferenceDelegate<>(Reflection.getOrCreateKotlinClass(Integer.class), 255, "widget_alpha");
    /**
     * This color and the four other color settings default to -1, which afterInit treats as not
     * chosen and replaces with the value n.u0 gives for a color resource.
     */
    public final ReadWriteProperty colorBg$delegate = new PreferenceDelegate<>(Reflection.getOrCreateKotlinClass(Integer.class), -1, "widget_bg_color");
    public final ReadWriteProperty colorMainText$delegate = new PreferenceDelegate<>(Reflection.getOrCreateKotlinClass(Integer.class), -1, "widget_main_color");
    public final ReadWriteProperty colorSubText$delegate = new PreferenceDelegate<>(Reflection.getOrCreateKotlinClass(Integer.class), -1, "widget_sub_color");
    /**
     * Sizes are stored as floats but always come from integer seek bar progress; the main size
     * applies to the preview amounts and the sub size to their labels.
     */
    public final ReadWriteProperty mainTextSize$delegate = new PreferenceDelegate<>(Reflection.getOrCreateKotlinClass(Float.class), Float.valueOf(14.0f), "widget_main_size");
    public final ReadWriteProperty subTextSize$delegate = new PreferenceDelegate<>(Reflection.getOrCreateKotlinClass(Float.class), Float.valueOf(12.0f), "widget_sub_size");
    /**
     * When true, each preview amount is prefixed with ¥.
     */
    public final ReadWriteProperty showUnit$delegate = new PreferenceDelegate<>(Reflection.getOrCreateKotlinClass(Boolean.class), Boolean.FALSE, "widget_show_unit");
    public final ReadWriteProperty incomeColor$delegate = new PreferenceDelegate<>(Reflection.getOrCreateKotlinClass(Integer.class), -1, "income_color");
    public final ReadWriteProperty outcomeColor$delegate = new PreferenceDelegate<>(Reflection.getOrCreateKotlinClass(Integer.class), -1, "outcome_color");
    /**
     * The holder classes build each picker on first access, and the picker is reused after that,
     * so repeated clicks on the same row show the same instance.
     */
    public final Lazy assetSheet$delegate = LazyKt.lazy(new AssetSelectHolder());
    public final Lazy bookDialog$delegate = LazyKt.lazy(new BookSelectHolder());
    public final Lazy bgColorDialog$delegate = LazyKt.lazy(new BgColorHolder());
    public final Lazy mainTextColorDialog$delegate = LazyKt.lazy(new MainTextColorHolder());
    public final Lazy subTextColorDialog$delegate = LazyKt.lazy(new SubTextColorHolder());
    public final Lazy outcomeColorDialog$delegate = LazyKt.lazy(new OutcomeColorHolder());
    public final Lazy incomeColorDialog$delegate = LazyKt.lazy(new IncomeColorHolder());
    /**
     * Maps view id to view; it is created lazily by findCachedView and is null until the first
     * lookup.
     */
    public HashMap viewCache;

    /**
     * Each getter reads its delegate with the matching properties entry and unboxes through
     * Number, because the delegate returns a boxed value.
     */
    public final float getCorner() {
        return ((Number) corner$delegate.getValue(this, properties[2])).floatValue();
    }

    public final int getAlpha() {
        return ((Number) alpha$delegate.getValue(this, properties[3])).intValue();
    }

    public final int getColorBg() {
        return ((Number) colorBg$delegate.getValue(this, properties[4])).intValue();
    }

    public final int getColorMainText() {
        return ((Number) colorMainText$delegate.getValue(this, properties[5])).intValue();
    }

    public final int getColorSubText() {
        return ((Number) colorSubText$delegate.getValue(this, properties[6])).intValue();
    }

    public final boolean getShowUnit() {
        // Unboxes the stored Boolean; showUnit defaults to FALSE, so the result is false until the
        // switch has been used.
        return (Boolean) showUnit$delegate.getValue(this, properties[9]);
    }

    public final int getIncomeColor() {
        return ((Number) incomeColor$delegate.getValue(this, properties[10])).intValue();
    }

    public final int getOutcomeColor() {
        return ((Number) outcomeColor$delegate.getValue(this, properties[11])).intValue();
    }

    // Property references handed to the preference delegates, indexed in declaration order.
    static {
        // Each reference pairs a property name with its getter's JVM signature, and the delegates
        // receive these references on every read and write.
        MutablePropertyReference1Impl mutablePropertyReference1Impl = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(BillSettingActivity.class), "defaultBookId", "getDefaultBookId()Ljava/lang/String;");
        Reflection.mutableProperty1(mutablePropertyReference1Impl);
        MutablePropertyReference1Impl mutablePropertyReference1Impl2 = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(BillSettingActivity.class), "defaultAssetId", "getDefaultAssetId()Ljava/lang/String;");
        Reflection.mutableProperty1(mutablePropertyReference1Impl2);
        MutablePropertyReference1Impl mutablePropertyReference1Impl3 = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(BillSettingActivity.class), "corner", "getCorner()F");
        Reflection.mutableProperty1(mutablePropertyReference1Impl3);
        MutablePropertyReference1Impl mutablePropertyReference1Impl4 = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(BillSettingActivity.class), "alpha", "getAlpha()I");
        Reflection.mutableProperty1(mutablePropertyReference1Impl4);
        MutablePropertyReference1Impl mutablePropertyReference1Impl5 = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(BillSettingActivity.class), "colorBg", "getColorBg()I");
        Reflection.mutableProperty1(mutablePropertyReference1Impl5);
        MutablePropertyReference1Impl mutablePropertyReference1Impl6 = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(BillSettingActivity.class), "colorMainText", "getColorMainText()I");
        Reflection.mutableProperty1(mutablePropertyReference1Impl6);
        MutablePropertyReference1Impl mutablePropertyReference1Impl7 = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(BillSettingActivity.class), "colorSubText", "getColorSubText()I");
        Reflection.mutableProperty1(mutablePropertyReference1Impl7);
        MutablePropertyReference1Impl mutablePropertyReference1Impl8 = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(BillSettingActivity.class), "mainTextSize", "getMainTextSize()F");
        Reflection.mutableProperty1(mutablePropertyReference1Impl8);
        MutablePropertyReference1Impl mutablePropertyReference1Impl9 = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(BillSettingActivity.class), "subTextSize", "getSubTextSize()F");
        Reflection.mutableProperty1(mutablePropertyReference1Impl9);
        MutablePropertyReference1Impl mutablePropertyReference1Impl10 = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(BillSettingActivity.class), "showUnit", "getShowUnit()Z");
        Reflection.mutableProperty1(mutablePropertyReference1Impl10);
        MutablePropertyReference1Impl mutablePropertyReference1Impl11 = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(BillSettingActivity.class), "incomeColor", "getIncomeColor()I");
        Reflection.mutableProperty1(mutablePropertyReference1Impl11);
        MutablePropertyReference1Impl mutablePropertyReference1Impl12 = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(BillSettingActivity.class), "outcomeColor", "getOutcomeColor()I");
        Reflection.mutableProperty1(mutablePropertyReference1Impl12);
        // The resulting indexes are 0 defaultBookId, 1 defaultAssetId, 2 corner, 3 alpha, 4
        // colorBg, 5 colorMainText, 6 colorSubText, 7 mainTextSize, 8 subTextSize, 9 showUnit, 10
        // incomeColor and 11 outcomeColor. A new property must be appended here, and every index
        // in the getters and listeners must stay in step with this order.
        KProperty[] kPropertyArr = {mutablePropertyReference1Impl, mutablePropertyReference1Impl2, mutablePropertyReference1Impl3, mutablePropertyReference1Impl4, mutablePropertyReference1Impl5, mutablePropertyReference1Impl6, mutablePropertyReference1Impl7, mutablePropertyReference1Impl8, mutablePropertyReference1Impl9, mutablePropertyReference1Impl10, mutablePropertyReference1Impl11, mutablePropertyReference1Impl12};
        properties = kPropertyArr;
    }

    /**
     * Assigned by the static block above before any instance can use it.
     */
    public static final KProperty[] properties;

    @Override
    public void afterInit() {
        // -1 marks a color that is not set yet; fall back to the theme color.
        int colorBg = getColorBg();
        if (colorBg == -1) {
            colorBg = n.u0(this, R.color.card);
        }
        // The resolved color is written back even when it was already set. After the first open
        // the stored value is a real color, so later readers such as the ClickAction pickers no
        // longer see -1.
        this.colorBg$delegate.setValue(this, properties[4], colorBg);
        int colorMainText = getColorMainText();
        if (colorMainText == -1) {
            colorMainText = n.u0(this, R.color.textTitle);
        }
        this.colorMainText$delegate.setValue(this, properties[5], colorMainText);
        int colorSubText = getColorSubText();
        if (colorSubText == -1) {
            colorSubText = n.u0(this, R.color.textCaption);
        }
        this.colorSubText$delegate.setValue(this, properties[6], colorSubText);
        int incomeColor = getIncomeColor();
        if (incomeColor == -1) {
            incomeColor = n.u0(this, R.color.income);
        }
        this.incomeColor$delegate.setValue(this, properties[10], incomeColor);
        int outcomeColor = getOutcomeColor();
        if (outcomeColor == -1) {
            outcomeColor = n.u0(this, R.color.outcome);
        }
        this.outcomeColor$delegate.setValue(this, properties[11], outcomeColor);
        SeekBar seekBar = (SeekBar) findCachedView(ViewIds.sbTransparency);
        // Alpha is restored as raw progress. Corner reverses the sbCorner listener by multiplying
        // the stored fraction by the bar's max, for example 0.3 × 100 gives progress 30.
        seekBar.setProgress(getAlpha());
        ((SeekBar) findCachedView(ViewIds.sbCorner)).setProgress((int) (getCorner() * ((SeekBar) findCachedView(ViewIds.sbCorner)).getMax()));
        SeekBar seekBar2 = (SeekBar) findCachedView(ViewIds.sbMainTextSize);
        // The stored size is truncated to int progress; the listeners only ever write whole
        // numbers, so a value they saved comes back unchanged.
        seekBar2.setProgress((int) ((Number) this.mainTextSize$delegate.getValue(this, properties[7])).floatValue());
        SeekBar seekBar3 = (SeekBar) findCachedView(ViewIds.sbSubTextSize);
        seekBar3.setProgress((int) ((Number) this.subTextSize$delegate.getValue(this, properties[8])).floatValue());
        View mainTextColorView = findCachedView(ViewIds.mainTextColor);
        // The swatches show the resolved colors; the bgColor swatch is tinted inside
        // updateWidgetPreview instead.
        mainTextColorView.setBackgroundTintList(ColorStateList.valueOf(getColorMainText()));
        View subTextColorView = findCachedView(ViewIds.subTextColor);
        subTextColorView.setBackgroundTintList(ColorStateList.valueOf(getColorSubText()));
        View incomeColorView = findCachedView(ViewIds.bgIncomeColor);
        incomeColorView.setBackgroundTintList(ColorStateList.valueOf(getIncomeColor()));
        View outcomeColorView = findCachedView(ViewIds.bgOutcomeColor);
        outcomeColorView.setBackgroundTintList(ColorStateList.valueOf(getOutcomeColor()));
        Switch showUnitSwitch = (Switch) findCachedView(ViewIds.swShowUnit);
        showUnitSwitch.setChecked(getShowUnit());
        TextView textView = (TextView) findCachedView(ViewIds.tvTodayOutcome);
        // Each preview amount reads ¥0 or 0 depending on showUnit, the same text that the
        // swShowUnit listener rebuilds later.
        textView.setText(TextHelper.builderFor(textView, "tvTodayOutcome").append(getShowUnit() ? "¥" : "").append('0').toString());
        TextView textView2 = (TextView) findCachedView(ViewIds.tvMonthOutcome);
        textView2.setText(TextHelper.builderFor(textView2, "tvMonthOutcome").append(getShowUnit() ? "¥" : "").append('0').toString());
        TextView textView3 = (TextView) findCachedView(ViewIds.tvMonthIncome);
        textView3.setText(TextHelper.builderFor(textView3, "tvMonthIncome").append(getShowUnit() ? "¥" : "").append('0').toString());
        // Passing false refreshes only the preview; no widget refresh is posted, because nothing
        // has been changed yet.
        updateWidgetPreview(false);
        ((AssetViewModel) this.assetViewModel$delegate.getValue()).observeAsset((String) this.defaultAssetId$delegate.getValue(this, properties[1])).observe(this, new LoadObserver<>(0, this));
        ((AppViewModel) this.bookViewModel$delegate.getValue()).getBook((String) this.defaultBookId$delegate.getValue(this, properties[0])).observe(this, new LoadObserver<>(1, this));
    }

    /**
     * Applies the current settings to the preview and, if {@code z} is set, refreshes the widget.
     */
    public final void updateWidgetPreview(boolean z) {
        TextView textView = (TextView) findCachedView(ViewIds.tvTransparency);
        StringBuilder builder = TextHelper.builderFor(textView, "tvTransparency");
        // Shows alpha as a percentage of the bar's max with two decimals, for example alpha 128 on
        // a max of 255 gives 50.20%.
        String format = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf((((float) getAlpha()) / ((float) ((SeekBar) findCachedView(ViewIds.sbTransparency)).getMax())) * ((float) 100))}, 1));
        builder.append(format);
        builder.append('%');
        textView.setText(builder.toString());
        ((TextView) findCachedView(ViewIds.prefixTodayOutcome)).setTextColor(getColorSubText());
        ((TextView) findCachedView(ViewIds.prefixMonthIncome)).setTextColor(getColorSubText());
        ((TextView) findCachedView(ViewIds.prefixMonthOutcome)).setTextColor(getColorSubText());
        ((TextView) findCachedView(ViewIds.tvTodayOutcome)).setTextColor(getColorMainText());
        ((TextView) findCachedView(ViewIds.tvMonthIncome)).setTextColor(getColorMainText());
        ((TextView) findCachedView(ViewIds.tvMonthOutcome)).setTextColor(getColorMainText());
        View bgColorView = findCachedView(ViewIds.bgColor);
        bgColorView.setBackgroundTintList(ColorStateList.valueOf(getColorBg()));
        ShadowLayout shadowLayout = (ShadowLayout) findCachedView(ViewIds.slWidget);
        float corner = getCorner();
        // The corner fraction scales n.g0(this, 60f) and the result is truncated to int, so a
        // fraction of 0.5 gives half of that value and 0 gives a radius of 0.
        shadowLayout.setCornerRadius((int) (corner * n.g0(this, 60.0f)));
        ((ShadowLayout) findCachedView(ViewIds.slWidget)).setBackgroundTint(Color.argb(getAlpha(), (getColorBg() & 16711680) >> 16, (getColorBg() & 65280) >> 8, getColorBg() & 255));
        // The seek bar listeners pass true, so every user edit also refreshes the widget;
        // afterInit passes false.
        if (z) {
            n.N2(new MoneyWidgetRefresher(this));
        }
    }

    /**
     * Used by the text size and unit listeners, which change their preview views themselves and so
     * only need the widget refresh, not updateWidgetPreview.
     */
    public static final void updateWidget(BillSettingActivity billSettingActivity) {
        n.N2(new MoneyWidgetRefresher(billSettingActivity));
    }

    /**
     * Builds the sub-text color picker on first access to subTextColorDialog$delegate, passing an
     * action bound to this activity.
     */
    private final class SubTextColorHolder extends Lambda<ColorPickDialog> implements Function0<ColorPickDialog> {

        public SubTextColorHolder() {
            super(0);
        }

        @Override
        public ColorPickDialog invoke() {
            return ColorPickDialog.newInstance(new SubTextColorAction(BillSettingActivity.this));
        }
    }

    /**
     * Builds the book picker on first access to bookDialog$delegate, passing an action bound to
     * this activity.
     */
    private final class BookSelectHolder extends Lambda<BookSelectDialog> implements Function0<BookSelectDialog> {

        public BookSelectHolder() {
            super(0);
        }

        @Override
        public BookSelectDialog invoke() {
            return BookSelectDialog.newInstance(new BookSelectAction(BillSettingActivity.this));
        }
    }

    /**
     * Builds the asset sheet on first access to assetSheet$delegate, passing an action bound to
     * this activity.
     */
    private final class AssetSelectHolder extends Lambda<AssetSelectSheet> implements Function0<AssetSelectSheet> {

        public AssetSelectHolder() {
            super(0);
        }

        @Override
        public AssetSelectSheet invoke() {
            return AssetSelectSheet.Factory.newInstance$default(AssetSelectSheet.FACTORY, false, new AssetSelectAction(BillSettingActivity.this), 1);
        }
    }

    /**
     * Builds the background color picker on first access to bgColorDialog$delegate.
     */
    private final class BgColorHolder extends Lambda<ColorPickDialog> implements Function0<ColorPickDialog> {

        public BgColorHolder() {
            super(0);
        }

        @Override
        public ColorPickDialog invoke() {
            return ColorPickDialog.newInstance(new BgColorAction(BillSettingActivity.this));
        }
    }

    /**
     * Looks up view id i once with findViewById and serves later calls from viewCache. A null
     * result is stored as well, but because get then returns null, the next call searches again.
     */
    @Override
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view != null) {
            return view;
        }
        View foundView = findViewById(i);
        this.viewCache.put(i, foundView);
        return foundView;
    }

    /**
     * Builds the outcome color picker on first access to outcomeColorDialog$delegate.
     */
    private final class OutcomeColorHolder extends Lambda<ColorPickDialog> implements Function0<ColorPickDialog> {

        public OutcomeColorHolder() {
            super(0);
        }

        @Override
        public ColorPickDialog invoke() {
            return ColorPickDialog.newInstance(new OutcomeColorAction(BillSettingActivity.this));
        }
    }

    /**
     * Builds the main-text color picker on first access to mainTextColorDialog$delegate.
     */
    private final class MainTextColorHolder extends Lambda<ColorPickDialog> implements Function0<ColorPickDialog> {

        public MainTextColorHolder() {
            super(0);
        }

        @Override
        public ColorPickDialog invoke() {
            return ColorPickDialog.newInstance(new MainTextColorAction(BillSettingActivity.this));
        }
    }

    /**
     * The layout passed here must contain every ViewIds view that this class looks up.
     */
    public BillSettingActivity() {
        super(R.layout.activity_bill_setting);
    }

    /**
     * Builds the income color picker on first access to incomeColorDialog$delegate.
     */
    private final class IncomeColorHolder extends Lambda<ColorPickDialog> implements Function0<ColorPickDialog> {

        public IncomeColorHolder() {
            super(0);
        }

        @Override
        public ColorPickDialog invoke() {
            return ColorPickDialog.newInstance(new IncomeColorAction(BillSettingActivity.this));
        }
    }

    @Override
    public void initListeners() {
        SeekBar seekBar = (SeekBar) findCachedView(ViewIds.sbTransparency);
        seekBar.setOnSeekBarChangeListener(new SimpleSeekBarListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
                // Stores the raw progress as alpha, then refreshes the percentage label and the
                // preview.
                BillSettingActivity.this.alpha$delegate.setValue(BillSettingActivity.this, BillSettingActivity.properties[3], i);
                TextView textView = (TextView) BillSettingActivity.this.findCachedView(ViewIds.tvTransparency);
                StringBuilder builder = TextHelper.builderFor(textView, "tvTransparency");
                String format = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf((((float) BillSettingActivity.this.getAlpha()) / ((float) ((SeekBar) BillSettingActivity.this.findCachedView(ViewIds.sbTransparency)).getMax())) * ((float) 100))}, 1));
                builder.append(format);
                builder.append('%');
                textView.setText(builder.toString());
                // Passing true posts a widget refresh on every progress change, including each
                // step of a drag.
                BillSettingActivity.this.updateWidgetPreview(true);
            }
        });
        SeekBar seekBar2 = (SeekBar) findCachedView(ViewIds.sbCorner);
        seekBar2.setOnSeekBarChangeListener(new SimpleSeekBarListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
                // Saves progress divided by max, so progress 25 of 100 stores 0.25 and the label
                // then reads 25.00%.
                BillSettingActivity.this.corner$delegate.setValue(BillSettingActivity.this, BillSettingActivity.properties[2], Float.valueOf(((float) i) / ((float) ((SeekBar) BillSettingActivity.this.findCachedView(ViewIds.sbCorner)).getMax())));
                TextView textView = (TextView) BillSettingActivity.this.findCachedView(ViewIds.tvCorner);
                StringBuilder builder = TextHelper.builderFor(textView, "tvCorner");
                String format = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(BillSettingActivity.this.getCorner() * 100.0f)}, 1));
                builder.append(format);
                builder.append('%');
                textView.setText(builder.toString());
                BillSettingActivity.this.updateWidgetPreview(true);
            }
        });
        SeekBar seekBar3 = (SeekBar) findCachedView(ViewIds.sbMainTextSize);
        seekBar3.setOnSeekBarChangeListener(new SimpleSeekBarListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
                // The main size is applied to the three amount views in sp, since unit 2 is
                // TypedValue.COMPLEX_UNIT_SP; updateWidgetPreview is not called because it does
                // not set sizes.
                BillSettingActivity.this.mainTextSize$delegate.setValue(BillSettingActivity.this, BillSettingActivity.properties[7], Float.valueOf((float) i));
                TextView textView = (TextView) BillSettingActivity.this.findCachedView(ViewIds.tvMainTextSize);
                textView.setText(String.valueOf(i));
                ((TextView) BillSettingActivity.this.findCachedView(ViewIds.tvTodayOutcome)).setTextSize(2, (float) i);
                ((TextView) BillSettingActivity.this.findCachedView(ViewIds.tvMonthOutcome)).setTextSize(2, (float) i);
                ((TextView) BillSettingActivity.this.findCachedView(ViewIds.tvMonthIncome)).setTextSize(2, (float) i);
                BillSettingActivity.updateWidget(BillSettingActivity.this);
            }
        });
        SeekBar seekBar4 = (SeekBar) findCachedView(ViewIds.sbSubTextSize);
        seekBar4.setOnSeekBarChangeListener(new SimpleSeekBarListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
                // The sub size is applied to the three prefix labels, in sp as well.
                BillSettingActivity.this.subTextSize$delegate.setValue(BillSettingActivity.this, BillSettingActivity.properties[8], Float.valueOf((float) i));
                TextView textView = (TextView) BillSettingActivity.this.findCachedView(ViewIds.tvSubTextSize);
                textView.setText(String.valueOf(i));
                ((TextView) BillSettingActivity.this.findCachedView(ViewIds.prefixTodayOutcome)).setTextSize(2, (float) i);
                ((TextView) BillSettingActivity.this.findCachedView(ViewIds.prefixMonthOutcome)).setTextSize(2, (float) i);
                ((TextView) BillSettingActivity.this.findCachedView(ViewIds.prefixMonthIncome)).setTextSize(2, (float) i);
                BillSettingActivity.updateWidget(BillSettingActivity.this);
            }
        });
        ((Switch) findCachedView(ViewIds.swShowUnit)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                // Saves the flag, then rebuilds the three amounts with or without ¥ exactly as
                // afterInit does.
                BillSettingActivity.this.showUnit$delegate.setValue(BillSettingActivity.this, BillSettingActivity.properties[9], Boolean.valueOf(z));
                TextView textView = (TextView) BillSettingActivity.this.findCachedView(ViewIds.tvTodayOutcome);
                textView.setText(TextHelper.builderFor(textView, "tvTodayOutcome").append(z ? "¥" : "").append('0').toString());
                TextView textView2 = (TextView) BillSettingActivity.this.findCachedView(ViewIds.tvMonthOutcome);
                textView2.setText(TextHelper.builderFor(textView2, "tvMonthOutcome").append(z ? "¥" : "").append('0').toString());
                TextView textView3 = (TextView) BillSettingActivity.this.findCachedView(ViewIds.tvMonthIncome);
                textView3.setText(TextHelper.builderFor(textView3, "tvMonthIncome").append(z ? "¥" : "").append('0').toString());
                BillSettingActivity.updateWidget(BillSettingActivity.this);
            }
        });
        // Each row's label and its swatch open the same picker. Index 6 is the asset, 7 the book,
        // 8 and 9 the background, 0 and 1 the main text, 2 and 3 the sub text, 4 the outcome color
        // and 5 the income color.
        TextView textView = (TextView) findCachedView(ViewIds.tvAsset);
        n.v2(textView, 0L, new ClickAction(6, this), 1);
        TextView textView2 = (TextView) findCachedView(ViewIds.tvBook);
        n.v2(textView2, 0L, new ClickAction(7, this), 1);
        TextView textView3 = (TextView) findCachedView(ViewIds.prefixBgColor);
        n.v2(textView3, 0L, new ClickAction(8, this), 1);
        View bgColorView = findCachedView(ViewIds.bgColor);
        n.v2(bgColorView, 0L, new ClickAction(9, this), 1);
        TextView textView4 = (TextView) findCachedView(ViewIds.prefixMainTextColor);
        n.v2(textView4, 0L, new ClickAction(0, this), 1);
        View mainTextColorView = findCachedView(ViewIds.mainTextColor);
        n.v2(mainTextColorView, 0L, new ClickAction(1, this), 1);
        TextView textView5 = (TextView) findCachedView(ViewIds.prefixSubTextColor);
        n.v2(textView5, 0L, new ClickAction(2, this), 1);
        View subTextColorView = findCachedView(ViewIds.subTextColor);
        n.v2(subTextColorView, 0L, new ClickAction(3, this), 1);
        View outcomeColorView = findCachedView(ViewIds.bgOutcomeColor);
        n.v2(outcomeColorView, 0L, new ClickAction(4, this), 1);
        View incomeColorView = findCachedView(ViewIds.bgIncomeColor);
        n.v2(incomeColorView, 0L, new ClickAction(5, this), 1);
    }
}
