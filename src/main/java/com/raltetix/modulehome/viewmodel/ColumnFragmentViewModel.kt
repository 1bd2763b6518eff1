/*
 * Holds a column screen's state: page and tab indexes starting at 0, plus LiveData for
 * single-column, double-column and second-level column settings. Each setting is filled by the
 * matching ColumnFragmentModel request, which receives the LiveData to write into.
 */
package com.raltetix.modulehome.viewmodel

import androidx.lifecycle.MutableLiveData
import com.raltetix.core.base.BaseViewModel
import com.raltetix.modulehome.model.ColumnFragmentModel
import com.raltetix.request.bean.ColumnItem
import com.raltetix.request.bean.DoubleColumnBean
import com.raltetix.request.bean.DoubleColumnItem

class ColumnFragmentViewModel : BaseViewModel() {
    /**
     * Created on first use, so the model is built only when a request is made.
     */
    private val model: ColumnFragmentModel by lazy { ColumnFragmentModel() }
    val currentPage = MutableLiveData<Int>(0)
    val currentTab = MutableLiveData<Int>(0)
    val doubleColumnData = MutableLiveData<DoubleColumnBean>()
    val columeDatas = MutableLiveData<List<ColumnItem>>()
    val singleColumnData = MutableLiveData<DoubleColumnItem>()

    fun requestSingColumnSetting(pageId: Int) {
        model.requestSingColumnSetting(pageId, singleColumnData)
    }

    fun requestDoubleColumnSettting(pageId: Int, type: Int) {
        model.requestDoubleColumnSettting(pageId, type, doubleColumnData)
    }

    fun reqeustSecondColumnSetting(pageId: Int, type: Int) {
        model.reqeustSecondColumnSetting(pageId, type, columeDatas)
    }
}
