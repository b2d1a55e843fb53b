/*
 * Runs the click for one setting row of BillSettingActivity and shows the matching lazily built
 * picker through the activity's support FragmentManager. Each instance holds a fixed index and a
 * host, and invoke casts the host to BillSettingActivity on every call, so any other host type
 * fails with a ClassCastException. A color picker first gets its color field set from the current
 * preference, so it opens on the stored value. The asset and book pickers are shown without any
 * preset.
 */
package cn.rentetra.moneybox.page.settings;

import androidx.fragment.app.FragmentManager;

import cn.rentetra.moneybox.widget.dialog.BookSelectDialog;
import cn.rentetra.moneybox.widget.dialog.ColorPickDialog;
import cn.rentetra.moneybox.widget.sheet.AssetSelectSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler for the setting rows; the index selects which picker is shown.
 */
public final class ClickAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * A value from 0 to 9 as assigned in initListeners; pairs of indexes share a picker.
     */
    public final int index;
    /**
     * Stored as Object and cast to BillSettingActivity at each use.
     */
    public final Object host;

    public ClickAction(int i, Object obj) {
        super(0);
        this.index = i;
        this.host = obj;
    }

    @Override
    public final Unit invoke() {
        switch (this.index) {
            // Indexes 0 and 1 both open the main-text picker, one from its label and one from its
            // swatch.
            case 0:
                ColorPickDialog colorPickDialog = (ColorPickDialog) ((BillSettingActivity) this.host).mainTextColorDialog$delegate.getValue();
                // The picker instance is reused, so the color must be seeded again before each
                // show; otherwise it would keep whatever was set at the previous opening.
                colorPickDialog.color = ((BillSettingActivity) this.host).getColorMainText();
                FragmentManager fragmentManager = ((BillSettingActivity) this.host).getSupportFragmentManager();
                colorPickDialog.showDialog(fragmentManager);
                return Unit.INSTANCE;
            case 1:
                ColorPickDialog colorPickDialog2 = (ColorPickDialog) ((BillSettingActivity) this.host).mainTextColorDialog$delegate.getValue();
                colorPickDialog2.color = ((BillSettingActivity) this.host).getColorMainText();
                FragmentManager fragmentManager2 = ((BillSettingActivity) this.host).getSupportFragmentManager();
                colorPickDialog2.showDialog(fragmentManager2);
                return Unit.INSTANCE;
            // Indexes 2 and 3 both open the sub-text picker.
            case 2:
                ColorPickDialog colorPickDialog3 = (ColorPickDialog) ((BillSettingActivity) this.host).subTextColorDialog$delegate.getValue();
                colorPickDialog3.color = ((BillSettingActivity) this.host).getColorSubText();
                FragmentManager fragmentManager3 = ((BillSettingActivity) this.host).getSupportFragmentManager();
                colorPickDialog3.showDialog(fragmentManager3);
                return Unit.INSTANCE;
            case 3:
                ColorPickDialog colorPickDialog4 = (ColorPickDialog) ((BillSettingActivity) this.host).subTextColorDialog$delegate.getValue();
                colorPickDialog4.color = ((BillSettingActivity) this.host).getColorSubText();
                FragmentManager fragmentManager4 = ((BillSettingActivity) this.host).getSupportFragmentManager();
                colorPickDialog4.showDialog(fragmentManager4);
                return Unit.INSTANCE;
            // Index 4 opens the outcome picker and index 5 the income picker.
            case 4:
                ColorPickDialog colorPickDialog5 = (ColorPickDialog) ((BillSettingActivity) this.host).outcomeColorDialog$delegate.getValue();
                colorPickDialog5.color = ((BillSettingActivity) this.host).getOutcomeColor();
                FragmentManager fragmentManager5 = ((BillSettingActivity) this.host).getSupportFragmentManager();
                colorPickDialog5.showDialog(fragmentManager5);
                return Unit.INSTANCE;
            case 5:
                ColorPickDialog colorPickDialog6 = (ColorPickDialog) ((BillSettingActivity) this.host).incomeColorDialog$delegate.getValue();
                colorPickDialog6.color = ((BillSettingActivity) this.host).getIncomeColor();
                FragmentManager fragmentManager6 = ((BillSettingActivity) this.host).getSupportFragmentManager();
                colorPickDialog6.showDialog(fragmentManager6);
                return Unit.INSTANCE;
            // Index 6 shows the asset sheet and index 7 the book dialog, with no value set first.
            case 6:
                AssetSelectSheet assetSelectSheet = (AssetSelectSheet) ((BillSettingActivity) this.host).assetSheet$delegate.getValue();
                FragmentManager fragmentManager7 = ((BillSettingActivity) this.host).getSupportFragmentManager();
                assetSelectSheet.showDialog(fragmentManager7);
                return Unit.INSTANCE;
            case 7:
                BookSelectDialog bookSelectDialog = (BookSelectDialog) ((BillSettingActivity) this.host).bookDialog$delegate.getValue();
                FragmentManager fragmentManager8 = ((BillSettingActivity) this.host).getSupportFragmentManager();
                bookSelectDialog.showDialog(fragmentManager8);
                return Unit.INSTANCE;
            // Indexes 8 and 9 open the background picker, which is given the full colorBg;
            // updateWidgetPreview later ignores that color's alpha byte.
            case 8:
                ColorPickDialog colorPickDialog7 = (ColorPickDialog) ((BillSettingActivity) this.host).bgColorDialog$delegate.getValue();
                colorPickDialog7.color = ((BillSettingActivity) this.host).getColorBg();
                FragmentManager fragmentManager9 = ((BillSettingActivity) this.host).getSupportFragmentManager();
                colorPickDialog7.showDialog(fragmentManager9);
                return Unit.INSTANCE;
            case 9:
                ColorPickDialog colorPickDialog8 = (ColorPickDialog) ((BillSettingActivity) this.host).bgColorDialog$delegate.getValue();
                colorPickDialog8.color = ((BillSettingActivity) this.host).getColorBg();
                FragmentManager fragmentManager10 = ((BillSettingActivity) this.host).getSupportFragmentManager();
                colorPickDialog8.showDialog(fragmentManager10);
                return Unit.INSTANCE;
            // An index outside 0 to 9 throws a NullPointerException.
            default:
                throw null;
        }
    }
}
