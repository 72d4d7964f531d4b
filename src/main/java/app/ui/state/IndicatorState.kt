package app.ui.state

/** A connection row's trailing button action (`BuildInfoContent` kind 0 hands it to the icon button as its click). */
typealias IndicatorState = () -> Unit
