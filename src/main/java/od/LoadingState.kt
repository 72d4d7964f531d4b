package od

/** The value a [ScreenModel]'s state holds while its content loads. */
object LoadingState
