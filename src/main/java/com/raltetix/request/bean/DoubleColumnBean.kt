/*
 * Pairs a left DoubleColumnItem and a right DoubleColumnItem into one value.
 */
package com.raltetix.request.bean

data class DoubleColumnBean(val leftColumn: DoubleColumnItem, val rightColumn: DoubleColumnItem)
