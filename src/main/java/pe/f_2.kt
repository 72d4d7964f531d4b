package pe

/** The media app ComposeContentLambda2 kinds 8/9 show, under its minified name: the web app MediaAppActivity opens. */
typealias f_2 = com.brimevo.data.model.WebApp
