/*
 * Pairs a column name with its link as reassignable strings in a Serializable class.
 */
package com.raltetix.request.bean

import java.io.Serializable

data class ColumnDetailBean(
    var mappingColumn: String, //栏目名字
    var link: String//栏目链接
) : Serializable
