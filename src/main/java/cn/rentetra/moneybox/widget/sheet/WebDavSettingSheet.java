/*
 * Shows a bottom sheet where the user enters a WebDav URL, user name and password, with a clear
 * button beside each field and a visibility toggle on the password. initViews attaches ClickAction
 * instances to the clear buttons, the save button and the password prefix, and adds text watchers
 * that hide each clear button while its field is empty. initListeners fills the fields from the
 * url, userName and password fields. Views are found through findCachedViewById, whose cache is
 * emptied when the dialog shows and when the view is destroyed. Saving checks the three fields in
 * order, stores them back, hands them to saveListener and dismisses the sheet.
 */
package cn.rentetra.moneybox.widget.sheet;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.ViewIds;

import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.base.BaseBottomSheet;

import com.google.android.material.button.MaterialButton;

import java.util.HashMap;

import n0.b.k.n;

import q0.l;
import q0.q.b.a;
import q0.q.b.q;
import q0.q.c.i;
import q0.q.c.j;

public final class WebDavSettingSheet extends BaseBottomSheet {

    /**
     * Initial values that initListeners copies into the fields; save overwrites them with the
     * entered text, and they may be null before the first save.
     */
    public String url;
    public String userName;
    public String password;
    /**
     * Starts false; ClickAction index 4 flips it and picks the password input type and icon from
     * the new value.
     */
    public boolean passwordVisible;
    /**
     * Invoked by save with three non-empty strings; when it is null the values are still stored
     * and the sheet still dismisses.
     */
    public kotlin.jvm.functions.Function3<? super String, ? super String, ? super String, ?> saveListener;

    /**
     * Maps view ids to views found under getView(); created lazily by findCachedViewById.
     */
    public HashMap viewCache;

    public WebDavSettingSheet() {
        super(R.layout.sheet_webdav_setting);
    }

    @Override
    public void onDialogShow() {
        // Dropping the cached views makes later lookups search the current root view instead of
        // returning views from an earlier one.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is torn down means a recreated view is searched afresh.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void initListeners() {
        // Copies the stored values into the fields, so reopening the same sheet shows what save
        // last stored.
        EditText etUrl = (EditText) this.findCachedViewById(ViewIds.etUrl);
        etUrl.setText(url);
        EditText etUserName = (EditText) this.findCachedViewById(ViewIds.etUserName);
        etUserName.setText(userName);
        EditText etPassword = (EditText) this.findCachedViewById(ViewIds.etPassword);
        etPassword.setText(password);
    }

