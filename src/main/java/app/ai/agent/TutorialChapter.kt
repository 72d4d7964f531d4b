/*
 * A tutorial chapter with id, title and icon; its sections list may hold nulls.
 */
package app.ai.agent

public data class TutorialChapter(val id: String, val title: String, val icon: String, val sections: List<TutorialSection?>)
