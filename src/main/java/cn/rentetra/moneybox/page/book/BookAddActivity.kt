/*
 * Lets the user create a new book or edit an existing one, with a name, description, budget and an
 * optional cover image picked from storage. An existing book arrives through the launching intent;
 * when it is present, the form is pre-filled and the save updates that same instance instead of
 * creating one. Saving runs a task on the shared view model's scope, and the activity reacts to
 * the view model's live data by showing a success message and closing. Cover picking asks for the
 * storage permission first, then opens a picker whose result returns through onActivityResult
 * under request code 100.
 */
package cn.rentetra.moneybox.page.book

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.widget.EditText
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.book.callbacks.BookAddAction
import app.book.callbacks.OpenAppSettingsAction
import app.viewmodel.AppViewModel
import app.viewmodel.SaveBookTask
import app.viewmodel.UpdateBookCoroutine
import cn.rentetra.moneybox.R
import cn.rentetra.moneybox.base.BaseToolbarActivity
import cn.rentetra.moneybox.entity.BookEntity
import cn.rentetra.moneybox.widget.SquareImageView
import com.google.android.material.button.MaterialButton
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import j0.a.s0_2
import java.util.EnumSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import n0.b.k.n
import skin.support.utils.SkinPreference

class BookAddActivity : BaseToolbarActivity(R.layout.activity_book_add) {

    /**
     * Scoped to this activity; its liveData emission is the only signal that a save or update
     * finished.
     */
    val viewModel by viewModels<AppViewModel>()

    /**
     * Starts as the edited book's cover in afterInit, so saving without picking a new image keeps
     * the old cover.
     */
    private var coverPath: String? = null

    /**
     * Null means create mode; non-null means edit mode, and this object is mutated in place on
     * save.
     */
    private var book: BookEntity? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returns only when the result is not OK and the code is not 101. For example, a cancelled
        // picker (code 100) returns here, while code 101 reopens the picker whatever the result
        // is.
        if (resultCode != RESULT_OK && requestCode != 101) {
            return
        }
        if (requestCode == 100) {
            val paths = data!!.getStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH) ?: return
            // The picker allows one selection, so the first path is the chosen image.
            coverPath = paths[0]
            n.i2(findViewById<SquareImageView>(R.id.ivCover), coverPath!!, R.drawable.ic_book_placeholder, R.drawable.ic_book_placeholder)
        } else if (requestCode == 101) {
            selectImage()
        }
    }

    override fun afterInit() {
        book = intent.getParcelableExtra("book")
        book?.let {
            supportActionBar?.title = "修改账本"
            coverPath = it.coverPic
            findViewById<EditText>(R.id.etName).setText(it.name)
            findViewById<EditText>(R.id.etDescribe).setText(it.describe ?: "")
            findViewById<EditText>(R.id.etBudget).setText(it.budget.toString())
            n.i2(findViewById<SquareImageView>(R.id.ivCover), it.coverPic, R.drawable.ic_book_placeholder, R.drawable.ic_book_placeholder)
        }
        // Captures book when each emission arrives, so the success text matches the current mode;
        // the 500 ms delay leaves the message visible before finish().
        viewModel.liveData.observe(this) {
            lifecycleScope.launch {
                n.H3(this@BookAddActivity, if (book == null) "新建账本成功" else "修改账本成功")
                delay(500)
                finish()
            }
        }
    }

    override fun initListeners() {
        n.v2(findViewById<SquareImageView>(R.id.ivCover)) { onCoverClick() }
        n.v2(findViewById<MaterialButton>(R.id.btSubmit)) { saveBook() }
    }

    fun selectImage() {
        val permissionConfig = f.h.a.b.a(
            true,
            "我们需要存储权限，来选择您需要的照片",
            false,
            "我们需要存储权限，来选择您需要的照片",
            { denied: f.h.a.b.b -> n.p3(this, denied.d, mapOf("好的" to BookAddAction(this)), "提示") },
            { denied: f.h.a.b.b -> n.p3(this, denied.f_4, mapOf("去设置" to OpenAppSettingsAction(this)), "提示") },
            null
        )
        // The picker is launched only from this callback; request code 100 ties its result to the
        // cover branch in onActivityResult.
        n.Q2(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), permissionConfig) {
            Matisse.from(this)
                .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.GIF, MimeType.BMP, MimeType.WEBP))
                .countable(true)
                .maxSelectable(1)
                .theme(if (SkinPreference.getInstance().skinName == "night") R.style.Matisse_night else R.style.Matisse)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(GlideEngine())
                .forResult(100)
        }
    }

    private fun onCoverClick() {
        selectImage()
    }

    private fun saveBook() {
        val etName = findViewById<EditText>(R.id.etName)
        // A blank name stops the save before anything reaches the view model.
        if (etName.text == null || etName.text!!.isEmpty()) {
            n.H3(this, "您还没输入账本名称哦")
            return
        }
        // When the budget text does not yield a value, it falls back to 0.0; the description falls
        // back to an empty string.
        if (book == null) {
            // The save task is a suspend lambda run on the view model's scope
            viewModel.viewModelScope.launch(
                s0_2.b_3,
                block = SaveBookTask(
                    viewModel,
                    findViewById<EditText>(R.id.etName).text.toString(),
                    n.e0(findViewById<EditText>(R.id.etBudget).text?.toString()) ?: 0.0,
                    coverPath,
                    findViewById<EditText>(R.id.etDescribe).text?.toString() ?: "",
                    null,
                ) as suspend CoroutineScope.() -> Unit
            )
        } else {
            // Writes the form into the instance received from the intent; coverPath replaces
            // coverPic even when it is unchanged.
            book!!.apply {
                name = findViewById<EditText>(R.id.etName).text.toString()
                budget = n.e0(findViewById<EditText>(R.id.etBudget).text?.toString()) ?: 0.0
                describe = findViewById<EditText>(R.id.etDescribe).text?.toString() ?: ""
                coverPic = coverPath
            }
            viewModel.viewModelScope.launch(
                s0_2.b_3,
                block = UpdateBookCoroutine(viewModel, book!!, null) as suspend CoroutineScope.() -> Unit
            )
        }
    }


}
