/*
 * Runs the app's WebDAV backup, listing, restore and delete jobs against a real WebDAV server
 * process. The server serves a temporary directory on a free local port, so each step can be
 * checked against files on disk. Setup starts the server with the rclone command, waits until it
 * accepts connections, then stores its URL and login in the app preferences. The test reads those
 * values back and passes them to each job in turn, and the file name taken from the listing flows
 * into both restore and delete.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.test.core.app.ApplicationProvider;
import cn.rentetra.moneybox.entity.BillEntity;
import java.io.File;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** BackupActivity's WebDAV jobs against rclone's WebDAV server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class WebDavBackupTest extends SettingsTestSupport {
    private Process server;
    private File root;

    @Before
    public void startServer() throws Exception {
        root = Files.createTempDirectory("webdav").toFile();
        int port;
        // Port 0 asks the OS for a free port; the socket is closed at once so the server process
        // can bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // The log file goes next to the served directory rather than inside it, so it never
        // appears as a remote file.
        server = new ProcessBuilder("rclone", "serve", "webdav", "--addr", "127.0.0.1:" + port,
                "--user", "tester", "--pass", "secret", root.getPath())
                .redirectErrorStream(true).redirectOutput(new File(root.getParentFile(), "rclone-" + port + ".log")).start();
        // Polling uses a 200 ms connect timeout and 100 ms pauses, and the IOException from the
        // 102nd failed attempt is rethrown.
        for (int i = 0; ; i++) {
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress("127.0.0.1", port), 200);
                break;
            } catch (java.io.IOException e) {
                if (i > 100) throw e;
                Thread.sleep(100);
            }
        }
        // WebDavSettingSheet saves these three preferences; the screen reads them back.
        ApplicationProvider.getApplicationContext().getSharedPreferences("YoMoneyBox", Context.MODE_PRIVATE).edit()
                .putString("webdav_url", "http://127.0.0.1:" + port + "/")
                .putString("webdav_username", "tester").putString("webdav_password", "secret").commit();
    }

    @After
    public void stopServer() throws Exception {
        server.destroy();
        // Waiting for the process to exit keeps the server from outliving the test.
        server.waitFor();
    }

    @Test
    public void backupListRestoreAndDelete() throws Exception {
        seed();
        // The seeded rows are held as a set, so the restore check below ignores row order.
        HashSet<BillEntity> before = new HashSet<>(await(dao::getAllBills));
        SharedPreferences prefs = ApplicationProvider.getApplicationContext().getSharedPreferences("YoMoneyBox", Context.MODE_PRIVATE);
        String url = prefs.getString("webdav_url", "");
        String user = prefs.getString("webdav_username", "");
        String password = prefs.getString("webdav_password", "");

        // The backup job takes the URL before the login, while the list, restore and delete tasks
        // take user and password first and the URL after.
        launch(new WebDavBackupJob(vm, url, user, password, null));
        assertEquals(Boolean.TRUE, awaitValue(vm.getBackupSuccess()));

        launch(new ListWebDavFilesTask(vm, user, password, url, null));
        List<f.l.a.a> items = awaitValue(vm.getCategoryItems());
        assertEquals(1, items.size());
        String name = items.get(0).getName();
        // The uploaded file is expected under a MoneyBox folder in the served root.
        File remote = new File(root, "MoneyBox/" + name);
        assertTrue(remote.isFile());

        // Emptying the bill table first means the final comparison can only pass if the restore
        // brought the rows back.
        for (BillEntity bill : before) io(() -> dao.removeBill(bill));
        File target = new File(ApplicationProvider.getApplicationContext().getExternalFilesDir("backup"), name);
        launch(new WebDavRestoreJob(vm, user, password, url, name, target, null));
        assertEquals(Boolean.TRUE, awaitValue(vm.getExportFinished()));
        assertEquals(before, new HashSet<>(await(dao::getAllBills)));

        launch(new DeleteWebDavFilesTask(vm, user, password, url, Collections.singletonList(name), null));
        assertEquals(Boolean.TRUE, awaitValue(vm.getImportFinished()));
        // Deletion is checked on the server's disk rather than through another listing.
        assertFalse(remote.exists());
    }
}
