package template

/** What a template load gives. */
interface TemplateResult

/** Loads a template. */
fun interface TemplateLoader {
    suspend fun load(): TemplateResult
}
