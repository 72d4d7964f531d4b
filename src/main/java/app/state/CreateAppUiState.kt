package app.state

/** The create form's state (`MainScreenContent`): the editor's [app.community3.EditState] under the form's name. */
typealias CreateAppUiState = app.community3.EditState

/** Where the form's export stands: idle, or done with its message ([AuthSuccess]). */
abstract class ExportState

/** Nothing exported yet: the form's starting export state. */
object ExportIdle : ExportState()

/** The export is done; [message] says where it went. */
class AuthSuccess(val message: String) : ExportState()