    @Override
    public void initViews(View contentView) {
        final ImageView btUrlClear = (ImageView) this.findCachedViewById(ViewIds.btUrlClear);
        i.b(btUrlClear, "btUrlClear");
        // The sheet itself is passed as the target so the action can reach its views and the save
        // routine.
        n.v2(btUrlClear, 0L, new ClickAction(0, this), 1);

        final ImageView btNameClear = (ImageView) this.findCachedViewById(ViewIds.btUsernameClear);
        i.b(btNameClear, "btUsernameClear");
        n.v2(btNameClear, 0L, new ClickAction(1, this), 1);

        final ImageView btPasswordClear = (ImageView) this.findCachedViewById(ViewIds.btPasswordClear);
        i.b(btPasswordClear, "btPasswordClear");
        n.v2(btPasswordClear, 0L, new ClickAction(2, this), 1);

        final MaterialButton btSave1 = (MaterialButton) this.findCachedViewById(ViewIds.btSave);
        i.b(btSave1, "btSave");
        n.v2(btSave1, 0L, new ClickAction(3, this), 1);

        // The password prefix label acts as the visibility toggle.
        TextView prefixPassword = (TextView) this.findCachedViewById(ViewIds.prefixPassword);
        i.b(prefixPassword, "prefixPassword");
        n.v2(prefixPassword, 0L, new ClickAction(4, this), 1);

        EditText etUrl = (EditText) this.findCachedViewById(ViewIds.etUrl);
        i.b(etUrl, "etUrl");
        etUrl.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ImageView btUrlClear = (ImageView) WebDavSettingSheet.this.findCachedViewById(ViewIds.btUrlClear);
                i.b(btUrlClear, "btUrlClear");
                // The expression reduces to the field being empty: for "" the inner test is true,
                // true ^ true is false, negated gives true, so the button is GONE; for "abc" it is
                // VISIBLE.
                btUrlClear.setVisibility(!((s == null || s.length() == 0) ^ true) ? View.GONE : View.VISIBLE);
            }
        });

        EditText etUserName = (EditText) this.findCachedViewById(ViewIds.etUserName);
        i.b(etUserName, "etUserName");
        etUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ImageView btNameClear = (ImageView) WebDavSettingSheet.this.findCachedViewById(ViewIds.btUsernameClear);
                i.b(btNameClear, "btUsernameClear");
                btNameClear.setVisibility(!((s == null || s.length() == 0) ^ true) ? View.GONE : View.VISIBLE);
            }
        });

        EditText etPassword = (EditText) this.findCachedViewById(ViewIds.etPassword);
        i.b(etPassword, "etPassword");
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ImageView btPasswordClear = (ImageView) WebDavSettingSheet.this.findCachedViewById(ViewIds.btPasswordClear);
                i.b(btPasswordClear, "btPasswordClear");
                btPasswordClear.setVisibility(!((s == null || s.length() == 0) ^ true) ? View.GONE : View.VISIBLE);
            }
        });
    }

    // Looks up a view in the sheet's root view and caches it by id.
    public View findCachedViewById(int id) {
        // Creating the map here lets lookups work even before onDialogShow has run.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A cached null counts as a miss, so an id that was not found earlier is searched again.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            // Before the view is created or after it is destroyed there is no root, so null is
            // returned and nothing is cached.
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    // Click handlers: 0-2 clear the url, user name and password fields,
    // 3 saves, 4 toggles password visibility.
    private static final class ClickAction extends j implements a {
        /**
         * Selects the case run by d().
         */
        private final int index;
        /**
         * The sheet the action works on; each case casts it back to WebDavSettingSheet.
         */
        private final Object target;

        ClickAction(int index, Object target) {
            super(0);
            this.index = index;
            this.target = target;
        }

        @Override
        public Object d() {
            // Each case returns l.a once its action is done; an index outside 0 to 4 reaches throw
            // null, which throws a NullPointerException.
            switch (this.index) {
                case 0:
                    ((EditText) ((WebDavSettingSheet) this.target).findCachedViewById(ViewIds.etUrl)).setText("");
                    return l.a;
                case 1:
                    ((EditText) ((WebDavSettingSheet) this.target).findCachedViewById(ViewIds.etUserName)).setText("");
                    return l.a;
                case 2:
                    ((EditText) ((WebDavSettingSheet) this.target).findCachedViewById(ViewIds.etPassword)).setText("");
                    return l.a;
                case 3:
                    WebDavSettingSheet.save((WebDavSettingSheet) this.target);
                    return l.a;
                case 4:
                    ((WebDavSettingSheet) this.target).passwordVisible = !((WebDavSettingSheet) this.target).passwordVisible;
                    EditText etPassword = (EditText) ((WebDavSettingSheet) this.target).findCachedViewById(ViewIds.etPassword);
                    i.b(etPassword, "etPassword");
                    etPassword.setInputType(((WebDavSettingSheet) this.target).passwordVisible ? 144 : 129);
                    ((TextView) ((WebDavSettingSheet) this.target).findCachedViewById(ViewIds.prefixPassword)).setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            ((WebDavSettingSheet) this.target).passwordVisible ? R.drawable.ic_visible : R.drawable.ic_invisible, 0);
                    return l.a;
                default:
                    throw null;
            }
        }
    }

    /**
     * Checks the URL, then the user name, then the password; the first empty one passes its prompt
     * to n.I3 and ends the call with the stored values unchanged.
     */
    public static final void save(WebDavSettingSheet sheet) {
        String message;
        EditText etUrl = (EditText) sheet.findCachedViewById(ViewIds.etUrl);
        i.b(etUrl, "etUrl");
        CharSequence text = etUrl.getText();
        boolean empty = text == null || text.length() == 0;
        if (empty) {
            // Prompt saying the WebDav address has not been entered.
            message = "您还没输入WebDav地址哦";
            n.I3(sheet, message);
        } else {
            EditText etUserName = (EditText) sheet.findCachedViewById(ViewIds.etUserName);
            i.b(etUserName, "etUserName");
            CharSequence text1 = etUserName.getText();
            empty = text1 == null || text1.length() == 0;
            if (empty) {
                message = "您还没输入WebDav用户名哦";
                n.I3(sheet, message);
            } else {
                EditText etPassword = (EditText) sheet.findCachedViewById(ViewIds.etPassword);
                i.b(etPassword, "etPassword");
                CharSequence text2 = etPassword.getText();
                empty = text2 == null || text2.length() == 0;
                if (empty) {
                    message = "您还没输入WebDav密码哦";
                    n.I3(sheet, message);
                } else {
                    // Reached only when all three fields are non-empty; the text is stored before
                    // the listener runs, so the fields hold the saved values even without a
                    // listener.
                    sheet.url = ((EditText) sheet.findCachedViewById(ViewIds.etUrl)).getText().toString();
                    sheet.userName = ((EditText) sheet.findCachedViewById(ViewIds.etUserName)).getText().toString();
                    sheet.password = ((EditText) sheet.findCachedViewById(ViewIds.etPassword)).getText().toString();
                    kotlin.jvm.functions.Function3 listener = sheet.saveListener;
                    if (listener != null) {
                        String savedUrl = sheet.url;
                        if (savedUrl == null) {
                            i.e();
                        }

                        String savedUserName = sheet.userName;
                        if (savedUserName == null) {
                            i.e();
                        }

                        String savedPassword = sheet.password;
                        if (savedPassword == null) {
                            i.e();
                        }

                        Object result = listener.invoke(savedUrl, savedUserName, savedPassword);
                    }

                    // Dismissal follows every input that passes the checks, whether or not a
                    // listener is set.
                    sheet.dismiss();
                }
            }
        }
    }
}
