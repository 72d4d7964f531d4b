package app.project

/**
 * The framework a frontend app is created with (the create handler reads its name). The create
 * button passes UNKNOWN: the analysis of a picked project names its framework as text (BuildResult).
 * The project analysis card (PanelContentLambda case 18) labels them by ordinal in this order; UNKNOWN is a static site.
 */
enum class FrontendFramework { VUE, REACT, NEXT, NUXT, ANGULAR, SVELTE, VITE, UNKNOWN }
