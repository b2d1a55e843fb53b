package app.ui.adapter2;

import app.ui.adapter3.MultiTypeAdapter;

import cn.rentetra.moneybox.entity.GalvolorDo;

import kotlin.jvm.internal.Reflection;

/**
 * Adapter used in displaying galvolor
 */

public final class GalvolorAdapter extends MultiTypeAdapter<GalvolorDo> {
    {
        // Every item resolves to one layout, so this single binder handles all GalvolorDo rows.
        typeResolver = GalvolorViewType.INSTANCE;
        registerViewHolderBinder(Reflection.getOrCreateKotlinClass(GalvolorDo.class), GalvolorBinder.INSTANCE);
    }

}
