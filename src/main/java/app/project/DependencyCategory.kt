package app.project

/** The group a project dependency is listed under (e.g. "dependencies", "require-dev"); `DependencyInfo` carries one. */
class DependencyCategory(val name: String) {
    override fun toString() = name
}
