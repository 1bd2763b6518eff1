/*
 * Error result whose message defaults to null; the network-error flag has no default and must
 * always be passed.
 */
package com.raltetix.request.bean

data class ErrorBean(var message: String? = null,var isNetWorkError: Boolean)
