/*
 * Hosts an IconListFragment in clContent, returns the tapped icon's path to the calling screen
 * under the "result" extra, then finishes.
 */
package cn.rentetra.moneybox.page.settings;

import android.content.Intent;
import android.view.View;

import cn.rentetra.moneybox.base.BaseToolbarActivity;

import java.util.HashMap;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import q0.q.b.l;

public final class IconListActivity extends BaseToolbarActivity {
   public HashMap viewCache;

   public IconListActivity() {
      super(cn.rentetra.moneybox.R.layout.activity_icon_list);
   }

   @Override
   public void initListeners() {
      // Each run of initListeners replaces the content of clContent, so an earlier fragment in
      // that container is swapped out rather than stacked.
      FragmentManager fragmentManager = this.getSupportFragmentManager();
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      // Returns the chosen icon path to the caller and closes the screen.
      l onSelected = new l() {
         @Override
         public Object m(Object value) {
            String path = (String)value;
            Intent intent = new Intent();
            intent.putExtra("result", path);
            // -1 is Activity.RESULT_OK; the caller reads the chosen path under the "result" key.
            IconListActivity.this.setResult(-1, intent);
            IconListActivity.this.finish();
            return q0.l.a;
         }
      };
      IconListFragment fragment = new IconListFragment();
      fragment.onIconSelected = onSelected;
      transaction.replace(cn.rentetra.moneybox.R.id.clContent, fragment);
      transaction.commit();
   }

   @Override
   public View findCachedView(int id) {
      // Views are looked up once and kept by id. Stored nulls read back as misses, so views that
      // are absent are searched for again.
      if(this.viewCache == null) {
         this.viewCache = new HashMap<>();
      }

      View view = (View)this.viewCache.get(id);
      if(view == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }
}
