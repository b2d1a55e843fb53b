/*
 * A zero-argument callback that, when run, converts its HomeBillEntity with toBillEntity, passes
 * it to deleteBill on the view model from HomeFragment.accessMainViewModel and returns
 * deleteBill's result.
 */
package app.page.mainlambda;

import cn.rentetra.moneybox.entity.HomeBillEntity;
import cn.rentetra.moneybox.page.main.HomeFragment;

import q0.q.b.a;
import q0.q.c.j;

public final class SaveHomeBillAction extends j implements a {
    public final HomeBillEntity entity;
    public final HomeFragment fragment;

    public SaveHomeBillAction(HomeFragment fragment, HomeBillEntity entity) {
        super(0);
        this.fragment = fragment;
        this.entity = entity;
    }

    @Override
    public final Object d() {
        return HomeFragment.accessMainViewModel(this.fragment).deleteBill(this.entity.toBillEntity());
    }
}
