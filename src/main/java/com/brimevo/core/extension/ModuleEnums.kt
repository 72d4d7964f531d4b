package com.brimevo.core.extension

import com.brimevo.core.i18n.Strings

/** Module categories, each with the label and icon shown in the module lists. */
enum class ModuleCategory(val displayName: String, val icon: String, val description: String) {
    CONTENT_FILTER("内容过滤", "🚫", "屏蔽广告、弹窗和不想看到的内容"),
    CONTENT_ENHANCE("内容增强", "✨", "为页面添加更多信息和功能"),
    STYLE_MODIFIER("样式修改", "🎨", "修改页面的外观和布局"),
    THEME("主题美化", "🌈", "深色模式和配色主题"),
    MEDIA("媒体", "🎬", "媒体播放与处理"),
    VIDEO("视频", "📹", "视频播放增强"),
    IMAGE("图片", "🖼️", "图片查看与处理"),
    AUDIO("音频", "🎵", "音频播放增强"),
    SOCIAL("社交", "💬", "社交网站增强"),
    FUNCTION_ENHANCE("功能增强", "🔧", "为网站添加实用功能"),
    AUTOMATION("自动化", "🤖", "自动完成重复操作"),
    DATA_EXTRACT("数据提取", "📊", "从页面提取数据"),
    DATA_SAVE("数据保存", "💾", "保存页面内容和数据"),
    READING("阅读", "📖", "阅读模式与排版优化"),
    TRANSLATE("翻译", "🌐", "页面翻译"),
    SHOPPING("购物", "🛒", "比价和购物辅助"),
    NAVIGATION("导航", "🧭", "页面导航与跳转"),
    INTERACTION("交互", "👆", "手势和交互增强"),
    DEVELOPER("开发者", "💻", "调试和开发工具"),
    SECURITY("安全", "🔒", "安全防护"),
    ANTI_TRACKING("反追踪", "🛡️", "阻止跟踪和指纹识别"),
    ACCESSIBILITY("无障碍", "♿", "辅助功能"),
    OTHER("其他", "📦", "其他模块")
}

/** How a module runs: by itself on page load, or when the user starts it from the module panel. */
enum class ModuleRunMode(val displayName: String, val icon: String, val description: String) {
    INTERACTIVE("交互", "👆", "在模块面板中点击后运行"),
    AUTO("自动", "⚡", "页面加载后自动运行")
}

/** When a module's code is injected into the page. */
enum class ModuleRunTime(val jsValue: String) {
    DOCUMENT_START("document-start"),
    DOCUMENT_END("document-end"),
    DOCUMENT_IDLE("document-idle");

    val displayName: String
        get() = when (this) {
            DOCUMENT_START -> Strings.runTimeDocStart
            DOCUMENT_END -> Strings.runTimeDocEnd
            DOCUMENT_IDLE -> Strings.runTimeDocIdle
        }

    val description: String
        get() = when (this) {
            DOCUMENT_START -> Strings.runTimeDocStartDesc
            DOCUMENT_END -> Strings.runTimeDocEndDesc
            DOCUMENT_IDLE -> Strings.runTimeDocIdleDesc
        }
}

/** What a module may do in the page; the dangerous ones are pointed out before it runs. */
enum class ModulePermission(val displayName: String, val description: String, val dangerous: Boolean = false) {
    DOM_ACCESS("页面访问", "读取和修改页面内容"),
    DOM_OBSERVE("页面监听", "监听页面内容变化"),
    CSS_INJECT("样式注入", "向页面注入样式"),
    STORAGE("本地存储", "读写 localStorage 和 sessionStorage"),
    COOKIE("Cookie", "读写网站的 Cookie", true),
    INDEXED_DB("IndexedDB", "使用 IndexedDB 数据库"),
    CACHE("缓存", "使用 Cache Storage"),
    NETWORK("网络请求", "发送网络请求", true),
    WEBSOCKET("WebSocket", "建立 WebSocket 连接", true),
    FETCH_INTERCEPT("请求拦截", "拦截和修改页面的网络请求", true),
    CLIPBOARD("剪贴板", "读写剪贴板", true),
    NOTIFICATION("通知", "显示通知"),
    ALERT("弹窗", "显示提示框"),
    KEYBOARD("键盘", "监听键盘输入", true),
    MOUSE("鼠标", "监听鼠标操作"),
    TOUCH("触摸", "监听触摸手势"),
    LOCATION("位置", "获取设备位置", true),
    CAMERA("相机", "使用相机", true),
    MICROPHONE("麦克风", "使用麦克风", true),
    DEVICE_INFO("设备信息", "读取设备信息"),
    MEDIA("媒体", "控制页面中的音视频"),
    FULLSCREEN("全屏", "进入全屏"),
    PICTURE_IN_PICTURE("画中画", "使用画中画"),
    SCREEN_CAPTURE("屏幕捕获", "捕获屏幕内容", true),
    DOWNLOAD("下载", "下载文件"),
    FILE_ACCESS("文件访问", "读取本地文件", true),
    NAVIGATION("页面跳转", "打开或跳转页面"),
    HISTORY("历史记录", "修改浏览历史"),
    WINDOW_OPEN("新窗口", "打开新窗口"),
    IFRAME("内嵌框架", "访问内嵌框架"),
    EVAL("动态执行", "动态执行代码", true)
}

/** The kind of interface a module shows in the page. */
enum class ModuleUiType(val displayName: String, val icon: String, val description: String) {
    FLOATING_BUTTON("悬浮按钮", "🔘", "页面上的一个可拖动按钮"),
    FLOATING_TOOLBAR("悬浮工具栏", "🧰", "一排可拖动的操作按钮"),
    SIDEBAR("侧边栏", "📑", "从屏幕边缘滑出的面板"),
    BOTTOM_BAR("底部栏", "⬇️", "固定在页面底部的操作栏"),
    NONE("无界面", "🚫", "只在后台运行")
}

/** Where a floating module interface sits on the screen. */
enum class UiPosition(val displayName: String) {
    BOTTOM_RIGHT("右下"),
    BOTTOM_LEFT("左下"),
    TOP_RIGHT("右上"),
    TOP_LEFT("左上"),
    CENTER_RIGHT("右侧居中"),
    CENTER_LEFT("左侧居中")
}

enum class ToolbarOrientation(val displayName: String) {
    HORIZONTAL("横向"),
    VERTICAL("纵向")
}

enum class SidebarPosition(val displayName: String) {
    LEFT("左侧"),
    RIGHT("右侧")
}

/** Kinds of user settings a module can declare. */
enum class ConfigItemType {
    TEXT, TEXTAREA, NUMBER, BOOLEAN, SELECT, COLOR, URL
}
