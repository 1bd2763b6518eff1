/*
 * Carries one user's profile as a data class whose fields are all mutable except the invite code;
 * implementing Serializable lets the whole object be written with Java serialization, for example
 * into a Bundle.
 */
package com.raltetix.core.bean

import java.io.Serializable

data class UserInfoBean(var id: Int,
                        var gender: Int,
                        var headImage: String,
                        var integral: Int,  //积分
                        val inviteCode: String,  //邀请码
                        var isBoundQQ: Boolean,
                        var isBoundWeChat: Boolean,
                        var isBoundWeiBo: Boolean,
                        var isSignIn: Boolean,
                        var mobilePhone: String,
                        var nickName: String
):Serializable
