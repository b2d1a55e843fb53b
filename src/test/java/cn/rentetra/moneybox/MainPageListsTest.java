/*
 * Checks two lists on the main screen against the database and preferences. A book chosen in the
 * home page's picker dialog must show its name on the home page and store its id as the default
 * book. A link on the Me page must start the web page screen with its address as the url extra.
 */
package cn.rentetra.moneybox;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.widget.Prefs;

import cn.rentetra.moneybox.base.BaseWebViewActivity;
import cn.rentetra.moneybox.entity.BookEntity;
import cn.rentetra.moneybox.page.book.BookAddActivity;
import cn.rentetra.moneybox.page.main.MainActivity;
import cn.rentetra.moneybox.page.main.MeFragment;
import cn.rentetra.moneybox.widget.dialog.BookSelectDialog;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Lists of the main screen's pages: the home page's book picker and the Me page's links. */
public class MainPageListsTest extends ScreenTestSupport {

    @Test
    public void bookPickedOnTheHomePageBecomesTheDefaultBook() {
        add(BookAddActivity.class, "日常账本");
        add(BookAddActivity.class, "旅行账本");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        main.findViewById(R.id.tvBook).performClick();
        RecyclerView books = view(main.getSupportFragmentManager(), BookSelectDialog.class, R.id.rvList);
        // Waiting for the first book's row as well confirms that both added books are listed
        // before one is picked.
        row(books, "日常账本");
        row(books, "旅行账本").performClick();

        List<BookEntity> all = io((s, c) -> dao.getAllBooks(c));
        // The picked book's id is read back from the database, the only place that holds the id
        // the add screen saved.
        BookEntity travel = all.stream().filter(book -> book.getName().equals("旅行账本")).findFirst().get();
        assertEquals("旅行账本", ((TextView) main.findViewById(R.id.tvBook)).getText().toString());
        assertEquals(travel.getId(), Prefs.get("default_book", ""));
    }

    @Test
    public void mePageLinkOpensItsPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bnvMain)).setSelectedItemId(R.id.menu_user);
        RecyclerView links = view(main.getSupportFragmentManager(), MeFragment.class, R.id.rvCommonList);

        row(links, "关于我们").performClick();

        // The link starts its screen from the main activity, so the intent is read off that
        // activity's shadow.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://pages.example/about/about.html", started.getStringExtra("url"));
    }
}
