/*
 * Declares an empty singleton object that holds no binding adapters.
 */
package com.raltetix.core.binding

object VideoViewBindAdapter {
}
