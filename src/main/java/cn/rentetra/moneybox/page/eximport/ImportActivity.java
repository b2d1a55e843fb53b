/*
 * Lets the user pick a bill file, choose or fill in an import configuration, and submit it for
 * parsing. A file arrives from the picker (request 102 in onActivityResult) or from a SEND or VIEW
 * intent in handleIntent. Both paths set selectedFilePath and may open the lazily built
 * ImportTypeSheet. submitImport turns the form into an ImportConfigEntity and hands it to
 * SaveImportAction behind withStoragePermission. The observer of SettingsViewModel.getImportResult
 * opens ImportConfirmSheet with the parsed list; importConfig and selectedFilePath decide when the
 * type sheet is offered again.
 */
package cn.rentetra.moneybox.page.eximport;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.ViewIds;
import app.page.importlambda.FinishIfFileChosenAction;
import app.page.importlambda.ImportEntityAction;
import app.page.importlambda.FillImportFormAction;
import app.page.importlambda.OpenAppSettingsAction;
import app.page.importlambda.SaveImportAction;
import app.page.importlambda.ImportNavigateAction;
import app.viewmodel.SettingsViewModel;

import cn.rentetra.moneybox.base.BaseBottomSheet;
import cn.rentetra.moneybox.base.BaseToolbarActivity;
import cn.rentetra.moneybox.entity.ImportConfigEntity;
import cn.rentetra.moneybox.widget.sheet.ImportConfirmSheet;
import cn.rentetra.moneybox.widget.sheet.ImportTypeSheet;

import com.google.android.material.button.MaterialButton;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import support.text.TextHelper;
import lib.permission.core.model.PermissionConfig;
import lib.permission.core.model.PermissionRequest;

import n0.b.k.n;

