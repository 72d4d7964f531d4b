package viewmodel

import androidx.lifecycle.ViewModel

/** The view model a lazy list screen hands its item rows (`app.ui6.LazyListContent`); the rows call none of its members. */
open class ScreenViewModel : ViewModel()
