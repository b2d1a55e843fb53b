/*
 * Fills the import activity's form from an import template that is chosen elsewhere. The template
 * is stored on the activity, all ten input fields are blanked, and then the template name and each
 * of its row and column numbers are written into the form. It is a one-argument callback that
 * holds its activity, and m is its entry point, receiving the template as an Object. Views are
 * looked up through the activity's _$_findCachedViewById with ids from ViewIds, so m must run
 * while that view hierarchy exists.
 */
package app.page.importlambda;

import android.widget.EditText;
import android.widget.TextView;

import cn.rentetra.moneybox.entity.ImportConfigEntity;
import cn.rentetra.moneybox.page.eximport.ImportActivity;

import app.ViewIds;

import q0.q.b.l;
import q0.q.c.j;

public final class FillImportFormAction extends j implements l {
    /**
     * Activity whose importConfig field and form views m updates; it is fixed at construction.
     */
    public final ImportActivity owner;

    public FillImportFormAction(ImportActivity owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object m(Object obj) {
        // The cast throws ClassCastException if the caller passes anything other than an
        // ImportConfigEntity.
        ImportConfigEntity importConfigEntity = (ImportConfigEntity) obj;
        if (importConfigEntity != null) {
            ImportActivity importActivity = this.owner;
            // The template is stored on the activity before any view changes, so a later read of
            // importConfig returns this object.
            importActivity.importConfig = importConfigEntity;
            // Blanks the ten input fields one by one, from the title row through the remark,
            // before any new value is written.
            EditText editText = (EditText) importActivity._$_findCachedViewById(ViewIds.etTitleNum);
            q0.q.c.i.b(editText, "etTitleNum");
            editText.setText(null);
            EditText editText2 = (EditText) importActivity._$_findCachedViewById(ViewIds.etDataNum);
            q0.q.c.i.b(editText2, "etDataNum");
            editText2.setText(null);
            EditText editText3 = (EditText) importActivity._$_findCachedViewById(ViewIds.etTime);
            q0.q.c.i.b(editText3, "etTime");
            editText3.setText(null);
            EditText editText4 = (EditText) importActivity._$_findCachedViewById(ViewIds.etTimeFormat);
            q0.q.c.i.b(editText4, "etTimeFormat");
            editText4.setText(null);
            EditText editText5 = (EditText) importActivity._$_findCachedViewById(ViewIds.etMoney);
            q0.q.c.i.b(editText5, "etMoney");
            editText5.setText(null);
            EditText editText6 = (EditText) importActivity._$_findCachedViewById(ViewIds.etIncome);
            q0.q.c.i.b(editText6, "etIncome");
            editText6.setText(null);
            EditText editText7 = (EditText) importActivity._$_findCachedViewById(ViewIds.etCategory);
            q0.q.c.i.b(editText7, "etCategory");
            editText7.setText(null);
            EditText editText8 = (EditText) importActivity._$_findCachedViewById(ViewIds.etAsset);
            q0.q.c.i.b(editText8, "etAsset");
            editText8.setText(null);
            EditText editText9 = (EditText) importActivity._$_findCachedViewById(ViewIds.etBook);
            q0.q.c.i.b(editText9, "etBook");
            editText9.setText(null);
            EditText editText10 = (EditText) importActivity._$_findCachedViewById(ViewIds.etRemark);
            q0.q.c.i.b(editText10, "etRemark");
            editText10.setText(null);
            TextView textView = (TextView) importActivity._$_findCachedViewById(ViewIds.tvTemplate);
            q0.q.c.i.b(textView, "tvTemplate");
            // tvTemplate shows the template name. The two row numbers that follow are always
            // written through String.valueOf, so a title row of 1 becomes "1".
            textView.setText(importConfigEntity.getName());
            ((EditText) importActivity._$_findCachedViewById(ViewIds.etTitleNum)).setText(String.valueOf(importConfigEntity.getTitleRow()));
            ((EditText) importActivity._$_findCachedViewById(ViewIds.etDataNum)).setText(String.valueOf(importConfigEntity.getDataRow()));
            // Each optional column is written as its decimal string or as null. A timeColumn of 3
            // gives "3", and a null timeColumn leaves the field blank. The time format is copied
            // as text.
            EditText editText11 = (EditText) importActivity._$_findCachedViewById(ViewIds.etTime);
            Integer timeColumn = importConfigEntity.getTimeColumn();
            editText11.setText(timeColumn != null ? String.valueOf(timeColumn.intValue()) : null);
            ((EditText) importActivity._$_findCachedViewById(ViewIds.etTimeFormat)).setText(importConfigEntity.getTimeFormat());
            EditText editText12 = (EditText) importActivity._$_findCachedViewById(ViewIds.etMoney);
            Integer moneyColumn = importConfigEntity.getMoneyColumn();
            editText12.setText(moneyColumn != null ? String.valueOf(moneyColumn.intValue()) : null);
            EditText editText13 = (EditText) importActivity._$_findCachedViewById(ViewIds.etIncome);
            Integer incomeColumn = importConfigEntity.getIncomeColumn();
            editText13.setText(incomeColumn != null ? String.valueOf(incomeColumn.intValue()) : null);
            EditText editText14 = (EditText) importActivity._$_findCachedViewById(ViewIds.etCategory);
            Integer categoryColumn = importConfigEntity.getCategoryColumn();
            editText14.setText(categoryColumn != null ? String.valueOf(categoryColumn.intValue()) : null);
            EditText editText15 = (EditText) importActivity._$_findCachedViewById(ViewIds.etAsset);
            Integer assetColumn = importConfigEntity.getAssetColumn();
            editText15.setText(assetColumn != null ? String.valueOf(assetColumn.intValue()) : null);
            EditText editText16 = (EditText) importActivity._$_findCachedViewById(ViewIds.etBook);
            Integer bookColumn = importConfigEntity.getBookColumn();
            editText16.setText(bookColumn != null ? String.valueOf(bookColumn.intValue()) : null);
            EditText editText17 = (EditText) importActivity._$_findCachedViewById(ViewIds.etRemark);
            Integer remarkColumn = importConfigEntity.getRemarkColumn();
            editText17.setText(remarkColumn != null ? String.valueOf(remarkColumn.intValue()) : null);
            // Only a non-null template reaches this return.
            return q0.l.a;
        }
        // A null template goes to i.f with the name it and then to throw null, which raises
        // NullPointerException if i.f returns; the activity and form are left untouched.
        q0.q.c.i.f("it");
        throw null;
    }
}
