/*
 * Parses a csv in one of the ImportConfigs layouts with ImportFileCoroutine, then saves the parsed
 * rows as one named import with saveImportBills. It then reads back the import record, the
 * category the import creates and the saved bills. The seeded 餐饮 category matches row 1, while 奖金
 * has no match and becomes a new income category.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;

import app.config.ImportConfigs;
import app.entity.ImportEntity;
import cn.rentetra.moneybox.entity.BillEntity;
import cn.rentetra.moneybox.entity.BookEntity;
import cn.rentetra.moneybox.entity.CategoryEntity;
import cn.rentetra.moneybox.entity.ImportBillEntity;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ImportActivity parses a 钱迹 export; ImportConfirmSheet saves the rows as bills of one import. */
@RunWith(RobolectricTestRunner.class)
public class ImportBillsTest extends SettingsTestSupport {

    @Test
    public void parsesCsvAndSavesBills() throws Exception {
        seed();
        File csv = File.createTempFile("qianji", ".csv");
        // Row 1 is a 12.50 expense and row 2 an income written with a currency sign, with a blank
        // line and a 合计 summary row among them.
        Files.write(csv.toPath(), ("ID,时间,分类,类型,金额,账户1,账户2,备注\n"
                + "1,2024-03-01 08:30,餐饮,支出,12.50,现金,,午饭\n"
                + "\n"
                + "2,2024-03-02 09:00,奖金,收入,¥500,银行卡,,年终\n"
                + "3,合计,,,512.5,,,\n").getBytes(StandardCharsets.UTF_8));

        launch(new ImportFileCoroutine(vm, csv.getPath(), ImportConfigs.importConfigs.get(2), null));
        List<ImportBillEntity> rows = awaitValue(vm.getImportResult());
        // Only the two bill rows survive parsing, because the blank line and the summary row are
        // dropped.
        assertEquals(2, rows.size());

        BookEntity book = new BookEntity(BOOK, "日常账本", 0.0, null, "", 0);
        vm.saveImportBills("三月导入", null, book, null, null, rows);
        assertEquals(Boolean.TRUE, awaitValue(vm.getClearing()));

        List<ImportEntity> imports = await(dao::getAllImports);
        assertEquals(1, imports.size());
        assertEquals("三月导入", imports.get(0).name);
        CategoryEntity bonus = await(c -> dao.findCategoryByName("奖金", c));
        assertEquals(true, bonus.isIncome());
        // The created 奖金 category is an income category with order number 1.
        assertEquals(1, bonus.getOrderNo());

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        List<String> saved = new ArrayList<>();
        for (BillEntity bill : await(dao::getAllBills)) {
            // Seeded bills carry no import id and are skipped, so only this import's two bills are
            // listed.
            if (!imports.get(0).id.equals(bill.getImportId())) continue;
            saved.add(format.format(bill.getTime()) + " " + bill.getMoney() + " " + bill.getIncome() + " "
                    + bill.getCategoryId().equals(bonus.getId()) + " " + bill.getCategoryId() + " " + bill.getRemark() + " " + bill.getBookId());
        }
        // Each string starts with its formatted time, so sorting puts the 03-01 bill first and
        // fixes the order for the comparison.
        saved.sort(null);
        // The expense keeps cat-food and the income takes the new bonus category, and both land in
        // book-1 with their remarks, with ¥500 read as 500.0.
        assertEquals("[2024-03-01 08:30 12.5 false false cat-food 午饭 book-1, 2024-03-02 09:00 500.0 true true "
                + bonus.getId() + " 年终 book-1]", saved.toString());
    }
}
