/*
 * Lets a tester override the tenant id and city code kept in an ACache. onCreate shows the stored
 * tenant id, falling back to Constants.Tenement_ID, along with any stored city code. Clear removes
 * both keys and empties the fields, while save writes whichever fields are filled. Both actions
 * end in showTip, whose confirm button finishes every activity through ActivityStackManager.
 */
package com.raltetix.modulehome.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import com.raltetix.core.base.BaseActivity
import com.raltetix.core.commonutils.ACache
import com.raltetix.core.commonutils.ToastUtils
import com.raltetix.core.dialog.CommonDialog
import com.raltetix.core.manager.ActivityStackManager
import com.raltetix.core.utils.Constants
import com.raltetix.modulehome.R

class DebugActivity : BaseActivity() {
    /**
     * One cache instance serves every read, write and removal on this screen.
     */
    val aCache = ACache()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_debug_config)
        val current = aCache.getInt(TYPE_DEBUG_CONFIG_TENEMENT_ID, Constants.Tenement_ID)
        val etZhuhu = findViewById<EditText>(R.id.etZhuhu)
        etZhuhu?.text = Editable.Factory.getInstance().newEditable(current.toString())
        val cityCode = aCache.getString(TYPE_DEBUG_CONFIG_CITY_CODE)
        // The city field is left blank when no city code is stored.
        if (! TextUtils.isEmpty(cityCode)) {
            val etDingwei = findViewById<EditText>(R.id.etDingwei)
            etDingwei?.text = Editable.Factory.getInstance().newEditable(cityCode)
        }
    }

    fun clickBack(view: View) {
        finish()
    }

    fun clickClearConfig(view: View) {
        aCache.remove(TYPE_DEBUG_CONFIG_TENEMENT_ID)
        aCache.remove(TYPE_DEBUG_CONFIG_CITY_CODE)
        val etZhuhu = findViewById<EditText>(R.id.etZhuhu)
        etZhuhu?.text = Editable.Factory.getInstance().newEditable("")
        val etDingwei = findViewById<EditText>(R.id.etDingwei)
        etDingwei?.text = Editable.Factory.getInstance().newEditable("")
        showTip()
    }

    fun clickSave(view: View) {
        val etZhuhu = findViewById<EditText>(R.id.etZhuhu)
        // An empty tenant field leaves the stored id unchanged. Text that is not an integer, such
        // as 12a, fails toInt, shows a toast and returns before the city code is saved or the tip
        // is shown.
        if (! TextUtils.isEmpty(etZhuhu?.text)) {
            try {
                val zhuhu = findViewById<EditText>(R.id.etZhuhu)
                val id = zhuhu?.text.toString().toInt()
                aCache.put(TYPE_DEBUG_CONFIG_TENEMENT_ID, id)
            } catch (e: Exception) {
                ToastUtils.showToast(this, "租户ID错误")
                return
            }
        }
        val etDingwei = findViewById<EditText>(R.id.etDingwei)
        // The city code is stored as free text, with no format check.
        if (! TextUtils.isEmpty(etDingwei?.text)) {
            val cityCode = findViewById<EditText>(R.id.etDingwei)
            aCache.put(TYPE_DEBUG_CONFIG_CITY_CODE, cityCode?.text.toString())
        }
        showTip()
    }

    private fun showTip() {
        CommonDialog.Builder().builder(this).model(CommonDialog.Model.CENTER)
            .setTitle("设置成功，重启生效").hideCancel()
            .setClickListener(object : CommonDialog.OnClickListener {
                override fun onConfirm(data: String?) {
                    super.onConfirm(data)
                    // Confirming finishes all activities on the stack.
                    ActivityStackManager.getManager().finishAllActivity()
                }
            }).build().show()
    }

    companion object {
        /**
         * Cache keys shared by the reads, writes and removals above.
         */
        const val TYPE_DEBUG_CONFIG_TENEMENT_ID = "TYPE_DEBUG_CONFIG_TENEMENT_ID"
        const val TYPE_DEBUG_CONFIG_CITY_CODE = "TYPE_DEBUG_CONFIG_CITY_CODE"
    }
}
