/*
 * Both tests drive real screens under Robolectric and read the store back through
 * ScreenTestSupport's dao and io helper. The transfer test seeds two books and three bills. It
 * then goes through the detail screen's transfer dialog and its book-picking dialog, and polls
 * until every bill is in the second book. The category test adds a top-level category and then its
 * child through IconListTest.addCategory.
 */
package cn.rentetra.moneybox.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import cn.rentetra.moneybox.IconListTest;
import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.ScreenTestSupport;
import cn.rentetra.moneybox.entity.BillEntity;
import cn.rentetra.moneybox.entity.BookEntity;
import cn.rentetra.moneybox.entity.CategoryEntity;
import cn.rentetra.moneybox.page.book.BookDetailActivity;
import cn.rentetra.moneybox.page.category.CategoryAddActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * A book's detail screen moves all its bills to another book; a parent and a child category are
 * saved with the icons picked for them.
 */
public class BookCategoryTest extends ScreenTestSupport {

    @Test
    public void detailMovesTheBooksBillsToAnother() {
        BookEntity daily = new BookEntity("b1", "日常", 0.0, null, "", 0);
        io((s, c) -> dao.saveBook(daily, c));
        io((s, c) -> dao.saveBook(new BookEntity("b2", "旅行", 0.0, null, "", 0), c));
        // b1 gets bills 1 and 2, and b2 gets bill 3.
        io((s, c) -> dao.insertBills(Arrays.asList(bill("1", "b1"), bill("2", "b1"), bill("3", "b2")), c));

        BookDetailActivity detail = Robolectric.buildActivity(BookDetailActivity.class,
                new Intent().putExtra("entity", daily).putExtra("lastBook", false)).setup().get();
        shadowOf(detail).clickMenuItem(R.id.menu_transfer);
        Dialog transfer = ShadowDialog.getLatestDialog();
        assertEquals("日常", ((TextView) transfer.findViewById(R.id.tvFromName)).getText().toString());
        // Tapping the target name opens a second dialog listing the books, where 旅行 is picked.
        transfer.findViewById(R.id.tvToName).performClick();
        row(dialog().findViewById(R.id.rvList), "旅行").performClick();
        transfer.findViewById(R.id.btTransfer).performClick();
        // The transfer asks for confirmation in one more dialog.
        dialog().findViewById(R.id.btPositive).performClick();

        // The move finishes asynchronously, so the test polls. Bill 3 starts in b2, so this passes
        // only once bills 1 and 2 have moved.
        waitFor(() -> bills().stream().allMatch(it -> "b2".equals(it.getBookId())));
    }

    @Test
    public void parentAndChildKeepTheirPickedIcons() {
        // Without a mainCat extra the category is saved with no parent. Row 1 of the icon list is
        // expected to give the 01common/01.png asset.
        CategoryEntity parent = add(new Intent().putExtra("isIncome", false), "餐饮", 1,
                "file:///android_asset/icon/01common/01.png");
        assertNull(parent.getParentId());
        // Passing the saved parent as "mainCat" makes the new category its child.
        CategoryEntity child = add(new Intent().putExtra("isIncome", false).putExtra("mainCat", parent), "早餐", 4,
                "file:///android_asset/icon/11other/02.png");
        assertEquals(parent.getId(), child.getParentId());
    }

    /** Adds a category as CategoryAddActivity's callers start it, with the icon tapped in its list. */
    private CategoryEntity add(Intent intent, String name, int row, String icon) {
        CategoryAddActivity add = IconListTest.addCategory(intent, name, row);
        // Waits for the picked icon to appear in the preview and then for the category to be
        // stored, since both may come after the click returns.
        waitFor(() -> ((ImageView) add.findViewById(R.id.ivCat)).getDrawable() != null);
        waitFor(() -> categories().stream().anyMatch(it -> it.getName().equals(name)));
        CategoryEntity saved = categories().stream().filter(it -> it.getName().equals(name)).findFirst().get();
        assertEquals(icon, saved.getIcon());
        return saved;
    }

    private static BillEntity bill(String id, String book) {
        return new BillEntity(id, null, null, book, null, null, null, null, 10.0, 0L, false, 0, null, null, null);
    }

    private List<BillEntity> bills() {
        return io((s, c) -> dao.getAllBills(c));
    }

    private List<CategoryEntity> categories() {
        return io((s, c) -> dao.getAllCategories(c));
    }
}
