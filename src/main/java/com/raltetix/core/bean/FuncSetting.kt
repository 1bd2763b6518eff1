package com.raltetix.core.bean

/**
 * 功能设置
 * @ param type 功能设置类型
 * @ param value 值
 * @ param protocolValue 协议值
 */
data class FuncSetting constructor(
        val type: Int,
        val value: String,
        val protocolValue: String
) : java.io.Serializable {
}
