/*
 * Holds an invited name, an invitedTime string and an integer invitedIntegral value.
 */
package com.raltetix.request.bean

data class MyInviteItem(
    val invitedIntegral: Int,
    val invitedName: String,
    val invitedTime: String
)
