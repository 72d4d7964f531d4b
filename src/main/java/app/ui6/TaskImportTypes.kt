package app.ui6

/** Where an import task's outcome goes (LoadingLaunchAction hands it to ImportTaskCoroutine as its result callback). */
typealias UserSettings = (importer.ImportResult) -> Unit

/** One task view listed on the import screen. */
class TaskViewMetadata(val name: String)

/** One community viewer session listed on the import screen. */
class CommunityViewerSession(val id: String)

/** The shortcut picked on the import screen. */
class ShortcutItem(val label: String)
