/*
 * Lists the stored import records and offers two ways to delete each one. The constructor sets up
 * holders for the AppViewModel and an ImportAdapter. initViews attaches the adapter to rvList.
 * afterInit observes the DAO's imports, passes each list to the adapter's differ and toggles the
 * empty-state views. All view lookups go through findCachedView, which keeps one HashMap from view
 * id to view.
 */
package cn.rentetra.moneybox.page.eximport;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.ui.adapter2.ImportAdapter;
import app.viewmodel.AppViewModel;

import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.base.BaseToolbarActivity;
import cn.rentetra.moneybox.entity.ImportDo;

import java.util.HashMap;
import java.util.List;

import n0.b.k.n;
import n0.o.e0;
import n0.o.o0_2;

import q0.d;
import q0.f_2;
import q0.m.e_2;
import q0.q.b.a;
import q0.q.c.i;
import q0.q.c.j;
import q0.q.c.u;

import unnamed.ImportDeleteChoice;
import unnamed.ImportItemClick;

public final class ImportManageActivity extends BaseToolbarActivity {

    /**
     * getValue() yields the AppViewModel whose DAO feeds afterInit.
     */
    public final d viewModel;

    /**
     * getValue() yields the ImportAdapter built by AdapterProducer; initViews and the observer
     * both read it here.
     */
    public final d adapter;
    /**
     * Created on the first findCachedView call.
     */
    public HashMap viewCache;

    /**
     * Pairs two labels with ImportDeleteChoice mode 0 and mode 1, both bound to this activity and
     * the given record, and hands them with the prompt strings to n.n3; the mode number decides
     * which deletion runs.
     */
    public static final void showDeleteConfirm(final ImportManageActivity importManageActivity, final ImportDo importDo) {
        n.n3(importManageActivity, "真的不要这些导入的账单了吗?", e_2.o(new f_2[]{new f_2<>("删除记录和账单", new ImportDeleteChoice(0, importManageActivity, importDo)), new f_2<>("只删除记录", new ImportDeleteChoice(1, importManageActivity, importDo))}), "提示", 1);
    }

    @Override
    public void afterInit() {
        ((AppViewModel) this.viewModel.getValue()).getDao().observeImports().observe(this, new e0() {
            @Override
            public final void a(Object o) {
                // A null list counts as empty, so ivEmpty and tvEmpty both show; any non-empty
                // list hides both.
                List<ImportDo> list = (List) o;
                ((ImportAdapter) ImportManageActivity.this.adapter.getValue()).differ.submitList(list);
                View ivEmpty = ImportManageActivity.this.findCachedView(ViewIds.ivEmpty);
                i.b(ivEmpty, "ivEmpty");
                boolean isEmpty = list == null || list.isEmpty();
                ivEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                View tvEmpty = ImportManageActivity.this.findCachedView(ViewIds.tvEmpty);
                i.b(tvEmpty, "tvEmpty");
                boolean isEmpty2 = list == null || list.isEmpty();
                tvEmpty.setVisibility(isEmpty2 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void initViews() {
        RecyclerView rvList = (RecyclerView) findCachedView(ViewIds.rvList);
        f.b.a.a.a.r(rvList, "rvList");
        RecyclerView rvList2 = (RecyclerView) findCachedView(ViewIds.rvList);
        i.b(rvList2, "rvList");
        // This second lookup of rvList is served from the cache filled by the first.
        rvList2.setAdapter((ImportAdapter) this.adapter.getValue());
    }

    public ImportManageActivity() {
        super(R.layout.activity_import_manage);
        final ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(this);
        // Resolved against this activity's own ViewModelStore and default factory, via the two
        // provider objects.
        this.viewModel = new o0_2<>(u.a(AppViewModel.class), new ViewModelStoreProvider(this), factoryProducer);
        final class AdapterProducer extends j implements a {
            @Override
            public Object d() {
                // The two ImportItemClick callbacks differ only by index 0 or 1, which selects the
                // action each one runs.
                return new ImportAdapter(new ImportItemClick(0, ImportManageActivity.this), new ImportItemClick(1, ImportManageActivity.this));
            }

            public AdapterProducer() {
                super(0);
            }
        }
        this.adapter = n.a2(new AdapterProducer());
    }

    @Override
    public View findCachedView(int i) {
        // A stored null reads the same as a missing entry, so an id absent from the layout is
        // searched again with findViewById on every call.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        Object obj = this.viewCache.get(Integer.valueOf(i));
        if (obj == null) {
            View findViewById = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return (View) obj;
    }

}
