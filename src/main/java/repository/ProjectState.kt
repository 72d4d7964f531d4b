package repository

/**
 * The state of the paged record list that `WebViewScreenInitializer` kind 4 draws, handed on to the selected record's
 * panel (`PanelContentLambda` case 29); no caller reads a member of it yet.
 */
class ProjectState
