package app.ui.adapter2;

import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.entity.HomeAssetEntity;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class HomeAssetLayoutSelector extends Lambda implements Function3 {

    public static final HomeAssetLayoutSelector INSTANCE = new HomeAssetLayoutSelector();

    // Entries without an id are group headers; the others pick their layout by asset type.
    @Override
    public Object invoke(Object adapter, Object position, Object data) {
        HomeAssetEntity entity = (HomeAssetEntity) data;
        String id = entity.id;
        int layout;
        if (id == null || id.length() == 0) {
            layout = R.layout.item_asset_header;
        } else {
            // Types 10–19 use the credit layout and the debt summary (40) the debt layout, as the
            // binder draws them. Everything else, debts (41, 42) and negatives included, uses the
            // plain asset layout.
            int type = entity.type;
            if (type >= 10 && type < 20) {
                layout = R.layout.item_asset_credit;
            } else if (type == 40) {
                layout = R.layout.item_asset_debt_home;
            } else {
                layout = R.layout.item_asset;
            }
        }
        return layout;
    }

    public HomeAssetLayoutSelector() {
        // Arity 3, matching Function3.
        super(3);
    }

}
