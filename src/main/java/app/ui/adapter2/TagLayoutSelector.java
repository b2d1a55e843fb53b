/*
 * Chooses the row layout for TagAdapter: the same chip layout for every position and item.
 */
package app.ui.adapter2;

import cn.rentetra.moneybox.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class TagLayoutSelector extends Lambda implements Function3 {

    public static final TagLayoutSelector INSTANCE = new TagLayoutSelector();

    @Override
    public Object invoke(Object adapter, Object position, Object data) {
        return R.layout.item_tag;
    }

    public TagLayoutSelector() {
        super(3);
    }

}
