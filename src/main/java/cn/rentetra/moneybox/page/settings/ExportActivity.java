/*
 * Runs the bill export screen. The CSV and TXT buttons call startExport, which records the chosen
 * type, copies the stored filter values into one BillFilterSheet and shows it. That sheet's
 * onFilter callback is an ExportLaunchAction bound to this activity. afterInit observes the
 * SettingsViewModel's export result, hides the progress bar, and reports one of three outcomes: no
 * data, failure, or success with the export path and a share action. The visibility of
 * pbExportProgress is the in-progress flag that startExport checks before it shows the sheet
 * again. Two further buttons lead to the import and import-management screens.
 */
package cn.rentetra.moneybox.page.settings;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.rentetra.moneybox.base.BaseBottomSheet;
import cn.rentetra.moneybox.base.BaseToolbarActivity;
import cn.rentetra.moneybox.entity.AssetEntity;
import cn.rentetra.moneybox.entity.BookEntity;
import cn.rentetra.moneybox.entity.CategoryEntity;
import cn.rentetra.moneybox.page.eximport.ImportActivity;
import cn.rentetra.moneybox.page.eximport.ImportManageActivity;
import cn.rentetra.moneybox.widget.sheet.BillFilterSheet;

import app.ViewIds;
import app.settings.callbacks.EmptyAction;
import app.settings.callbacks.ExportLaunchAction;
import app.settings.callbacks.ShareFileAction;
import app.viewmodel.SettingsViewModel;

import java.io.File;
import java.util.HashMap;

import n0.b.k.n;
import n0.o.e0;
import n0.o.o0_2;

import q0.d;
import q0.l;
import q0.m.e_2;
import q0.q.b.a;
import q0.q.c.u;

public final class ExportActivity extends BaseToolbarActivity {
   /**
    * Built from the SettingsViewModel class, a producer returning this activity's ViewModelStore
    * and a producer returning its default factory, so the export result observed here comes from
    * this activity's own store.
    */
   public final d   viewModel$delegate;
   /**
    * Supplies the one BillFilterSheet that every startExport call reuses; its onFilter is set to
    * an ExportLaunchAction for this activity.
    */
   public final d   filterSheet$delegate;
   /**
    * The format chosen by the last button press: "csv" or "txt" in the listeners below.
    */
   public String    exportType;
   public File      exportFile;
   /**
    * These filter values are copied into the sheet on each startExport; nulls are copied as they
    * are.
    */
   public Long      startDate;
   public Long      endDate;
   public Double    minAmount;
   public Double    maxAmount;
   public Boolean   filterFlag;
   public AssetEntity     assetFilter;
   public BookEntity      bookFilter;
   public CategoryEntity  categoryFilter;
   public HashMap   viewCache;

   public ExportActivity() {
      super(cn.rentetra.moneybox.R.layout.activity_import_export);
      a factoryProducer = new a() {
         @Override
         public Object d() {
            return ExportActivity.this.getDefaultViewModelProviderFactory();
         }
      };
      this.viewModel$delegate = new o0_2<>(u.a(SettingsViewModel.class), new a() {
         @Override
         public Object d() {
            return ExportActivity.this.getViewModelStore();
         }
      }, factoryProducer);
      this.filterSheet$delegate = n.a2(new a() {
         @Override
         public Object d() {
            ExportLaunchAction callback = new ExportLaunchAction(ExportActivity.this);
            BillFilterSheet sheet = new BillFilterSheet();
            sheet.onFilter = callback;
            return sheet;
         }
      });
   }

   // Opens the filter sheet with the current filter values unless an export is already running.
   public static final void startExport(ExportActivity activity, String type) {
      // Visibility 0 is View.VISIBLE, which marks a running export, so the sheet is not shown a
      // second time; the export result observer hides the bar again.
      View progress = (ProgressBar) activity.findCachedView(ViewIds.pbExportProgress);
      if(progress.getVisibility() == 0) {
         n.H3(activity, "正在导出账单中，请勿重复操作哦");
      } else {
         // The sheet receives only filter values; the format stays on the activity.
         activity.exportType = type;
         BillFilterSheet sheet = (BillFilterSheet) activity.filterSheet$delegate.getValue();
         // All eight filter fields are copied every time, so the sheet reopens with the values
         // held on the activity.
         sheet.startTime = activity.startDate;
         sheet.endTime = activity.endDate;
         sheet.startMoney = activity.minAmount;
         sheet.endMoney = activity.maxAmount;
         sheet.income = activity.filterFlag;
         sheet.book = activity.bookFilter;
         sheet.asset = activity.assetFilter;
         sheet.category = activity.categoryFilter;
         BaseBottomSheet bottomSheet = (BillFilterSheet) activity.filterSheet$delegate.getValue();
         androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
         bottomSheet.showDialog(fragmentManager);
      }
   }

