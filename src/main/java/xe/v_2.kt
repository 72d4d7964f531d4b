package xe

/** A form request's state as the compiled forms read it (v_2), and its running case (t_2): the view model's [FormState]. */
typealias v_2 = com.brimevo.ui.viewmodel.FormState

typealias t_2 = com.brimevo.ui.viewmodel.FormState.Loading
