/*
 * Shows home bills in sections, with HomeBillViewType choosing the layout and
 * HomeBillSectionBinder, built with the two colors, binding each HomeBillEntity.
 */
package app.ui.adapter2;

import cn.rentetra.moneybox.entity.HomeBillEntity;

import kotlin.jvm.internal.Reflection;

import app.ui.adapter.SectionAdapter;

@SuppressWarnings("WeakerAccess")
public final class HomeBillAdapter4 extends SectionAdapter<HomeBillEntity> {
    /**
     * Has no initializer, so it stays null until a caller assigns it.
     */
    public kotlin.jvm.functions.Function1<? super HomeBillEntity, kotlin.Unit> onDeleteClick;

    public HomeBillAdapter4(int incomeColor, int expenseColor) {
        super();
        viewTypeProvider = HomeBillViewType.INSTANCE;
        registerBinder(Reflection.getOrCreateKotlinClass(HomeBillEntity.class), new HomeBillSectionBinder(incomeColor, expenseColor));
    }
}
