/*
 * Shows four switches, each tied to a Boolean delegate and a key: keyboard touch vibration
 * ("vibrate"), showing reimbursement bills ("show_reimburse"), showing transfer bills
 * ("show_asset_transfer"), and comma thousands separators in amounts ("currency_format").
 * afterInit sets each switch and its description from the value the delegate's b returns. Each
 * switch listener passes its new state to the delegate's a and rewrites the description. The last
 * three listeners also push the state into a FeatureFlags value. Delegates and
 * preferenceProperties entries are matched by index 0 to 3.
 */
package cn.rentetra.moneybox.page.settings;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.base.BaseToolbarActivity;

import app.ViewIds;
import app.config.FeatureFlags;

import java.util.HashMap;

import n0.b.k.n;
import androidx.lifecycle.MutableLiveData;

import q0.q.c.l;
import q0.q.c.u;
import q0.u.g;

public final class LabActivity extends BaseToolbarActivity {
   // Property references handed to the preference delegates.
   public static final g[] preferenceProperties;
   public HashMap viewCache;
   public final q0.r.a vibrateSetting$delegate;
   public final q0.r.a showReimburseSetting$delegate;
   public final q0.r.a showTransferSetting$delegate;
   public final q0.r.a currencyFormatSetting$delegate;

   static {
      g[] properties = new g[4];
      // Each entry pairs a property name with its getter signature; the trailing Z is the JVM
      // descriptor for boolean.
      l vibrateProperty = new l(u.a(LabActivity.class), "vibrate", "getVibrate()Z");
      u.b(vibrateProperty);
      properties[0] = vibrateProperty;
      l reimburseProperty = new l(u.a(LabActivity.class), "showReimburse", "getShowReimburse()Z");
      u.b(reimburseProperty);
      properties[1] = reimburseProperty;
      l transferProperty = new l(u.a(LabActivity.class), "showAssetTransfer", "getShowAssetTransfer()Z");
      u.b(transferProperty);
      properties[2] = transferProperty;
      l currencyProperty = new l(u.a(LabActivity.class), "currencyFormat", "getCurrencyFormat()Z");
      u.b(currencyProperty);
      properties[3] = currencyProperty;
      preferenceProperties = properties;
   }

   public LabActivity() {
      super(R.layout.activity_lab);
      // Each delegate is built from the Boolean class, a Boolean value and a key string. Vibration
      // is given FALSE and the other three are given TRUE.
      this.vibrateSetting$delegate = n.i(u.a(Boolean.class), Boolean.FALSE, "vibrate");
      this.showReimburseSetting$delegate = n.i(u.a(Boolean.class), Boolean.TRUE, "show_reimburse");
      this.showTransferSetting$delegate = n.i(u.a(Boolean.class), Boolean.TRUE, "show_asset_transfer");
      this.currencyFormatSetting$delegate = n.i(u.a(Boolean.class), Boolean.TRUE, "currency_format");
   }

   public final boolean isShowReimburse() {
      // Reads through entry 1, the showReimburse property; afterInit uses this for both the switch
      // and its text.
      return (Boolean)this.showReimburseSetting$delegate.b(this, preferenceProperties[1]);
   }

