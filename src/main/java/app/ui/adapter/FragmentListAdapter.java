/*
 * Serves a fixed list of pre-built fragments as ViewPager2 pages. The page count is the list size,
 * and createFragment hands back the stored instance for that position rather than building a new
 * one.
 */
package app.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.Arrays;
import java.util.List;

public final class FragmentListAdapter extends FragmentStateAdapter {
    public final List<Fragment> fragments;

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        return this.fragments.get(position);
    }

    /**
     * The page fragment at position, for callers that act on the shown page.
     */
    public final Fragment getFragment(int position) {
        return this.fragments.get(position);
    }

    public FragmentListAdapter(FragmentActivity activity, List<? extends Fragment> fragments) {
        super(activity);
        // The list reference is kept, not copied, so later changes to that list change the pages
        // the adapter reports.
        this.fragments = (List<Fragment>) fragments;
    }

    public FragmentListAdapter(FragmentActivity activity, Fragment[] fragments) {
        // Arrays.asList keeps the pages backed by the given array, with a fixed size.
        this(activity, Arrays.asList(fragments));
    }
}
