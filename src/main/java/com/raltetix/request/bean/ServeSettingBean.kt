/*
 * Groups a list of ServeSettingItem entries under one name.
 */
package com.raltetix.request.bean

data class ServeSettingBean(
    val items: List<ServeSettingItem>,
    val name: String
)
