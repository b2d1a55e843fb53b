/*
 * Shows the home asset list and the two running totals. The AssetViewModel comes from the host
 * activity's store. initListeners turns the DAO's asset flow, wrapped in AssetListFlow, into an
 * observable tied to the view lifecycle. Each emission refreshes the adapter and the empty-state
 * views, then rebuilds totalAsset and totalDebt from two disjoint groups of entries and writes
 * both to text views. initViews wires row clicks to detail screens by type, and wires the borrow
 * buttons inside rows. Views are found through a per-id cache that is cleared whenever the view is
 * destroyed.
 */
package cn.rentetra.moneybox.page.main;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.ui.adapter2.HomeAssetAdapter;
import app.viewmodel.AssetListFlow;
import app.viewmodel.AssetViewModel;

import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.base.BaseFragment;
import cn.rentetra.moneybox.entity.HomeAssetEntity;
import cn.rentetra.moneybox.page.asset.AssetCreditDetailActivity;
import cn.rentetra.moneybox.page.asset.AssetDetailActivity;

import j0.a.h2;
import j0.a.s0_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import n0.b.k.n;
import n0.o.e0;
import n0.o.m;

import q0.d;
import q0.l;
import q0.q.b.p;
import q0.q.b.q;
import q0.q.c.i;
import q0.q.c.j;
import q0.q.c.u;

import unnamed.AssetDebtNavAction;

public final class AssetFragment extends BaseFragment {

    public final d viewModel;
    public final d adapter;

    /**
     * Rebuilt from zero on every list emission, so it reflects only the latest list.
     */
    public double totalAsset;

    public double totalDebt;
    public HashMap viewCache;

