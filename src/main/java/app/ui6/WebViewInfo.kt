package app.ui6

// 定义：WebView 信息数据类
data class WebViewInfo(
    val providerName: String,
    val version: String,
    val packageName: String
)