public final class ImportActivity extends BaseToolbarActivity {
    /**
     * SettingsViewModel is resolved on first getValue from this activity's own ViewModelStore and
     * default factory, supplied by the two provider lambdas below, so it lives in this activity's
     * scope.
     */
    public final Lazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new ViewModelStoreProvider(this), new DefaultFactoryProvider(this));
    /**
     * Chosen import configuration; while null, submitImport and showConfirmSheet use default
     * values, and picking a file or returning from settings opens the type sheet.
     */
    public ImportConfigEntity importConfig;
    /**
     * Lazy built from TypeSheetFactory; callers reach the sheet through getValue, mostly via
     * getTypeSheet.
     */
    public final Lazy typeSheet = n.a2(new TypeSheetFactory());
    /**
     * Path derived from the picked or shared URI by n.F0; null or empty counts as no file chosen.
     */
    public String selectedFilePath;
    /**
     * Created on first use by findCachedView; maps a view id to the view found for it.
     */
    public HashMap viewCache;

    public ImportActivity() {
        super(cn.rentetra.moneybox.R.layout.activity_custom_import);
    }

    /**
     * Static bridge so the lambda classes can reach the lazy sheet through the activity they hold.
     */
    public static final ImportTypeSheet getTypeSheet(ImportActivity activity) {
        return (ImportTypeSheet)activity.typeSheet.getValue();
    }

    /**
     * The name falls back to the default when there is no config or its name is null; the sheet
     * gets that name as remark, the parsed bills, and a FinishIfFileChosenAction as its
     * onImportFinished callback.
     */
    public static final void showConfirmSheet(ImportActivity activity, List list) {
        ImportConfigEntity importconfigentity = activity.importConfig;
        String name;
        if (importconfigentity == null || (name = importconfigentity.getName()) == null) {
            name = "自定义导入";
        }
        FinishIfFileChosenAction finishIfFileChosenAction = new FinishIfFileChosenAction(activity);
        ImportConfirmSheet sheet = new ImportConfirmSheet();
        sheet.onImportFinished = finishIfFileChosenAction;
        sheet.remark = name;
        sheet.importBills = list;
        sheet.showDialog(activity.getSupportFragmentManager());
    }

    /**
     * Both row numbers are required. Emptiness is checked before any parsing, so an empty field
     * shows a message before any parse is attempted.
     */
    public static final void submitImport(ImportActivity activity) {
        CharSequence titleText = ((EditText) activity.findCachedView(ViewIds.etTitleNum)).getText();
        if (titleText == null || titleText.length() == 0) {
            n.H3(activity, "请先输入标题行号");
            return;
        }
        CharSequence dataText = ((EditText) activity.findCachedView(ViewIds.etDataNum)).getText();
        if (dataText == null || dataText.length() == 0) {
            n.H3(activity, "请先输入数据起始行号");
            return;
        }

        ImportConfigEntity importconfigentity = activity.importConfig;
        String importId;
        // With no config chosen, the id is empty and name and encoding take defaults, so a fresh
        // form can still be submitted.
        if (importconfigentity == null || (importId = importconfigentity.getId()) == null) {
            importId = "";
        }
        String name;
        if (importconfigentity == null || (name = importconfigentity.getName()) == null) {
            name = "自定义导入";
        }
        String encode;
        if (importconfigentity == null || (encode = importconfigentity.getEncode()) == null) {
            encode = "UTF-8";
        }
        // The default format applies only when getText returns null; an empty field passes an
        // empty string on.
        Editable timeFormatText = ((EditText) activity.findCachedView(ViewIds.etTimeFormat)).getText();
        String timeFormatStr;
        if (timeFormatText == null || (timeFormatStr = timeFormatText.toString()) == null) {
            timeFormatStr = "yyyy-MM-dd HH:mm:ss";
        }
        String titleStr = TextHelper.textOf((EditText) activity.findCachedView(ViewIds.etTitleNum), "etTitleNum");
        // The text is trimmed before parsing, so " 3 " gives 3, while a whitespace-only or
        // non-numeric entry passes the emptiness check above but gets null here and shows the same
        // prompt.
        final Integer titleRowInt = StringsKt.toIntOrNull(StringsKt.trim(titleStr).toString());
        if (titleRowInt == null) {
            n.H3(activity, "请先输入标题行号");
            return;
        }
        final int titleRow = titleRowInt;
        String dataStr = TextHelper.textOf((EditText) activity.findCachedView(ViewIds.etDataNum), "etDataNum");
        final Integer dataRowInt = StringsKt.toIntOrNull(StringsKt.trim(dataStr).toString());
        if (dataRowInt == null) {
            n.H3(activity, "请先输入数据起始行号");
            return;
        }
        final int dataRow = dataRowInt;

        // optional column indexes: null when the field is blank or not a number
        Editable moneyText = ((EditText) activity.findCachedView(ViewIds.etMoney)).getText();
        // Example: " 2 " becomes 2, while "" or "x" becomes null, so an unparsable column is sent
        // as not set.
        final Integer moneyInt = moneyText != null ? StringsKt.toIntOrNull(StringsKt.trim(moneyText.toString()).toString()) : null;
        Editable dateText = ((EditText) activity.findCachedView(ViewIds.etTime)).getText();
        final Integer dateInt = dateText != null ? StringsKt.toIntOrNull(StringsKt.trim(dateText.toString()).toString()) : null;
        Editable incomeText = ((EditText) activity.findCachedView(ViewIds.etIncome)).getText();
        final Integer incomeInt = incomeText != null ? StringsKt.toIntOrNull(StringsKt.trim(incomeText.toString()).toString()) : null;
        Editable remarkText = ((EditText) activity.findCachedView(ViewIds.etRemark)).getText();
        final Integer remarkInt = remarkText != null ? StringsKt.toIntOrNull(StringsKt.trim(remarkText.toString()).toString()) : null;
        Editable categoryText = ((EditText) activity.findCachedView(ViewIds.etCategory)).getText();
        final Integer categoryInt = categoryText != null ? StringsKt.toIntOrNull(StringsKt.trim(categoryText.toString()).toString()) : null;
        Editable assetText = ((EditText) activity.findCachedView(ViewIds.etAsset)).getText();
        final Integer assetInt = assetText != null ? StringsKt.toIntOrNull(StringsKt.trim(assetText.toString()).toString()) : null;
        Editable bookText = ((EditText) activity.findCachedView(ViewIds.etBook)).getText();
        final Integer bookInt = bookText != null ? StringsKt.toIntOrNull(StringsKt.trim(bookText.toString()).toString()) : null;

        // The three trailing constructor arguments are passed as null.
        SaveImportAction save_import = new SaveImportAction(activity, new ImportConfigEntity(
            importId,
            name,
            encode,
            timeFormatStr,
            titleRow,
            dataRow,
            moneyInt,
            dateInt,
            incomeInt,
            remarkInt,
            categoryInt,
            assetInt,
            bookInt,
            null,
            null,
            null));
        // SaveImportAction is the callback handed to the permission flow, so saving starts from
        // there rather than directly.
        activity.withStoragePermission(save_import);
    }

    /**
     * Static bridge used by PickFileTask to run an action behind the storage permission.
     */
    public static final void runWithPermission(ImportActivity activity, Function0 action) {
        activity.withStoragePermission(action);
    }

    @Override
    public void afterInit() {
        // The launch intent is handled before observing, so a file shared into a fresh start is
        // picked up at once.
        handleIntent(getIntent());
        ((SettingsViewModel)viewModel.getValue()).getImportResult().observe(this, new Observer() {

            @Override
            public final void onChanged(Object obj) {
                // Three outcomes: null reports a failure, an empty list reports nothing to import,
                // and anything else opens the confirm sheet.
                List list = (List)obj;
                if (list == null) {
                    n.H3(ImportActivity.this, "导入失败");
                } else
                if (list.isEmpty()) {
                    n.H3(ImportActivity.this, "没有数据可以导入");
                } else {
                    ImportActivity.showConfirmSheet(ImportActivity.this, list);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int i, int j, Intent intent) {
        super.onActivityResult(i, j, intent);
        // -1 is Activity.RESULT_OK, so cancelled results are ignored, except the return from
        // the app's settings (101), which always comes back cancelled.
        if (-1 == j || 101 == i) {
            if (102 == i) {
                // the chosen bill file
                selectedFilePath = n.F0(this, intent != null ? intent.getData() : null);
                // Shows the choose-a-file prompt when no path could be derived from the returned
                // URI.
                String str = selectedFilePath == null ? "请选择账单文件" : selectedFilePath;
                ((TextView)findCachedView(ViewIds.tvFilePath)).setText(str);
                // Only opens the type sheet when no config has been chosen, so an earlier choice
                // is kept.
                if (importConfig == null)
                    ((ImportTypeSheet)typeSheet.getValue()).showDialog(getSupportFragmentManager());
            } else
            if (101 == i) {
                // Runs behind the storage permission: with no file it calls n.R2, with a file but
                // no config it opens the type sheet, and with both set it does nothing.
                final class PermissionGrantedTask extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        String path = ImportActivity.this.selectedFilePath;
                        if (path == null || path.length() == 0) {
                            n.R2(ImportActivity.this, 0, 1);
                        } else if (ImportActivity.this.importConfig == null) {
                            BaseBottomSheet sheet = ImportActivity.getTypeSheet(ImportActivity.this);
                            sheet.showDialog(ImportActivity.this.getSupportFragmentManager());
                        }
                        return Unit.INSTANCE;
                    }

                    PermissionGrantedTask() {
                        super(0);
                    }
                }
                withStoragePermission(new PermissionGrantedTask());
            }
        }
    }

    @Override
    public void initViews() {
        View constraintlayout;
        constraintlayout = (ConstraintLayout)findCachedView(ViewIds.clFile);
        final class PickFileTask extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ImportActivity.runWithPermission(ImportActivity.this, new ImportNavigateAction(ImportActivity.this));
                return Unit.INSTANCE;
            }

            PickFileTask() {
                super(0);
            }
        }
        // Tapping the file row goes through the storage permission before ImportNavigateAction
        // runs.
        n.v2(constraintlayout, 0L, new PickFileTask(), 1);
        constraintlayout = (ConstraintLayout)findCachedView(ViewIds.clTemplate);
        // Kind 0 opens the type sheet for the template row.
        n.v2(constraintlayout, 0L, new ClickListener(0, this), 1);
        constraintlayout = (MaterialButton)findCachedView(ViewIds.btSubmit);
        // Kind 1 submits the form from the button.
        n.v2(constraintlayout, 0L, new ClickListener(1, this), 1);
    }

    @Override
    public View findCachedView(int i) {
        // A null lookup result is stored too, but since get returns null for it the id is looked
        // up again on each call.
        if (viewCache == null)
            viewCache = new HashMap();
        View view = (View)viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /** FillImportFormAction looks the form's fields up under this name. */
    public View _$_findCachedViewById(int i) {
        return findCachedView(i);
    }

    /**
     * Only SEND and VIEW intents with a non-empty MIME type are handled; any other intent leaves
     * the state as it was.
     */
    public final void handleIntent(Intent intent) {
        if (android.text.TextUtils.equals(intent != null ? intent.getAction() : null, "android.intent.action.SEND")
            || android.text.TextUtils.equals(intent != null ? intent.getAction() : null, "android.intent.action.VIEW")){
            final String m;

            if (intent!=null)
                m=intent.getType();
            else
                m=null;
            if (m == null || m.length() == 0)
                return;
            // SEND carries the file in EXTRA_STREAM, VIEW in its data URI.
            Uri uri = "android.intent.action.SEND".equals(intent.getAction())
                ? (Uri) intent.getParcelableExtra(Intent.EXTRA_STREAM) : intent.getData();
            selectedFilePath = n.F0(this, uri);
            ((TextView)findCachedView(ViewIds.tvFilePath)).setText(selectedFilePath);
            final class ShowTypeSheetTask extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    BaseBottomSheet sheet = ImportActivity.getTypeSheet(ImportActivity.this);
                    sheet.showDialog(ImportActivity.this.getSupportFragmentManager());
                    return Unit.INSTANCE;
                }

                ShowTypeSheetTask() {
                    super(0);
                }
            }
            // Unlike the picker path, the type sheet opens here even when importConfig is already
            // set.
            withStoragePermission(new ShowTypeSheetTask());
        }
    }

    public final void withStoragePermission(Function0<Unit> action) {
        // Both messages are the same text; RationaleDialog keeps action for its button's handler,
        // and DeniedDialog's button runs OpenAppSettingsAction.
        PermissionConfig config = new PermissionConfig(true, "我们需要存储权限来选择您需要导入的账单文件", false, "我们需要存储权限来选择您需要导入的账单文件", new RationaleDialog(action), new DeniedDialog(), null, 68);
        // action goes to n.Q2 wrapped in CallbackWrapper, together with the single permission name
        // and the config.
        n.Q2(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, config, new CallbackWrapper(action));
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A later share into the running activity is handled the same way as the launch intent.
        handleIntent(intent);
    }

    /**
     * One lambda class serves two click targets, with kind choosing the branch: 0 opens the type
     * sheet and 1 runs submitImport.
     */
    public static final class ClickListener extends Lambda implements Function0 {
        public final int kind;
        public final Object owner;

        @Override
        public final Object invoke(){
            int k=kind;
            if(k==0) {
                BaseBottomSheet basebottomsheet = ImportActivity.getTypeSheet((ImportActivity) owner);
                FragmentManager fragmentmanager = ((ImportActivity) owner).getSupportFragmentManager();
                basebottomsheet.showDialog(fragmentmanager);
            }else if(k==1){
                ImportActivity.submitImport((ImportActivity)owner);
            }else{
                throw null;
            }
            return Unit.INSTANCE;
        }

        public ClickListener(int i, Object obj) {
            super(0);
            kind = i;
            owner = obj;
        }
    }


    /**
     * Supplies this activity's ViewModelStore to ViewModelLazy.
     */
    public static final class ViewModelStoreProvider extends Lambda implements Function0 {

        public final ComponentActivity activity;

        @Override
        public ViewModelStore invoke(){
            return activity.getViewModelStore();
        }

        public ViewModelStoreProvider(ComponentActivity componentactivity) {
            super(0);
            activity = componentactivity;
        }
    }

    /**
     * Supplies the activity's default ViewModelProvider.Factory to ViewModelLazy.
     */
    public static final class DefaultFactoryProvider extends Lambda implements Function0 {

        public final ComponentActivity activity;

        @Override
        public ViewModelProvider.Factory invoke(){
            return activity.getDefaultViewModelProviderFactory();
        }

        public DefaultFactoryProvider(ComponentActivity componentactivity) {
            super(0);
            activity = componentactivity;
        }
    }

    /**
     * Calls the wrapped function and returns Unit whatever it returned.
     */
    public static final class CallbackWrapper extends Lambda implements Function0 {

        public final Function0 callback;

        @Override
        public Object invoke(){
            callback.invoke();
            return Unit.INSTANCE;
        }

        public CallbackWrapper(Function0 a1) {
            super(0);
            callback = a1;
        }
    }

    /**
     * Given the PermissionRequest, shows its rationaleMessage with one button whose handler is an
     * ImportEntityAction built from this object, which holds the pending action in entity.
     */
    public final class RationaleDialog extends Lambda implements Function1 {
        public final ImportActivity activity = ImportActivity.this;
        public final Function0 entity;

        @Override
        public Object invoke(Object o){
            PermissionRequest b1 = (PermissionRequest) o;
            ImportActivity importactivity=ImportActivity.this;
            String s=b1.rationaleMessage;
            Map set= Collections.singletonMap("好的", new ImportEntityAction(this));
            n.p3(importactivity, s, set, "提示", 0, 8);
            return Unit.INSTANCE;
        }

        RationaleDialog(Function0 entity) {
            super(1);
            this.entity = entity;
        }
    }

    /**
     * Given the PermissionRequest, shows its settingsMessage with one button that runs
     * OpenAppSettingsAction.
     */
    final class DeniedDialog extends Lambda implements Function1 {

        @Override
        public Object invoke(Object o){
            PermissionRequest b1 = (PermissionRequest) o;
            ImportActivity importactivity=ImportActivity.this;
            String s=b1.settingsMessage;
            Map set= Collections.singletonMap("去设置", new OpenAppSettingsAction(ImportActivity.this));
            n.p3(importactivity, s, set, "提示", 0, 8);
            return Unit.INSTANCE;
        }

        DeniedDialog() {
            super(1);
        }
    }

    /**
     * Builds the type sheet with a FillImportFormAction bound to this activity as its
     * onImportSelected callback.
     */
    final class TypeSheetFactory extends Lambda implements Function0 {

        @Override
        public Object invoke() {
            FillImportFormAction selectedAction = new FillImportFormAction(ImportActivity.this);
            ImportTypeSheet importtypesheet;
            importtypesheet = new ImportTypeSheet();
            importtypesheet.onImportSelected = selectedAction;
            return importtypesheet;
        }

        TypeSheetFactory() {
            super(0);
        }
    }

}
