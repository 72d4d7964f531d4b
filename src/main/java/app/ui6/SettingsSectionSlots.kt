package app.ui6

/** The file list section's theme slot (SettingsSectionLambda.theme); no file reads a member of it. */
class ResultLambda

/** The file list section's config slot (SettingsSectionLambda.config); no file reads a member of it. */
class ResourceType
