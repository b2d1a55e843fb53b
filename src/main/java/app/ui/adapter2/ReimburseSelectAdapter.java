/*
 * Lists GalvolorDo items with the item_reimburse_select layout from ReimburseSelectViewType, bound
 * by ReimburseSelectBinder, and registers no click handling.
 */
package app.ui.adapter2;

import app.ui.adapter3.MultiTypeAdapter;

import cn.rentetra.moneybox.entity.GalvolorDo;

import kotlin.jvm.internal.Reflection;

/**
 * Adapter to display reimburse list
 */

public final class ReimburseSelectAdapter extends MultiTypeAdapter<GalvolorDo> {
    {
        typeResolver = ReimburseSelectViewType.INSTANCE;
        registerViewHolderBinder(Reflection.getOrCreateKotlinClass(GalvolorDo.class), ReimburseSelectBinder.INSTANCE);
    }
}
