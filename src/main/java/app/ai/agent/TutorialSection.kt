/*
 * One tutorial section; the code example may be null, and tips may hold nulls.
 */
package app.ai.agent

public data class TutorialSection(val title: String, val content: String, val codeExample: String?, val tips: List<String?>)
