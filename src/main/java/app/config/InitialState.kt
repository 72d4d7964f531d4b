package app.config

/** A fresh state that nothing has been written to yet, made anew by [ProviderFactory] kind 1 on every call. */
class InitialState
