package com.brimevo.data.model

class WebViewConfig
