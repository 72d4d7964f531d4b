package app.ai.agent

/** A file of an AI coding session as the file list shows it: the file's saved version ([ProviderResult]). */
typealias AppSettings = ProviderResult
