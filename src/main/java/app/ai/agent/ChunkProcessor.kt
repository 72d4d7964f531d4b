/*
 * Turns a stream of chat events into agent events and splits the model's reply into narration text
 * and page code. The constructor hands in buffers and flags that the processor changes in place,
 * so their contents are visible outside it and carry over from one chunk to the next. Thinking
 * text goes to codeBuffer, narration goes to htmlBuffer, code goes to bodyBuffer, and pendingText
 * holds a possible partial tag. Once the accumulated content holds a doctype or html tag, every
 * later delta counts as code. The done event writes the file and reports completion, and an error
 * event is thrown as an exception.
 */
package app.ai.agent

import ai.ChatEvent
import ai.Content as ContentEvent
import ai.Done as DoneEvent
import ai.Error as ErrorEvent2
import ai.StartEvent
import ai.Thinking as ThinkingEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * 单个流式chunk的完整处理
 */
class ChunkProcessor(
    private val downstream: FlowCollector<AgentEvent>,
    private val codeBuffer: StringBuilder,
    private val doctypeSeen: Ref.BooleanRef,
    private val htmlSeen: Ref.BooleanRef,
    private val pendingText: StringBuilder,
    private val htmlBuffer: StringBuilder,
    private val bodyBuffer: StringBuilder,
    private val finished: Ref.BooleanRef,
    private val siteWriter: AiCodingAgent
) : FlowCollector<ChatEvent> {
    /**
     * Each incoming chat event goes straight to processChunk, so emission order downstream follows
     * arrival order.
     */
    override suspend fun emit(value: ChatEvent) {
        processChunk(value)
    }

    private suspend fun processChunk(event: ChatEvent) {
        when (event) {
            is StartEvent -> {
                downstream.emit(CompletionEvent(CompletionStatus.GENERATING))
            }

            is ThinkingEvent -> {
                val thought = event.content
                codeBuffer.append(thought)
                // The event carries the new piece and the whole thinking text collected so far.
                downstream.emit(ThinkingDelta(thought, codeBuffer.toString()))
            }

            is ContentEvent -> {
                val delta = event.delta
                val content = event.accumulated
                // The check runs on the accumulated content rather than the delta, so a tag split
                // across chunks is still found once it is whole.
                if (!doctypeSeen.element && (content.contains("<!DOCTYPE", ignoreCase = true) || content.contains(
                        "<html",
                        ignoreCase = true
                    ))
                ) {
                    doctypeSeen.element = true
                    htmlSeen.element = true
                    // The index of a doctype is preferred, and the html tag is the fallback.
                    val doctypeIdx = content.indexOf("<!DOCTYPE", ignoreCase = true)
                    val htmlStartIdx = if (doctypeIdx >= 0) doctypeIdx else content.indexOf(
                        "<html",
                        ignoreCase = true
                    )
                    if (htmlStartIdx >= 0) {
                        // Held text is dropped because it is the start of the tag now counted as
                        // code.
                        pendingText.setLength(0)
                        val narrationPart = content.substring(0, htmlStartIdx)
                        if (narrationPart.isNotBlank()) {
                            // The narration buffer is replaced by the full prefix taken from the
                            // accumulated content, which already includes the text sent earlier
                            // piece by piece.
                            htmlBuffer.setLength(0)
                            htmlBuffer.append(narrationPart)
                        }
                        val htmlPart = content.substring(htmlStartIdx)
                        bodyBuffer.append(htmlPart)
                        downstream.emit(ToolCallStart("write_html", "auto"))
                        downstream.emit(CodeDelta(htmlPart, bodyBuffer.toString()))
                    }
                } else if (htmlSeen.element) {
                    // After detection, every delta is code, even text that follows the closing
                    // tag.
                    bodyBuffer.append(delta)
                    downstream.emit(CodeDelta(delta, bodyBuffer.toString()))
                } else {
                    val combined = pendingText.toString() + delta
                    val tagIdx = combined.indexOf('<')
                    if (tagIdx >= 0) {
                        val beforeTag = combined.substring(0, tagIdx)
                        val afterTag = combined.substring(tagIdx)
                        // 尾部可能是尚未收全的 HTML 起始标签，先暂存等待后续 chunk
                        val couldBeHtmlStart = "<!DOCTYPE".startsWith(afterTag, ignoreCase = true) ||
                            "<html".startsWith(afterTag, ignoreCase = true)
                        // The value 9 is the length of "<!DOCTYPE". For example, with nothing
                        // held, the delta "Hi <!DO" sends "Hi " as text and holds "<!DO" until the
                        // next chunk shows whether it completes.
                        if (couldBeHtmlStart && afterTag.length < 9) {
                            if (beforeTag.isNotEmpty()) {
                                htmlBuffer.append(beforeTag)
                                downstream.emit(TextDelta(beforeTag, htmlBuffer.toString()))
                            }
                            pendingText.setLength(0)
                            pendingText.append(afterTag)
                        } else {
                            // Text held from earlier turned out not to be a tag start, so it is
                            // released first to keep the order.
                            if (pendingText.isNotEmpty()) {
                                htmlBuffer.append(pendingText)
                                downstream.emit(
                                    TextDelta(
                                        pendingText.toString(),
                                        htmlBuffer.toString()
                                    )
                                )
                            }
                            pendingText.setLength(0)
                            htmlBuffer.append(delta)
                            downstream.emit(TextDelta(delta, htmlBuffer.toString()))
                        }
                    } else {
                        if (pendingText.isNotEmpty()) {
                            htmlBuffer.append(pendingText)
                            downstream.emit(TextDelta(pendingText.toString(), htmlBuffer.toString()))
                        }
                        pendingText.setLength(0)
                        htmlBuffer.append(delta)
                        downstream.emit(TextDelta(delta, htmlBuffer.toString()))
                    }
                }
            }

            is DoneEvent -> {
                // Text still held at the end becomes narration without a TextDelta being sent.
                finished.element = true
                if (pendingText.isNotEmpty()) {
                    htmlBuffer.append(pendingText)
                    pendingText.setLength(0)
                }
                // Code the narration holds in a fence of the session's language counts too.
                val html = bodyBuffer.toString().trim().ifEmpty { siteWriter.extractHtmlFromText(htmlBuffer.toString()) }
                // The session type's file is written only when some code was received. Narration-only
                // replies skip the write but still complete.
                if (html.isNotEmpty()) {
                    // The file name comes from the agent's coding type.
                    siteWriter.writeHtmlFile(downstream, html, siteWriter.codingType.fileName)
                }
                // Completion is reported before the final result, which carries the narration text
                // and an empty list.
                downstream.emit(CompletionEvent(CompletionStatus.COMPLETED))
                downstream.emit(FinalResult(htmlBuffer.toString(), emptyList()))
            }

            is ErrorEvent2 -> throw Exception(event.message)
        }
    }
}
