/*
 * Shows a web page in a toolbar screen through AgentWeb. initViews sets the action bar title from
 * the intent's "title" extra and stores the "url" extra. The base initContent calls afterInit
 * after initViews, and afterInit builds the AgentWeb view inside the content container and loads
 * that url. findCachedView is overridden to use this class's own viewCache map.
 */
package cn.rentetra.moneybox.base;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;

import cn.rentetra.moneybox.R;

import com.just.agentweb.AgentWeb;

import app.ViewIds;

import java.util.HashMap;

import n0.b.k.n;

import q0.q.c.Intrinsics;

public final class BaseWebViewActivity extends BaseToolbarActivity {
    public HashMap viewCache;
    public String url;

    public BaseWebViewActivity() {
        super(R.layout.activity_webview);
    }

    @Override
    public void initViews() {
        String stringExtra = getIntent().getStringExtra("title");
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(stringExtra);
        }
        // A missing url becomes "", so the null check in afterInit fails only if afterInit runs
        // before initViews.
        this.url = getIntent().getStringExtra("url");
        String pageUrl = this.url;
        if (pageUrl == null) {
            pageUrl = "";
        }
        this.url = pageUrl;
    }

    /**
     * Both layout sizes are -1, which is MATCH_PARENT, so the web view fills the content
     * container; the progress indicator gets a value derived from colorAccent.
     */
    @Override
    public void afterInit() {
        AgentWeb.PreAgentWeb web = AgentWeb.with(this).setAgentWebParent((LinearLayout) findCachedView(ViewIds.content), new LinearLayout.LayoutParams(-1, -1)).useDefaultIndicator(n.u0(this, R.color.colorAccent)).createAgentWeb().ready();
        String pageUrl = this.url;
        if (pageUrl == null) {
            Intrinsics.g("url");
            throw null;
        }
        Intrinsics.b(web.go(pageUrl), "AgentWeb.with(this)\n    …dy()\n            .go(url)");
    }

    /**
     * This uses the same memoizing rule as the base method, but the map is viewCache. Because the
     * method is overridden, the lookups made in the base initContent also go through this map.
     */
    @Override
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
