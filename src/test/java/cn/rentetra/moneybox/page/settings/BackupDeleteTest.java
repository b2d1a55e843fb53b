/*
 * The test makes one local backup and opens the restore sheet that lists backups. It switches the
 * sheet to manage mode, selects the file and deletes it after a confirmation dialog. Each local
 * job shows pbLocalProgress while it runs, so the test polls for that view to be gone after each
 * button. It ends by reopening the list and expecting its empty view.
 */
package cn.rentetra.moneybox.page.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import app.ViewIds;
import cn.rentetra.moneybox.ScreenTestSupport;
import java.io.File;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** BackupActivity: a local backup chosen in 管理 of the backup list and deleted is gone from disk and from the list. */
public class BackupDeleteTest extends ScreenTestSupport {

    @Test
    public void chosenLocalBackupIsDeleted() throws Exception {
        BackupActivity activity = Robolectric.buildActivity(BackupActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), BackupActivity.class)).setup().get();
        View progress = activity.findViewById(ViewIds.pbLocalProgress);
        activity.findViewById(ViewIds.btLocalBackup).performClick();
        waitFor(() -> progress.getVisibility() == View.GONE);
        // Backups are written under the app's external files directory, in "backup"; one backup
        // gives exactly one file.
        File[] backups = activity.getExternalFilesDir("backup").listFiles();
        assertEquals(1, backups.length);

        activity.findViewById(ViewIds.btLocalRestore).performClick();
        waitFor(() -> progress.getVisibility() == View.GONE);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView list = sheet.findViewById(ViewIds.rvList);
        assertEquals(backups[0].getName(), ((TextView) list.getChildAt(0).findViewById(ViewIds.tvName)).getText().toString());
        sheet.findViewById(ViewIds.btManage).performClick();
        list.getChildAt(0).performClick();
        sheet.findViewById(ViewIds.btDelete).performClick();
        // Runs queued main-thread work so the confirmation dialog exists before it is read as the
        // latest dialog.
        shadowOf(Looper.getMainLooper()).idle();
        TextView confirm = ShadowDialog.getLatestDialog().findViewById(ViewIds.btPositive);
        assertEquals("狠心删除", confirm.getText().toString());
        confirm.performClick();
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // Besides the toast, the file itself must be gone from disk.
        assertFalse(backups[0].exists());

        Thread.sleep(600); // past the button's 500 ms click guard
        activity.findViewById(ViewIds.btLocalRestore).performClick();
        waitFor(() -> progress.getVisibility() == View.GONE);
        // The sheet shown now has no rows, so its empty view is visible.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(ViewIds.tvEmpty).isShown());
    }
}
