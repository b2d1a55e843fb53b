package cn.rentetra.moneybox.page.galvolor;

import android.os.Bundle;

import cn.rentetra.moneybox.entity.GalvolorEntity;
import cn.rentetra.moneybox.page.bill.BillAddActivity;

import app.galvolor.lambda.GalvolorLaunchAction;
import app.galvolor.lambda.GalvolorNoOpC;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import n0.b.k.n;

import q0.m.e_2;

/**
 * Click actions for GalvolorDetailActivity: index 0 for btEntryBill and 1 for fabAdd. Any other
 * index throws NullPointerException.
 */
public final class GalvolorDetailClickHandler extends Lambda implements Function0 {

    public final int index;
    public final Object activity;

    public GalvolorDetailClickHandler(int index, Object activity) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                GalvolorDetailActivity detailActivity = (GalvolorDetailActivity) this.activity;
                // Without a loaded entity the button does nothing.
                if (detailActivity.entity != null) {
                    // The first choice runs GalvolorLaunchAction, and the second is GalvolorNoOpC.
                    n.p3(detailActivity, "确定将其下所有账单入账吗？", e_2.o(new Pair("确定", new GalvolorLaunchAction(detailActivity)), new Pair("我再想想", GalvolorNoOpC.instance)), "提示", 0, 8);
                }
                return Unit.INSTANCE;
            case 1:
                GalvolorDetailActivity galvolorDetailActivity = (GalvolorDetailActivity) this.activity;
                Bundle bundle = new Bundle();
                GalvolorEntity galvolorEntity = ((GalvolorDetailActivity) this.activity).entity;
                // Passes this galvolor's id to BillAddActivity, or null when no entity is loaded.
                bundle.putString("galvolorId", galvolorEntity != null ? galvolorEntity.id : null);
                n.v3(galvolorDetailActivity, BillAddActivity.class, bundle, null, 4);
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
