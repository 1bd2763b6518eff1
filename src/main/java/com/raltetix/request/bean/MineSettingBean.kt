/*
 * Bundles a member's UserInfoBean with two menu lists, horizontalMenus and verticalMenus.
 */
package com.raltetix.request.bean

import com.raltetix.core.bean.UserInfoBean

data class MineSettingBean(
    val horizontalMenus: List<HorizontalMenu>,
    val memberInfo: UserInfoBean,
    val verticalMenus: List<VerticalMenu>
)
