/*
 * Drives the backup and import settings screens through their lists. A local backup is taken with
 * one added book, then a second book is added, and restoring the picked backup file must bring the
 * books back to the saved set. On the import form, the template sheet must fill in the template
 * name and title row, and an out-of-range row number must be refused.
 */
package cn.rentetra.moneybox;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import cn.rentetra.moneybox.entity.BookEntity;
import cn.rentetra.moneybox.page.book.BookAddActivity;
import cn.rentetra.moneybox.page.eximport.ImportActivity;
import cn.rentetra.moneybox.page.settings.BackupActivity;
import cn.rentetra.moneybox.widget.dialog.AppAlertDialog;
import cn.rentetra.moneybox.widget.sheet.BillRestoreSelectSheet;
import cn.rentetra.moneybox.widget.sheet.ImportTypeSheet;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Lists of the settings screens: the local backups to restore and the import templates. */
public class SettingsListsTest extends ScreenTestSupport {

    /**
     * Reads all books on the IO dispatcher; each poll calls it afresh so that it sees the
     * restore's writes.
     */
    private List<BookEntity> books() {
        return io((s, c) -> dao.getAllBooks(c));
    }

    @Test
    public void pickedBackupIsRestored() {
        add(BookAddActivity.class, "日常账本");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), BackupActivity.class);
        BackupActivity backup = Robolectric.buildActivity(BackupActivity.class, intent).setup().get();
        backup.findViewById(R.id.btLocalBackup).performClick();
        File dir = backup.getExternalFilesDir("backup");
        // The backup is written off the main thread, so the folder is polled until it holds one
        // file; that file's name is then used to pick the backup.
        waitFor(() -> dir.list() != null && dir.list().length == 1);
        add(BookAddActivity.class, "旅行账本");

        backup.findViewById(R.id.btLocalRestore).performClick();
        RecyclerView files = view(backup.getSupportFragmentManager(), BillRestoreSelectSheet.class, R.id.rvList);
        // The restore sheet lists the files by name, and the confirm dialog's positive button then
        // runs the restore.
        row(files, dir.list()[0]).performClick();
        view(backup.getSupportFragmentManager(), AppAlertDialog.class, R.id.btPositive).performClick();

        waitFor(() -> books().size() == 2);
        // Two books remain: the default book and the one saved before the backup. The check takes
        // whichever of the first two is not the default book, so it holds in either order.
        assertEquals("日常账本", books().get(0).getName().equals("默认账本") ? books().get(1).getName() : books().get(0).getName());
    }

    @Test
    public void pickedTemplateFillsTheImportForm() {
        // The export screen opens the import screen with no extras.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ImportActivity.class);
        ImportActivity activity = Robolectric.buildActivity(ImportActivity.class, intent).setup().get();

        activity.findViewById(R.id.clTemplate).performClick();
        RecyclerView templates = view(activity.getSupportFragmentManager(), ImportTypeSheet.class, R.id.rvList);
        row(templates, "从微信账单导入").performClick();

        assertEquals("从微信账单导入", ((TextView) activity.findViewById(R.id.tvTemplate)).getText().toString());
        assertEquals("17", ((TextView) activity.findViewById(R.id.etTitleNum)).getText().toString());

        // A title row past the range of a whole number is refused with a message.
        ((TextView) activity.findViewById(R.id.etTitleNum)).setText("99999999999");
        // 99999999999 lies past the int maximum of 2147483647, and the submit must answer with
        // this toast.
        activity.findViewById(R.id.btSubmit).performClick();
        assertEquals("请先输入标题行号", ShadowToast.getTextOfLatestToast());
    }
}
