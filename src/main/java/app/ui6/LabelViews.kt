package app.ui6

/** The label holder under the name InfoTextLambda reads. */
typealias LabelViews = widgets.LabelViews
