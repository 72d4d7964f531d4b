package options

/** The options a chip row offers to choose one of: the kinds of project the AI assistant codes. */
typealias SelectableOption = app.ai.agent.CodingType
