/*
 * Receives eight filter values and stores them on the ExportActivity. It then shows the export
 * progress bar, builds a dated target file under the app's external "data" directory, and starts
 * an ExportBillsTask with those filters reduced to ids. The activity fields act as shared state:
 * invoke writes them first and reads them back for the task. ShareFileAction later reads the same
 * exportFile, so sharing depends on this step having run.
 */
package app.settings.callbacks;

import android.view.View;
import android.widget.ProgressBar;

import cn.rentetra.moneybox.App;
import cn.rentetra.moneybox.entity.AssetEntity;
import cn.rentetra.moneybox.entity.BookEntity;
import cn.rentetra.moneybox.entity.CategoryEntity;
import cn.rentetra.moneybox.page.settings.ExportActivity;

import app.ViewIds;
import app.viewmodel.ExportBillsTask;
import app.viewmodel.SettingsViewModel;
import app.widget.DateExtKt;

import j0.a.s0_2;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.internal.Lambda;

import q0.q.c.i;

public final class ExportLaunchAction extends Lambda implements Function8 {
    public final ExportActivity holder;

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7) {
        final ExportActivity activity = holder;
        // Arguments arrive as Object and are cast in place, so a value of another type throws
        // ClassCastException; the sixth argument is the book filter and the seventh the asset
        // filter, which is why o5 and o6 are assigned crosswise.
        activity.startDate = (Long) o;
        activity.endDate = (Long) o1;
        activity.minAmount = (Double) o2;
        activity.maxAmount = (Double) o3;
        activity.filterFlag = (Boolean) o4;
        activity.assetFilter = (AssetEntity) o6;
        activity.bookFilter = (BookEntity) o5;
        activity.categoryFilter = (CategoryEntity) o7;
        ProgressBar pbExportProgress = (ProgressBar) activity.findCachedView(ViewIds.pbExportProgress);
        i.b(pbExportProgress, "pbExportProgress");
        pbExportProgress.setVisibility(View.VISIBLE);
        final ExportActivity exportActivity = holder;
        if (exportActivity == null) {
            throw null;
        }
        // The name is MoneyBox_, then the text formatDate returns for the pattern yyyy-MM-dd, a
        // dot and exportType; two exports of the same type with the same date text get the same
        // File.
        final String fileName = new StringBuilder().append("MoneyBox_").append(DateExtKt.formatDate("yyyy-MM-dd", null, 2))
                .append('.').append(exportActivity.exportType).toString();
        exportActivity.exportFile = new File(App.getInstance().getExternalFilesDir("data"), fileName);
        final SettingsViewModel model = (SettingsViewModel) exportActivity.viewModel$delegate.getValue();
        final File targetFile = exportActivity.exportFile;
        if (targetFile == null) {
            i.e();
            throw null;
        }
        final Long startDate = exportActivity.startDate;
        final Long endDate = exportActivity.endDate;
        final Double minAmount = exportActivity.minAmount;
        final Double maxAmount = exportActivity.maxAmount;
        final Boolean filterFlag = exportActivity.filterFlag;
        final String bookId;
        final String assetId;
        // Each entity filter is reduced to its id, and an absent filter becomes a null id rather
        // than being left out of the task.
        final BookEntity bookEntity = exportActivity.bookFilter;
        if (bookEntity != null) {
            String id = bookEntity.getId();
            bookId = id;
        } else {
            bookId = null;
        }
        final AssetEntity assetEntity = exportActivity.assetFilter;
        if (assetEntity != null) {
            String id = assetEntity.getId();
            assetId = id;
        } else {
            assetId = null;
        }
        final CategoryEntity categoryEntity = exportActivity.categoryFilter;
        final String categoryId;
        if (categoryEntity != null) {
            String id = categoryEntity.getId();
            categoryId = id;
        } else {
            categoryId = null;
        }
        if (model == null) {
            throw null;
        }
        // The task gets the values read back from the activity fields and the file just assigned,
        // with the book, asset and category ids in that order.
        n0.b.k.n.Y1(n0.b.k.n.x1(model), s0_2.b_3, null,
                new ExportBillsTask(model, startDate, endDate, minAmount, maxAmount, filterFlag, bookId, assetId, categoryId, targetFile, null), 2, null);
        return Unit.INSTANCE;
    }

    public ExportLaunchAction(final ExportActivity holder) {
        super(8);
        this.holder = holder;
    }
}
