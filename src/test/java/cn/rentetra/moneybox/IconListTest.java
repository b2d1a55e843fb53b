package cn.rentetra.moneybox;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import cn.rentetra.moneybox.page.category.CategoryAddActivity;
import cn.rentetra.moneybox.page.settings.IconListActivity;
import cn.rentetra.moneybox.page.settings.IconListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The icon lists read assets/icon: a header for each folder, then its icons; a tapped icon is picked. */
public class IconListTest extends ScreenTestSupport {

    /** A category made on the category screen as its callers start it, with the icon at row tapped in its list. */
    public static CategoryAddActivity addCategory(Intent intent, String name, int row) {
        CategoryAddActivity activity = open(CategoryAddActivity.class, intent);
        RecyclerView icons = view(activity.getSupportFragmentManager(), IconListFragment.class, R.id.rvList);
        waitFor(() -> rows(icons).size() == 5); // a header for each folder of assets/icon, then its icons
        rows(icons).get(row).performClick();
        ((EditText) activity.findViewById(R.id.etCat)).setText(name);
        shadowOf(activity).clickMenuItem(R.id.menu_save);
        waitFor(activity::isFinishing);
        return activity;
    }

    @Test
    public void iconScreenReturnsThePickedIcon() {
        // As the reimbursement and pre-entry screens start it for a result.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), IconListActivity.class);
        IconListActivity activity = Robolectric.buildActivity(IconListActivity.class, intent).setup().get();
        RecyclerView icons = view(activity.getSupportFragmentManager(), IconListFragment.class, R.id.rvList);
        waitFor(() -> rows(icons).size() == 5);

        rows(icons).get(4).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("file:///android_asset/icon/11other/02.png",
                shadowOf(activity).getResultIntent().getStringExtra("result"));
    }
}
