/*
 * Chooses the row layout for AssetAdapter: the same debt-row layout for every position and item.
 */
package app.ui.adapter2;

import cn.rentetra.moneybox.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class AssetLayoutSelector extends Lambda implements Function3 {

    public static final AssetLayoutSelector INSTANCE = new AssetLayoutSelector();

    @Override
    public Object invoke(Object adapter, Object position, Object data) {
        return R.layout.item_asset_debt;
    }

    public AssetLayoutSelector() {
        super(3);
    }

}