   @Override
   public void initListeners() {
      ((SwitchCompat)this.findCachedView(ViewIds.swVibrate)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
         @Override
         public final void onCheckedChanged(CompoundButton button, boolean isVibrate) {
            // Passes the new state to the delegate before updating the text. Checked gives the
            // vibration-feedback wording, unchecked the no-effect wording.
            vibrateSetting$delegate.a(LabActivity.this, preferenceProperties[0], isVibrate);
            TextView vibrateText = (TextView)LabActivity.this.findCachedView(ViewIds.tvVibrate);
            vibrateText.setText(new StringBuilder().append("当前记账键盘按键触摸").append(isVibrate?"震动反馈":"无效果").toString());
         }
      });
      ((SwitchCompat)this.findCachedView(ViewIds.swReimburse)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
         @Override
         public final void onCheckedChanged(CompoundButton button, boolean isShowReimburse) {
            showReimburseSetting$delegate.a(LabActivity.this, preferenceProperties[1], isShowReimburse);
            TextView reimburseText = (TextView)LabActivity.this.findCachedView(ViewIds.tvReimburse);
            // The ternary is negated, so false picks the hide wording and true the show wording,
            // the same result as afterInit's positive form.
            reimburseText.setText(new StringBuilder().append("主页将").append(!isShowReimburse?"隐藏":"显示").append("报销流水账单").toString());
            // Also sets the FeatureFlags reimburse value to the new state; the transfer switch
            // below does the same for its own flag.
            FeatureFlags.getShowReimburse().setValue(isShowReimburse);
         }
      });
      ((SwitchCompat)this.findCachedView(ViewIds.swTransfer)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
         @Override
         public final void onCheckedChanged(CompoundButton button, boolean isShowTransfer) {
            showTransferSetting$delegate.a(LabActivity.this, preferenceProperties[2], isShowTransfer);
            TextView transferText = (TextView)LabActivity.this.findCachedView(ViewIds.tvTransfer);
            transferText.setText(new StringBuilder().append("主页将").append(!isShowTransfer?"隐藏":"显示").append("转账流水账单").toString());
            FeatureFlags.getShowAssetTransfer().setValue(isShowTransfer);
         }
      });
      ((SwitchCompat)this.findCachedView(ViewIds.swCurrencyFormat)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
         @Override
         public final void onCheckedChanged(CompoundButton button, boolean isFormat) {
            currencyFormatSetting$delegate.a(LabActivity.this, preferenceProperties[3], isFormat);
            TextView currencyText = (TextView)LabActivity.this.findCachedView(ViewIds.tvCurrencyFormat);
            // Unlike the two switches above, the postValue below posts this flag, so its observers
            // get the new value on a later main-thread pass instead of at once.
            currencyText.setText(new StringBuilder().append("金额数字千分位").append(isFormat?"以逗号":"不").append("分割").toString());
            ((MutableLiveData)FeatureFlags.currencyFormatFlag.getValue()).postValue(isFormat);
         }
      });
   }

   /**
    * Sets each switch from its delegate's value, then writes the four descriptions with the same
    * wording rules as the listeners; change both places together. For example, if the transfer
    * delegate returns false, that switch is unchecked and its text reads 主页将隐藏转账流水账单.
    */
   @Override
   public void afterInit() {
      ((SwitchCompat)this.findCachedView(ViewIds.swVibrate)).setChecked((Boolean)this.vibrateSetting$delegate.b(this, preferenceProperties[0]));
      ((SwitchCompat)this.findCachedView(ViewIds.swReimburse)).setChecked(this.isShowReimburse());
      ((SwitchCompat)this.findCachedView(ViewIds.swTransfer)).setChecked((Boolean)this.showTransferSetting$delegate.b(this, preferenceProperties[2]));
      ((SwitchCompat)this.findCachedView(ViewIds.swCurrencyFormat)).setChecked((Boolean)this.currencyFormatSetting$delegate.b(this, preferenceProperties[3]));
      TextView vibrateText = (TextView)this.findCachedView(ViewIds.tvVibrate);
      // Reads the delegate again rather than the switch state; booleanValue unboxes the result.
      vibrateText.setText(new StringBuilder().append("当前记账键盘按键触摸").append(((Boolean)this.vibrateSetting$delegate.b(this, preferenceProperties[0])).booleanValue()?"震动反馈":"无效果").toString());
      TextView reimburseText = (TextView)this.findCachedView(ViewIds.tvReimburse);
      reimburseText.setText(new StringBuilder().append("主页将").append(this.isShowReimburse()?"显示":"隐藏").append("报销流水账单").toString());
      TextView transferText = (TextView)this.findCachedView(ViewIds.tvTransfer);
      // The negated ternary gives the hide wording for false, as the transfer listener does.
      transferText.setText(new StringBuilder().append("主页将").append(!((Boolean)this.showTransferSetting$delegate.b(this, preferenceProperties[2])).booleanValue()?"隐藏":"显示").append("转账流水账单").toString());
      TextView currencyText = (TextView)this.findCachedView(ViewIds.tvCurrencyFormat);
      // True gives the comma-separated wording and false the not-separated one.
      currencyText.setText(new StringBuilder().append("金额数字千分位").append(((Boolean)this.currencyFormatSetting$delegate.b(this, preferenceProperties[3])).booleanValue()?"以逗号":"不").append("分割").toString());
   }

   @Override
   public View findCachedView(int id) {
      // The cache is created on first use. Stored nulls read back as misses, so absent views are
      // searched for again.
      if(this.viewCache == null) {
         this.viewCache = new HashMap<>();
      }

      View view = (View)this.viewCache.get(id);
      if(view == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }
}
