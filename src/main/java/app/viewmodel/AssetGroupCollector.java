/*
 * Regroups each list of home asset entities emitted upstream into a flat display list. Entities
 * are bucketed by type range into AssetDo accumulators keyed by group number. Debt buckets (keys
 * 40 and above) are folded into one summary row placed first, and the remaining groups follow in
 * ascending key order, each as a header row followed by its member entities. Every emit call
 * builds its map from scratch, so no state survives between emissions, and the result goes to the
 * wrapped downstream collector.
 */
package app.viewmodel;

import cn.rentetra.moneybox.entity.AssetDo;
import cn.rentetra.moneybox.entity.HomeAssetEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class AssetGroupCollector implements FlowCollector {
    /**
     * Downstream receiver of the regrouped list; the flow argument passed to the constructor is
     * not kept.
     */
    public final FlowCollector collector;

    public AssetGroupCollector(FlowCollector collector, AssetListFlow flow) {
        this.collector = collector;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Expects a List of HomeAssetEntity; any other value fails this cast.
        List list = (List) value;
        int group;
        HashMap map = new HashMap();
        for (HomeAssetEntity homeAssetEntity : (Iterable<HomeAssetEntity>) list) {
            int type = homeAssetEntity.type;
            // Ranges are half-open: 0–9 map to group 0, 10–19 to 10, 20–29 to 20 and 30–39 to 30.
            // Tracing type 25: it fails the 0..9 test, passes the 20..29 test, and so lands in
            // group 20.
            if (type < 0 || 10 <= type) {
                int type2 = homeAssetEntity.type;
                if (20 > type2 || 30 <= type2) {
                    int type3 = homeAssetEntity.type;
                    if (10 > type3 || 20 <= type3) {
                        int type4 = homeAssetEntity.type;
                        if (30 > type4 || 40 <= type4) {
                            // debt types (40 and above) keep their own type
                            group = homeAssetEntity.type;
                            // Negative types fall through every range and also reach this test, so
                            // type -3 becomes group -1, while type 41 stays 41.
                            if (group < 40) {
                                group = -1;
                            }
                        } else {
                            group = 30;
                        }
                    } else {
                        group = 10;
                    }
                } else {
                    group = 20;
                }
            } else {
                group = 0;
            }
            // The first entity of a group creates a zeroed accumulator with an empty member list,
            // and later entities of that group reuse it.
            AssetDo assetDo = map.containsKey(group) ? (AssetDo) map.get(group) : new AssetDo(group, 0.0d, 0.0d, 0.0d, new ArrayList());
            if (assetDo != null) {
                // Entities whose include flag is false add 0 to the totals but are still appended
                // to the member list below.
                assetDo.setMoney(assetDo.getMoney() + (homeAssetEntity.include ? homeAssetEntity.money : 0.0d));
            }
            if (assetDo != null) {
                assetDo.setTotalIncome(assetDo.getTotalIncome() + (homeAssetEntity.include ? homeAssetEntity.totalIncome : 0.0d));
            }
            if (assetDo != null) {
                assetDo.setTotalOutcome(assetDo.getTotalOutcome() + (homeAssetEntity.include ? homeAssetEntity.totalOutcome : 0.0d));
            }
            if (assetDo != null) {
                List assets = assetDo.getAssets();
                if (assets != null) {
                    assets.add(homeAssetEntity);
                }
            }
            map.put(group, assetDo);
        }
        ArrayList arrayList = new ArrayList();
        // Debt groups are pulled out first; summing them gives the same result whatever order the
        // HashMap yields.
        Map debtGroups = new LinkedHashMap();
        for (Map.Entry entry : (Iterable<Map.Entry>) map.entrySet()) {
            if (((Number) entry.getKey()).intValue() >= 40) {
                debtGroups.put(entry.getKey(), entry.getValue());
            }
        }
        if (!debtGroups.isEmpty()) {
            // One summary row with type 40 and zero money stands for all debt groups, and their
            // member entities are not added to the output.
            HomeAssetEntity debt = HomeAssetEntity.Companion.create(HomeAssetEntity.Companion, "debt", "债务", 0.0d, 0.0d, 0.0d, null, 40, false, null, null, null, null, 0L, null, 0, 32700);
            for (Map.Entry entry : (Iterable<Map.Entry>) debtGroups.entrySet()) {
                AssetDo debtDo = (AssetDo) entry.getValue();
                // Income totals the money of group 41 and outcome the money of group 42; other
                // debt keys such as 40 or 50 add nothing. Example: group 41 money 300 and group 42
                // money 120 give income 300 and outcome 120.
                debt.totalIncome = debt.totalIncome + (debtDo != null && debtDo.getType() == 41 ? debtDo.getMoney() : 0.0d);
                debt.totalOutcome = debt.totalOutcome + (debtDo != null && debtDo.getType() == 42 ? debtDo.getMoney() : 0.0d);
            }
            arrayList.add(debt);
        }
        Map otherGroups = new LinkedHashMap();
        for (Map.Entry entry : (Iterable<Map.Entry>) map.entrySet()) {
            if (((Number) entry.getKey()).intValue() < 40) {
                otherGroups.put(entry.getKey(), entry.getValue());
            }
        }
        if (!otherGroups.isEmpty()) {
            // Copying into a TreeMap sorts the keys ascending, so groups appear as -1, 0, 10, 20,
            // 30 when present, regardless of HashMap order.
            for (Map.Entry entry2 : (Iterable<Map.Entry>) new TreeMap(otherGroups).entrySet()) {
                AssetDo assetDo2 = (AssetDo) entry2.getValue();
                HomeAssetEntity.Companion companion = HomeAssetEntity.Companion;
                q0.q.c.i.b(entry2.getKey(), "it.key");
                int groupType = ((Number) entry2.getKey()).intValue();
                q0.q.c.i.b(entry2.getKey(), "it.key");
                String groupName;
                // Keys without a case, such as -1, take the default label.
                switch (((Number) entry2.getKey()).intValue()) {
                    case 0:
                        groupName = "资金账户";
                        break;
                    case 10:
                        groupName = "信贷账户";
                        break;
                    case 20:
                        groupName = "充值账户";
                        break;
                    case 30:
                        groupName = "投资理财";
                        break;
                    case 40:
                        groupName = "债务";
                        break;
                    case 41:
                        groupName = "借入";
                        break;
                    case 42:
                        groupName = "借出";
                        break;
                    default:
                        groupName = "其他账户";
                        break;
                }
                // The header row carries the group totals and the group key as its type; a null
                // accumulator yields zeros.
                HomeAssetEntity create = HomeAssetEntity.Companion.create(companion, null, groupName, assetDo2 != null ? assetDo2.getMoney() : 0.0d, assetDo2 != null ? assetDo2.getTotalIncome() : 0.0d, assetDo2 != null ? assetDo2.getTotalOutcome() : 0.0d, null, groupType, false, null, null, null, null, 0L, null, 0, 32673);
                arrayList.add(create);
                List assets = assetDo2 != null ? assetDo2.getAssets() : null;
                // Members follow their header in the order they arrived from upstream.
                if (!(assets == null || assets.isEmpty())) {
                    arrayList.addAll(assets);
                }
            }
        }
        // A suspension marker from downstream is passed straight back so the caller suspends;
        // otherwise emission is complete and Unit is returned.
        Object emit = this.collector.emit(arrayList, continuation);
        if (emit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return emit;
        }
        return Unit.INSTANCE;
    }
}
