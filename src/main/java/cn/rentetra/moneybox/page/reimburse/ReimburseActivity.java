/*
 * Hosts two ReimburseFragment pages, unfinished first and finished second, in a pager with swiping
 * turned off, and wires the two labels and the add button to ClickAction. switchTab moves the
 * pager and restyles both labels in one step. When a returning screen hands back a
 * ReimburseEntity, its detail page opens.
 */
package cn.rentetra.moneybox.page.reimburse;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.ViewIds;
import app.ui.adapter.FragmentListAdapter;

import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.base.BaseToolbarActivity;
import cn.rentetra.moneybox.entity.ReimburseEntity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.HashMap;

import n0.b.k.n;

import q0.m.e_2;
import q0.q.c.Intrinsics;

public final class ReimburseActivity extends BaseToolbarActivity {
    public HashMap viewCache;

    @Override
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // On a miss the view is looked up once and stored, so later calls for the same id skip
        // findViewById; a null result is stored too, but it reads back as a miss and is looked up
        // again.
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public ReimburseActivity() {
        super(R.layout.activity_reimburse);
    }

    @Override
    public void initViews() {
        ViewPager2 vPager2 = (ViewPager2) findCachedView(ViewIds.pager);
        Intrinsics.b(vPager2, "pager");
        // With swiping off, the pager moves only through setCurrentItem, so the label styling set
        // in switchTab stays in step with the page shown.
        vPager2.setUserInputEnabled(false);
        // Array order sets page positions: index 0 is the unfinished list and index 1 the finished
        // one, matching switchTab's 0 and 1 and ClickAction kinds 0 and 1.
        ReimburseFragment[] fragments = new ReimburseFragment[2];
        Bundle unfinishedArgs = new Bundle();
        unfinishedArgs.putBoolean("finished", false);
        ReimburseFragment unfinishedFragment = new ReimburseFragment();
        unfinishedFragment.setArguments(unfinishedArgs);
        fragments[0] = unfinishedFragment;
        Bundle finishedArgs = new Bundle();
        finishedArgs.putBoolean("finished", true);
        ReimburseFragment finishedFragment = new ReimburseFragment();
        finishedFragment.setArguments(finishedArgs);
        fragments[1] = finishedFragment;
        ((ViewPager2) findCachedView(ViewIds.pager)).setAdapter(new FragmentListAdapter(this, e_2.a(fragments)));
        TextView textView = (TextView) findCachedView(ViewIds.tvNotfinished);
        Intrinsics.b(textView, "tvNotfinished");
        n.v2(textView, 0, new ClickAction(0, this), 1);
        TextView textView2 = (TextView) findCachedView(ViewIds.tvfinished);
        Intrinsics.b(textView2, "tvfinished");
        n.v2(textView2, 0, new ClickAction(1, this), 1);
        FloatingActionButton floatingActionButton = (FloatingActionButton) findCachedView(ViewIds.fabAdd);
        Intrinsics.b(floatingActionButton, "fabAdd");
        n.v2(floatingActionButton, 0, new ClickAction(2, this), 1);
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        ReimburseEntity reimburseEntity;
        super.onActivityResult(i, i2, intent);
        // Runs for any request code; the result code must be -1 (Activity.RESULT_OK) and the
        // intent must carry a ReimburseEntity under result, whose id and name become the detail
        // page's reimburseId and title.
        if (i2 == -1 && intent != null && intent.hasExtra("result") && (reimburseEntity = (ReimburseEntity) intent.getParcelableExtra("result")) != null) {
            Bundle bundle = new Bundle();
            bundle.putString("reimburseId", reimburseEntity.entityId);
            bundle.putString("title", reimburseEntity.name);
            n.v3(this, ReimburseDetailActivity.class, bundle, null, 4);
        }
    }

    // Shows the finished (true) or unfinished (false) page and emphasizes the matching tab label
    public static final void switchTab(ReimburseActivity reimburseActivity, boolean z) {
        // Example: z true selects page 1, makes the unfinished label regular with a size computed
        // from 14 and the finished label bold with one from 18; false reverses both. Paint edits
        // do not trigger a redraw by themselves, hence the two invalidate calls at the end.
        ViewPager2 vPager2 = (ViewPager2) reimburseActivity.findCachedView(ViewIds.pager);
        Intrinsics.b(vPager2, "pager");
        vPager2.setCurrentItem(z ? 1 : 0);
        ((TextView) reimburseActivity.findCachedView(ViewIds.tvNotfinished)).getPaint().setFakeBoldText(!z);
        ((TextView) reimburseActivity.findCachedView(ViewIds.tvNotfinished)).getPaint().setTextSize(n.g0(reimburseActivity, z ? 14.0f : 18.0f));
        TextView textView = (TextView) reimburseActivity.findCachedView(ViewIds.tvfinished);
        Intrinsics.b(textView, "tvfinished");
        textView.getPaint().setFakeBoldText(z);
        ((TextView) reimburseActivity.findCachedView(ViewIds.tvfinished)).getPaint().setTextSize(n.g0(reimburseActivity, z ? 18.0f : 14.0f));
        ((TextView) reimburseActivity.findCachedView(ViewIds.tvNotfinished)).invalidate();
        ((TextView) reimburseActivity.findCachedView(ViewIds.tvfinished)).invalidate();
    }
}
