/*
 * Backs up the seeded rows locally, lists the backup folder and changes the data. It then restores
 * the listed file and compares every table, as a set of rows, with the state before the backup. A
 * second test restores a file that holds only an empty assets list and expects every row to stay
 * unchanged.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import androidx.test.core.app.ApplicationProvider;
import cn.rentetra.moneybox.entity.BillEntity;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** BackupActivity: local backup, the list of backup files, then restore of the chosen file, whole or not at all. */
@RunWith(RobolectricTestRunner.class)
public class LocalBackupTest extends SettingsTestSupport {

    /**
     * Each table becomes a set, so the comparison ignores row order and relies on the entities'
     * equals.
     */
    private List<HashSet<Object>> tables() {
        return Arrays.asList(new HashSet<>(await(dao::getAllBills)), new HashSet<>(await(dao::getAllAssets)),
                new HashSet<>(await(dao::getAllBooks)), new HashSet<>(await(dao::getAllCategories)),
                new HashSet<>(await(dao::getAllReimburses)), new HashSet<>(await(dao::getAllImports)),
                new HashSet<>(await(dao::getAllBudgets)), new HashSet<>(await(dao::getAllPrebills)));
    }

    @Test
    public void backupThenRestoreGivesTheSameRows() throws Exception {
        seed();
        List<HashSet<Object>> before = tables();

        launch(new LocalBackupCoroutine(vm, null));
        assertEquals(Boolean.TRUE, awaitValue(vm.getBusy()));

        File dir = ApplicationProvider.getApplicationContext().getExternalFilesDir("backup");
        launch(new LoadBackupFilesAction(vm, dir, null));
        List<String> files = awaitValue(vm.backupFiles.getValue());
        // The list from LoadBackupFilesAction must hold exactly one file, the one the backup just
        // wrote.
        assertEquals(1, files.size());

        List<BillEntity> bills = await(dao::getAllBills);
        // Removing one bill and adding bill-9 makes the tables differ, so the final equality shows
        // that the restore rewrote them.
        io(() -> dao.removeBill(bills.get(0)));
        io(() -> dao.insertBill(bill("bill-9", "cat-food", 99.0, T0, false, "备份之后")));
        assertNotEquals(before, tables());

        launch(new LocalRestoreCoroutine(vm, files.get(0), null));
        assertEquals(Boolean.TRUE, awaitValue(vm.getRestoreSuccess()));
        assertEquals(before, tables());
    }

    /** A backup file that lacks tables fails to restore and leaves every row as it was. */
    @Test
    public void aFailedRestoreKeepsTheRows() throws Exception {
        seed();
        List<HashSet<Object>> before = tables();
        File file = new File(ApplicationProvider.getApplicationContext().getExternalFilesDir("backup"), "partial");
        // The file gives version 4 and an empty assets list but no other table.
        Files.write(file.toPath(), "{\"version\":4,\"assets\":[]}".getBytes(StandardCharsets.UTF_8));

        launch(new LocalRestoreCoroutine(vm, file.getPath(), null));
        // Restore reports false, and every table still equals the seeded state.
        assertEquals(Boolean.FALSE, awaitValue(vm.getRestoreSuccess()));
        assertEquals(before, tables());
    }
}
