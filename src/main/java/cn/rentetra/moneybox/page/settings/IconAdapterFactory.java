/*
 * A shared INSTANCE whose d() builds a new IconAdapter on each call; IconListFragment uses it as
 * its adapter source.
 */
package cn.rentetra.moneybox.page.settings;

import app.ui.adapter2.IconAdapter;

import q0.q.b.a;
import q0.q.c.j;

public final class IconAdapterFactory extends j implements a {
   public static final IconAdapterFactory INSTANCE = new IconAdapterFactory();

   public IconAdapterFactory() {
      super(0);
   }

   @Override
   public Object d() {
      return new IconAdapter();
   }
}
