package model

/** A persona of a pick list (`ListItemContent3` kinds 6 and the multi-select list): id, name, optional description. */
data class Persona(val id: String, val name: String, val description: String?)

/** A chosen persona of the multi-select list, matched to [Persona] by id. */
data class PersonaSelection(val id: String)
