/*
 * Mutable, Serializable data class for one column, with two integer type codes.
 */
package com.raltetix.request.bean

import java.io.Serializable

data class ColumnItem(
    var id: String, var name: String, var columnType: Int,
    var contentSourceType: Int, var detail: ColumnDetailBean
) : Serializable
