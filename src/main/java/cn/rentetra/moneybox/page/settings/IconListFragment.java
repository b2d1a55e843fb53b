/*
 * Shows the icon catalogue in a six-column grid and reports a tapped icon's path through
 * onIconSelected. initListeners observes the SettingsViewModel's icon list, passes each emitted
 * list to the IconAdapter's differ, then starts LoadIconsAction with the app's AssetManager to
 * fill that list. The span lookup and the click handler both read items from this one adapter.
 * Cached child views are dropped when the view is destroyed.
 */
package cn.rentetra.moneybox.page.settings;

import android.content.Context;
import android.content.res.AssetManager;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.rentetra.moneybox.base.BaseFragment;
import cn.rentetra.moneybox.entity.IconEntity;

import app.ViewIds;
import app.ui.adapter2.IconAdapter;
import app.viewmodel.LoadIconsAction;
import app.viewmodel.SettingsViewModel;

import j0.a.s0_2;

import java.util.HashMap;
import java.util.List;

import n0.b.k.n;
import androidx.lifecycle.MutableLiveData;
import n0.o.e0;
import androidx.lifecycle.ViewModelStoreOwner;

import q0.q.b.a;
import kotlin.jvm.functions.Function1;
import q0.q.b.q;
import q0.q.c.u;

public final class IconListFragment extends BaseFragment {
   /**
    * Set by the host activity before the fragment is committed; while it is null, taps do nothing.
    */
   public Function1<? super String, ?> onIconSelected;
   public HashMap viewCache;
   public final q0.d viewModel$delegate;
   public final q0.d iconAdapter$delegate;

   public IconListFragment() {
      super(cn.rentetra.moneybox.R.layout.fragment_icon_list);
      // Returns this fragment, so the SettingsViewModel comes from the fragment's own
      // ViewModelStore rather than from the activity's.
      final a ownerProducer = new a() {
         @Override
         public Object d() {
            return IconListFragment.this;
         }
      };
      this.viewModel$delegate = n.W(this, u.a(SettingsViewModel.class), new a() {
         @Override
         public Object d() {
            return ((ViewModelStoreOwner)ownerProducer.d()).getViewModelStore();
         }
      }, null);
      // IconAdapterFactory.INSTANCE supplies the single IconAdapter that the grid, the span lookup
      // and the click handler share.
      this.iconAdapter$delegate = n.a2(IconAdapterFactory.INSTANCE);
   }

   @Override
   public void initData() {
      // Drops any cached views before data setup, so later lookups start from the current view
      // hierarchy.
      HashMap cache = this.viewCache;
      if(cache != null) {
         cache.clear();
      }

   }

   @Override
   public void initListeners() {
      ((MutableLiveData)((SettingsViewModel)this.viewModel$delegate.getValue()).icons.getValue()).observe(getViewLifecycleOwner(), new e0() {
         @Override
         public final void a(Object value) {
            // Each emitted list goes to the differ through b; the span lookup later reads the same
            // list back from differ.f.
            List icons = (List)value;
            ((IconAdapter)IconListFragment.this.iconAdapter$delegate.getValue()).differ.b(icons);
         }
      });
      SettingsViewModel viewModel = (SettingsViewModel)this.viewModel$delegate.getValue();
      Context context = this.requireContext();
      AssetManager assets = context.getAssets();
      // Loads the icon list from the assets on a background dispatcher.
      n.Y1(n.x1(viewModel), s0_2.b_3, null, new LoadIconsAction(viewModel, assets, null), 2, null);
   }

   @Override
   public void initViews(View view) {
      RecyclerView recyclerView = (RecyclerView)this.getCachedView(ViewIds.rvList);
      GridLayoutManager layoutManager = new GridLayoutManager(this.requireContext(), 6);
      // Items of type 1 span the whole row, other icons take one cell.
      layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
         @Override
         public int getSpanSize(int position) {
            // The position indexes the differ's current list f, so this lookup depends on that
            // list matching what the grid shows. For example, a type-1 item returns 6 and fills
            // its row, and an icon after it returns 1, so six icons fit in each row.
            Object item = ((IconAdapter)IconListFragment.this.iconAdapter$delegate.getValue()).differ.f.get(position);
            return ((IconEntity)item).getType() == 1 ? 6 : 1;
         }
      });
      recyclerView.setLayoutManager(layoutManager);
      RecyclerView listView = (RecyclerView)this.getCachedView(ViewIds.rvList);
      // The adapter is typed as MultiTypeAdapter to reach itemClickListener. The handler receives
      // the holder, the position and the item, and uses only the item.
      app.ui.adapter3.MultiTypeAdapter adapter = (IconAdapter)this.iconAdapter$delegate.getValue();
      adapter.itemClickListener = new q() {
         @Override
         public Object j(Object holder, Object position, Object data) {
            IconEntity entity = (IconEntity)data;
            Function1<? super String, ?> listener = IconListFragment.this.onIconSelected;
            // With no listener set, the tap is taken and nothing else happens.
            if(listener != null) {
               listener.invoke(entity.getPath());
            }
            return q0.l.a;
         }
      };
      listView.setAdapter(adapter);
   }

   public View getCachedView(int id) {
      // Unlike the activity version, this returns null without caching while the fragment has no
      // view, so a later call made after the view exists still finds the child.
      if(this.viewCache == null) {
         this.viewCache = new HashMap<>();
      }

      View view = (View)this.viewCache.get(id);
      if(view == null) {
         View root = this.getView();
         if(root == null) {
            return null;
         }

         view = root.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Clears the cache after the view is destroyed, so a recreated view never gets children from
      // the old hierarchy.
      HashMap cache = this.viewCache;
      if(cache != null) {
         cache.clear();
      }

   }
}
