package detail

/** An item's detail page (`ComposeContentLambda` kinds 2 and 3): its title, summary line and optional description. */
data class Detail(val title: String, val summary: String, val description: String?)
