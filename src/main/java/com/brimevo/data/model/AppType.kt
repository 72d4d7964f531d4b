package com.brimevo.data.model

/** What an app is built from; stored by name. */
enum class AppType {
    WEB,
    IMAGE,
    VIDEO,
    HTML,
    GALLERY,
    FRONTEND,
    WORDPRESS,
    NODEJS_APP,
    PHP_APP,
    PYTHON_APP,
    GO_APP,
}