    @Override
    public void initListeners() {
        kotlinx.coroutines.flow.Flow<List<HomeAssetEntity>> assetFlow = ((AssetViewModel) this.viewModel.getValue()).getDao().flowHomeAssets();
        // Observed with getViewLifecycleOwner(), so updates stop with the fragment's view rather
        // than the fragment.
        m.a(h2.r(new AssetListFlow(assetFlow), s0_2.b_3), null, 0L, 3).observe(getViewLifecycleOwner(), new e0() {
            @Override
            public final void a(Object o) {
                ArrayList<HomeAssetEntity> list = (ArrayList) o;
                View pbProgress = AssetFragment.this.findCachedView(ViewIds.pbProgress);
                i.b(pbProgress, "pbProgress");
                // Hidden on the first emission and never shown again by this class.
                pbProgress.setVisibility(View.GONE);
                ((HomeAssetAdapter) AssetFragment.this.adapter.getValue()).differ.submitList(list);
                View ivEmpty = AssetFragment.this.findCachedView(ViewIds.ivEmpty);
                i.b(ivEmpty, "ivEmpty");
                boolean isEmpty = list == null || list.isEmpty();
                ivEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                View tvEmpty = AssetFragment.this.findCachedView(ViewIds.tvEmpty);
                i.b(tvEmpty, "tvEmpty");
                boolean isEmpty2 = list == null || list.isEmpty();
                tvEmpty.setVisibility(isEmpty2 ? View.VISIBLE : View.GONE);
                View rvList = AssetFragment.this.findCachedView(ViewIds.rvList);
                i.b(rvList, "rvList");
                boolean isEmpty3 = list == null || list.isEmpty();
                // rvList is the inverse of the two empty-state views: hidden for a null or empty
                // list, shown otherwise.
                rvList.setVisibility(isEmpty3 ? View.GONE : View.VISIBLE);
                // Reset before summing; otherwise the totals would add up across emissions.
                AssetFragment.this.totalAsset = 0.0d;
                AssetFragment.this.totalDebt = 0.0d;
                // Entries without an id (or the "debt" entry) whose type lies outside [10, 20)
                ArrayList otherAssets = new ArrayList();
                for (Object item : list) {
                    HomeAssetEntity homeAssetEntity = (HomeAssetEntity) item;
                    boolean matches;
                    // An entry joins this group only when its id is null, empty or "debt" and its
                    // type is outside 10 to 19. An entry with any other non-empty id and such a
                    // type lands in neither group.
                    if ((homeAssetEntity.id == null || homeAssetEntity.id.length() == 0) || i.a(homeAssetEntity.id, "debt")) {
                        matches = !(10 <= homeAssetEntity.type && 20 > homeAssetEntity.type);
                    } else {
                        matches = false;
                    }
                    if (matches) {
                        otherAssets.add(item);
                    }
                }
                Iterator it = otherAssets.iterator();
                while (it.hasNext()) {
                    HomeAssetEntity otherAsset = (HomeAssetEntity) it.next();
                    // For type 40 and above, income counts as debt and outcome as asset: income
                    // 200 and outcome 80 add 200 to totalDebt and 80 to totalAsset.
                    if (otherAsset.type >= 40) {
                        AssetFragment.this.totalDebt = AssetFragment.this.totalDebt + otherAsset.totalIncome;
                        AssetFragment.this.totalAsset = AssetFragment.this.totalAsset + otherAsset.totalOutcome;
                    } else {
                        // Other types add their net balance: money 100, income 50 and outcome 30
                        // add 120 to totalAsset.
                        AssetFragment.this.totalAsset = otherAsset.money + otherAsset.totalIncome - otherAsset.totalOutcome + AssetFragment.this.totalAsset;
                    }
                }
                AssetFragment assetFragment = AssetFragment.this;
                // Entries with an id whose type lies in [10, 20)
                ArrayList creditAssets = new ArrayList();
                // This group needs a non-empty id and type 10 to 19, so it never overlaps the
                // first; an entry with an empty id and a type in that range is counted nowhere.
                for (Object item2 : list) {
                    HomeAssetEntity homeAssetEntity2 = (HomeAssetEntity) item2;
                    int inRange = 0;
                    if (10 <= homeAssetEntity2.type) {
                        if (20 > homeAssetEntity2.type) {
                            inRange = 1;
                        }
                    }
                    if (!(homeAssetEntity2.id == null || homeAssetEntity2.id.length() == 0) && inRange != 0) {
                        creditAssets.add(item2);
                    }
                }
                Iterator it2 = creditAssets.iterator();
                while (it2.hasNext()) {
                    HomeAssetEntity creditAsset = (HomeAssetEntity) it2.next();
                    double d = creditAsset.totalIncome - creditAsset.totalOutcome;
                    // Only entries with include set count. A negative net goes to totalDebt as is
                    // and a positive one to totalAsset: income 300 and outcome 500 give -200,
                    // which is added to totalDebt, and nothing is added to totalAsset.
                    if (creditAsset.include) {
                        assetFragment.totalDebt = assetFragment.totalDebt + (d < 0 ? d : 0.0d);
                        assetFragment.totalAsset = assetFragment.totalAsset + (d > 0 ? d : 0.0d);
                    }
                }
                TextView tvTotalMoney = (TextView) AssetFragment.this.findCachedView(ViewIds.tvTotalMoney);
                // Text is "¥ ", then n.I1 of the total, then a trailing space; tvTotalDebt below
                // follows the same pattern.
                tvTotalMoney.setText(f.b.a.a.a.m(tvTotalMoney, "tvTotalMoney", "¥ ").append(n.I1(Double.valueOf(AssetFragment.this.totalAsset))).append(' ').toString());
                TextView tvTotalDebt = (TextView) AssetFragment.this.findCachedView(ViewIds.tvTotalDebt);
                tvTotalDebt.setText(f.b.a.a.a.m(tvTotalDebt, "tvTotalDebt", "¥ ").append(n.I1(Double.valueOf(AssetFragment.this.totalDebt))).append(' ').toString());
            }
        });
    }

