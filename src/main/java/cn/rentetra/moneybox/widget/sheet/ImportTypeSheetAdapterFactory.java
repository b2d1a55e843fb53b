/*
 * Stateless Function0 shared through INSTANCE. Each invoke returns a new ImportTypeAdapter, and
 * ImportTypeSheet uses it as its adapter factory.
 */
package cn.rentetra.moneybox.widget.sheet;

import app.ui.adapter2.ImportTypeAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ImportTypeSheetAdapterFactory extends Lambda implements Function0 {
  public static final ImportTypeSheetAdapterFactory INSTANCE = new ImportTypeSheetAdapterFactory();

  public ImportTypeSheetAdapterFactory() {
    super(0);
  }

  @Override
  public Object invoke() {
    return new ImportTypeAdapter();
  }
}
