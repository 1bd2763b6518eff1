/*
 * Holds three column lists, all reassignable, where only columns can never be null.
 */
package com.raltetix.request.bean

import java.io.Serializable

data class ColumnBean(
    var columns: List<ColumnItem>, //自定义栏目，包括显示栏目和隐藏栏目
    var localColumns: List<ColumnItem>?, //总是显示的本地配置的栏目
    var deleteColumns: List<ColumnItem>?//删除的栏目
) : Serializable