   @Override
   public void afterInit() {
      // The title is replaced only when the launching intent carries a "title" extra and an action
      // bar exists; otherwise the default title stays.
      if(this.getIntent().hasExtra("title")) {
         androidx.appcompat.app.ActionBar actionBar = this.getSupportActionBar();
         if(actionBar != null) {
            actionBar.setTitle(this.getIntent().getStringExtra("title"));
         }
      }

      TextView tipView = (TextView)this.findCachedView(ViewIds.tvImportTip);
      StringBuilder builder = new StringBuilder();
      TextView currentTipView = (TextView)this.findCachedView(ViewIds.tvImportTip);
      // Builds the tip from the view's current text followed by the app_name string.
      tipView.setText(builder.append(currentTipView.getText()).append(this.getString(cn.rentetra.moneybox.R.string.app_name)).toString());
      ((SettingsViewModel)this.viewModel$delegate.getValue()).getExportResult().observe(this, new e0() {
         @Override
         public final void a(Object value) {
            // The progress bar is hidden for every result, including null.
            View progress = (ProgressBar)ExportActivity.this.findCachedView(ViewIds.pbExportProgress);
            progress.setVisibility(View.GONE);
            Boolean result = (Boolean)value;
            ExportActivity activity;
            String message;
            // null means there was nothing to export and false means the export failed; both paths
            // end in the single message call to n.H3 at the bottom.
            if(result == null) {
               activity = ExportActivity.this;
               message = "没有数据可以导出哦";
            } else {
               if(result) {
                  ExportActivity exportActivity = ExportActivity.this;
                  StringBuilder successBuilder = new StringBuilder().append("数据导出成功，导出路径为\n");
                  File file = exportActivity.exportFile;
                  String path;
                  // A missing exportFile or path leaves an empty path rather than "null". For
                  // example, a file at exports/bills.csv gives the success prefix, a newline, then
                  // exports/bills.csv.
                  if(file == null || (path = file.getPath()) == null) {
                     path = "";
                  }
                  String successMessage = successBuilder.append(path).toString();
                  // Two labelled actions: the first shares the file through ShareFileAction, the
                  // second is EmptyAction. Both actions, the message and a title go to n.p3, and
                  // the return skips the message call below.
                  q0.f_2[] actions = new q0.f_2[2];
                  actions[0] = new q0.f_2<>("分享", new ShareFileAction(exportActivity));
                  actions[1] = new q0.f_2<>("取消", EmptyAction.INSTANCE);
                  n.p3(exportActivity, successMessage, e_2.o(actions), "提示", 0, 8);
                  return;
               }
               activity = ExportActivity.this;
               message = "导出失败";
            }
            n.H3(activity, message);
         }
      });
   }

   @Override
   public void initListeners() {
      TextView excelButton = (TextView)this.findCachedView(ViewIds.btExportExcel);
      n.v2(excelButton, 0L, new a() {
         @Override
         public Object d() {
            // The Excel button exports with type "csv"; the text button below uses "txt".
            startExport(ExportActivity.this, "csv");
            return l.a;
         }
      }, 1);
      TextView txtButton = (TextView)this.findCachedView(ViewIds.btExportTxt);
      n.v2(txtButton, 0L, new a() {
         @Override
         public Object d() {
            startExport(ExportActivity.this, "txt");
            return l.a;
         }
      }, 1);
      TextView importButton = (TextView)this.findCachedView(ViewIds.prefixImport);
      n.v2(importButton, 0L, new a() {
         @Override
         public Object d() {
            // The import buttons do not check the progress bar, so they work while an export is
            // running.
            n.v3(ExportActivity.this, ImportActivity.class, null, null, 6);
            return l.a;
         }
      }, 1);
      TextView importManageButton = (TextView)this.findCachedView(ViewIds.prefixImportManage);
      n.v2(importManageButton, 0L, new a() {
         @Override
         public Object d() {
            n.v3(ExportActivity.this, ImportManageActivity.class, null, null, 6);
            return l.a;
         }
      }, 1);
   }

   @Override
   public View findCachedView(int id) {
      // The map is created on first use. A null from findViewById is stored, but a stored null
      // reads back as a miss, so a missing view is searched for again on each call.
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
