/*
 * Exports the seeded bills through ExportBillsTask to a csv file and a txt file, then compares
 * each file's whole text. Expected times are formatted with the same pattern in the default time
 * zone, so the strings match whatever zone the test runs in.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ExportActivity: the bills written to csv and to txt, newest first. */
@RunWith(RobolectricTestRunner.class)
public class ExportBillsTest extends SettingsTestSupport {

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(millis));
    }

    /**
     * Clearing the result first makes awaitValue wait for this export's post rather than reuse the
     * previous one.
     */
    private String export(String extension) throws Exception {
        File file = new File(ApplicationProvider.getApplicationContext().getExternalFilesDir("data"), "MoneyBox_test." + extension);
        vm.getExportResult().setValue(null);
        launch(new ExportBillsTask(vm, null, null, null, null, null, null, null, null, file, null));
        assertEquals(Boolean.TRUE, awaitValue(vm.getExportResult()));
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void exportsCsvAndTxt() throws Exception {
        seed();
        // The csv has a header and then one row per bill with no trailing newline. Each time is
        // wrapped in tabs, and a missing remark, tag or image is written as 无, as bill-3's null
        // remark shows.
        assertEquals("时间,金额,类型,所属资产,所属账本,所属分类,备注,标签,图片\n"
                + "\t" + time(T0 + 2 * DAY) + "\t,8.0,支出,现金,日常账本,餐饮,无,无,无\n"
                + "\t" + time(T0 + DAY) + "\t,3000.0,收入,现金,日常账本,工资,三月工资,无,无\n"
                + "\t" + time(T0) + "\t,12.5,支出,现金,日常账本,餐饮,午饭,无,无", export("csv"));
        // Each txt line starts with the bill id and labels every field, with no tag field.
        assertEquals("ID:bill-3,时间:\t" + time(T0 + 2 * DAY) + "\t,金额:8.0,类型:支出,所属资产:现金,所属账本:日常账本,所属分类:餐饮,备注:无,图片:无\n"
                + "ID:bill-2,时间:\t" + time(T0 + DAY) + "\t,金额:3000.0,类型:收入,所属资产:现金,所属账本:日常账本,所属分类:工资,备注:三月工资,图片:无\n"
                + "ID:bill-1,时间:\t" + time(T0) + "\t,金额:12.5,类型:支出,所属资产:现金,所属账本:日常账本,所属分类:餐饮,备注:午饭,图片:无",
                export("txt"));
    }
}
