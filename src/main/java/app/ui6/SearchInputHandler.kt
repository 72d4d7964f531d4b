package app.ui6

// The search handler a search bar calls with (query, value): the same thing as ScopedActionHandler's search variant.
typealias SearchInputHandler = ScopedActionHandler
