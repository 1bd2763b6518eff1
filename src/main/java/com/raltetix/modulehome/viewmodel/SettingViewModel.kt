package com.raltetix.modulehome.viewmodel

import com.raltetix.core.base.BaseViewModel

class SettingViewModel : BaseViewModel()