    @Override
    public void initViews(View view) {
        RecyclerView rvList = (RecyclerView) findCachedView(ViewIds.rvList);
        f.b.a.a.a.r(rvList, "rvList");
        RecyclerView rvList2 = (RecyclerView) findCachedView(ViewIds.rvList);
        i.b(rvList2, "rvList");
        final HomeAssetAdapter homeAssetAdapter = (HomeAssetAdapter) this.adapter.getValue();
        final class ItemClickHandler extends j implements q {
            @Override
            public Object j(Object o, Object o1, Object o2) {
                app.ui.adapter3.MultiTypeAdapter.ItemViewHolder itemViewHolder = (app.ui.adapter3.MultiTypeAdapter.ItemViewHolder) o;
                ((Number) o1).intValue();
                HomeAssetEntity homeAssetEntity = (HomeAssetEntity) o2;
                // A null holder or entry stops here with an exception instead of opening a screen.
                if (itemViewHolder == null) {
                    i.f("<anonymous parameter 0>");
                    throw null;
                }
                if (homeAssetEntity == null) {
                    i.f("data");
                    throw null;
                }
                // Entries with an empty id, or with type 40 and above, do nothing on click. Type
                // 10 to 19 opens AssetCreditDetailActivity and other types below 40 open
                // AssetDetailActivity, each given the id under key "id".
                if (!(homeAssetEntity.id == null || homeAssetEntity.id.length() == 0) && homeAssetEntity.type < 40) {
                    Class cls = (10 > homeAssetEntity.type || 20 <= homeAssetEntity.type) ? AssetDetailActivity.class : AssetCreditDetailActivity.class;
                    AssetFragment assetFragment = AssetFragment.this;
                    Bundle bundle = new Bundle();
                    bundle.putString("id", homeAssetEntity.id);
                    n.w3(assetFragment, cls, bundle, null, 4);
                }
                return l.a;
            }

            public ItemClickHandler() {
                super(3);
            }
        }
        homeAssetAdapter.itemClickListener = new ItemClickHandler();
        final class ItemViewInitializer extends j implements p {
            @Override
            public Object k(Object o, Object o1) {
                RecyclerView.ViewHolder itemViewHolder = (app.ui.adapter3.MultiTypeAdapter.ItemViewHolder) o;
                View view = (View) o1;
                if (itemViewHolder == null) {
                    i.f("$receiver");
                    throw null;
                }
                if (view == null) {
                    i.f("it");
                    throw null;
                }
                View view2 = itemViewHolder.itemView;
                i.b(view2, "itemView");
                // Only some row layouts contain bgBorrowIn or bgBorrowOut, hence the null checks;
                // present ones get AssetDebtNavAction 0 or 1 bound to this fragment.
                TextView textView = (TextView) view2.findViewById(ViewIds.bgBorrowIn);
                if (textView != null) {
                    n.v2(textView, 0L, new AssetDebtNavAction(0, AssetFragment.this), 1);
                }
                View view3 = itemViewHolder.itemView;
                i.b(view3, "itemView");
                TextView textView2 = (TextView) view3.findViewById(ViewIds.bgBorrowOut);
                if (textView2 != null) {
                    n.v2(textView2, 0L, new AssetDebtNavAction(1, AssetFragment.this), 1);
                }
                return l.a;
            }

            public ItemViewInitializer() {
                super(2);
            }
        }
        homeAssetAdapter.itemViewInitializer = new ItemViewInitializer();
        // Both handlers are set before the adapter is attached, so rows bound from then on already
        // carry them.
        rvList2.setAdapter(homeAssetAdapter);
    }

    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        Object obj = this.viewCache.get(Integer.valueOf(i));
        if (obj == null) {
            // Before the view exists or after it is destroyed this returns null and caches
            // nothing.
            View view = getView();
            if (view == null) {
                return null;
            }
            View findViewById = view.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return (View) obj;
    }

    public AssetFragment() {
        super(R.layout.fragment_asset);
        final ActivityViewModelStoreProvider ownerProducer = new ActivityViewModelStoreProvider(this);
        // The store and factory both come from the host activity.
        this.viewModel = n.W(this, u.a(AssetViewModel.class), ownerProducer, new ActivityViewModelFactoryProvider(this));
        this.adapter = n.a2(AssetAdapterFactory.instance);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            // Cached views belong to the destroyed hierarchy; clearing makes the next view's
            // lookups go to findViewById again.
            hashMap.clear();
        }
    }

    @Override
    public void initData() {
        HashMap hashMap = this.viewCache;
        // Also empties the cache, so views are looked up again after this call.
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
