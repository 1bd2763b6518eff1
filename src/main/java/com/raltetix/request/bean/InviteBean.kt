/*
 * Summarizes invites: invite count, integral, invited flag, download URL and a MyInviteItem list.
 */
package com.raltetix.request.bean

data class InviteBean(
    val myInviteCount: Int,
    val myInviteIntegral: Int,
    val isInvited: Boolean,
    val downloadUrl: String,
    val myInviteList: List<MyInviteItem>
)
