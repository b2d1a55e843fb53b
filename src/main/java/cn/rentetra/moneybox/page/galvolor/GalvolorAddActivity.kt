/*
 * Shows a form for creating or editing an entry with a name, a remark and an icon; an entity
 * passed under "entity" puts the form in edit mode. Picking an icon goes through IconListActivity
 * for a result, and the returned path is stored in iconPath. submitForm checks the name, then
 * either saves new fields or changes the existing entity and sends it to the view model for
 * update. EntityResultObserver reacts to the view model's liveData by showing a toast, returning
 * the entity under "result" and finishing.
 */
package cn.rentetra.moneybox.page.galvolor

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.util.AppUtils
import app.ViewIds
import app.viewmodel.GalvolorViewModel
import cn.rentetra.moneybox.R
import cn.rentetra.moneybox.base.BaseToolbarActivity
import cn.rentetra.moneybox.entity.GalvolorEntity
import cn.rentetra.moneybox.page.settings.IconListActivity
import cn.rentetra.moneybox.widget.SquareImageView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GalvolorAddActivity : BaseToolbarActivity(R.layout.activity_galvolor_add) {

    private val viewModel : GalvolorViewModel by viewModels()

    /**
     * Null until an icon is picked or taken from the edited entity, and passed on as-is, so a
     * saved entry may have no icon.
     */
    private var iconPath:String? = null
    /**
     * Non-null means edit mode; submitForm and the observer both branch on it.
     */
    private var editingEntity:GalvolorEntity? = null

    override fun afterInit() {
        editingEntity = intent.getParcelableExtra("entity")
        // Registered with this activity as owner, so emissions are only delivered while it is
        // active.
        viewModel.liveData.observe(this,EntityResultObserver())
        editingEntity?.run {
            supportActionBar?.title = "修改报销"
            findViewById<EditText>(ViewIds.etName).setText(name)
            findViewById<EditText>(ViewIds.etRemark).setText(remark)
            iconPath = icon
            AppUtils.loadImage(findViewById<SquareImageView>(ViewIds.ivIcon),icon)
            // Once an icon exists, the add button gives way to the icon view, which opens the
            // picker again when tapped.
            findViewById<SquareImageView>(ViewIds.btAdd).visibility = View.GONE
            findViewById<SquareImageView>(ViewIds.ivIcon).visibility = View.VISIBLE
        }
    }

    override fun initViews() {
        AppUtils.setOnThrottledClick(findViewById(ViewIds.btAdd)) {
            openIconPicker(this)
        }
        AppUtils.setOnThrottledClick(findViewById(ViewIds.ivIcon)) {
            openIconPicker(this)
        }
        AppUtils.setOnThrottledClick(findViewById(ViewIds.btSubmit)) {
            submitForm(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result code is checked, so any RESULT_OK result replaces the icon, and iconPath
        // becomes null if the extra is missing.
        when(resultCode){
            Activity.RESULT_OK->{
                iconPath =  data?.getStringExtra("result")
                AppUtils.loadImage(findViewById<SquareImageView>(ViewIds.ivIcon),iconPath)
                findViewById<SquareImageView>(ViewIds.btAdd).visibility = View.GONE
                findViewById<SquareImageView>(ViewIds.ivIcon).visibility = View.VISIBLE
            }
        }
    }

    companion object{
        /**
         * The helpers run inside the activity's scope, so they can reach its private fields and
         * the view model.
         */
        @JvmStatic
        fun openIconPicker(activity: GalvolorAddActivity){
            activity.run {
                startActivityForResult(
                    Intent(activity,IconListActivity::class.java),
                    101
                )
            }
        }

        @JvmStatic
        fun submitForm(activity: GalvolorAddActivity){
            activity.run {
                // Only an empty field is rejected, so a name of just spaces passes and is saved as
                // typed.
                if(findViewById<EditText>(ViewIds.etName).text.isNullOrEmpty()){
                    AppUtils.showToast(this, "您还没有输入报销名称哦")
                    return
                }
                if(editingEntity == null){
                    viewModel.saveGalvolor(
                        findViewById<EditText>(ViewIds.etName).text.toString(),
                        iconPath,
                        findViewById<EditText>(ViewIds.etRemark).text?.toString()
                    )
                }else{
                    // The same entity instance is changed in place and then handed to update, so
                    // no copy is made.
                    editingEntity?.run {
                        name = findViewById<EditText>(ViewIds.etName).text.toString()
                        remark = findViewById<EditText>(ViewIds.etRemark).text?.toString()
                        // iconPath was seeded from this entity in afterInit, so the icon stays the
                        // same unless a new one was picked.
                        icon = iconPath
                        viewModel.update(this)
                    }
                }
            }
        }
    }


    /**
     * Fires for both save and update. The value is cast to GalvolorEntity and returned to the
     * caller under "result".
     */
    inner class EntityResultObserver<T> : Observer<T> {
        override fun onChanged(t: T) {
            lifecycleScope.launch {
                AppUtils.showToast(this@GalvolorAddActivity,if(editingEntity == null) "新增成功" else "修改成功")
                // The 200 ms pause gives the toast time to show before the result is set and the
                // screen closes.
                delay(200)
                Intent().run {
                    putExtra("result",t as GalvolorEntity)
                    setResult(Activity.RESULT_OK,this)
                    finish()
                }
            }
        }
    }
}
