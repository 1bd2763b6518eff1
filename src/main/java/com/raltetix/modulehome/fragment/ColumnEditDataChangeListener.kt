/*
 * Relays a column choice from ColumnEditFragment to ChengshiHomeFragment's ClickProxy. The bean
 * and selected position are passed on unchanged, and then the dialog is dismissed.
 */
package com.raltetix.modulehome.fragment

import com.raltetix.request.bean.ColumnBean

class ColumnEditDataChangeListener(
    private val clickProxy: ChengshiHomeFragment.ClickProxy,
    private val dialog: ColumnEditFragment
) : ColumnEditFragment.DataChangeListener {
    /**
     * changeColumn runs before dismiss, so the proxy sees the choice while the dialog is still
     * open.
     */
    override fun onDataChange(columnBean: ColumnBean, selectPos: Int) {
        clickProxy.changeColumn(columnBean, selectPos)
        dialog.dismiss()
    }
}
