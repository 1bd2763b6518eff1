/*
 * Single-method callback that receives an alpha value as a Float.
 */
package com.raltetix.modulehome.listener

interface OnScrollAlphaListener {
    fun onScrollAlpha(alpha: Float)
}
