package perf

/** When a script is injected into a page. */
enum class InjectionTime {
    DOCUMENT_START,
    DOCUMENT_END
}
