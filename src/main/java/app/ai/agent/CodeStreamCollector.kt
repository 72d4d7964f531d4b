/*
 * Turns one model response stream of AiEvent values into AgentStreamEvent values for a downstream
 * collector, separating code from prose as it arrives. Code arrives in one of two ways. It can
 * come from write_html tool-call arguments, which are parsed piece by piece and then once more in
 * full when the call completes. It can also come from the plain text, when that text opens a fence
 * in the session's language or, in HTML sessions, starts a raw page. All state lives in the Ref
 * holders, builders and list passed in, so the caller owns it and can read it after collection;
 * htmlBuffer holds the code so far and pendingText the prose so far, and each CodeDelta or
 * TextDelta carries these beside the new piece. Events must arrive in stream order, since each
 * branch depends on flags set by earlier events.
 */
package app.ai.agent

import ai.AiEvent
import ai.DoneEvent
import ai.ErrorEvent
import ai.GeneratingEvent
import ai.TextDeltaEvent
import ai.ThinkingDeltaEvent
import ai.ToolArgumentsDeltaEvent
import ai.ToolCallCompleteEvent
import ai.ToolCallStartEvent
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.brimevo.core.logging.AppLogger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class CodeStreamCollector(
    private val iteration: Ref.IntRef,
    private val downstream: FlowCollector<AgentStreamEvent>,
    private val fullText: StringBuilder,
    private val htmlToolActive: Ref.BooleanRef,
    private val pendingText: StringBuilder,
    private val htmlStarted: Ref.BooleanRef,
    private val inFence: Ref.BooleanRef,
    private val htmlEmitted: Ref.BooleanRef,
    private val htmlBuffer: StringBuilder,
    private val toolName: Ref.ObjectRef<String>,
    private val toolArgs: Ref.ObjectRef<String>,
    private val toolArgBuffer: StringBuilder,
    private val agent: AiCodingAgent,
    private val toolCalls: MutableList<Triple<String, String, String>>,
    private val finished: Ref.BooleanRef
) : FlowCollector<AiEvent> {
    override suspend fun emit(event: AiEvent) {
        when (event) {
            is GeneratingEvent -> {
                // iteration is shared with the caller, so only the first iteration announces
                // GENERATING and later iterations do not repeat it.
                if (iteration.element == 1) {
                    downstream.emit(CompletionEvent(CompletionStatus.GENERATING))
                }
            }

            is ThinkingDeltaEvent -> {
                // Only thinking text is added to fullText in this collector; answer text goes to
                // pendingText instead.
                fullText.append(event.delta)
                downstream.emit(ThinkingDelta(event.delta, event.accumulated))
            }

            is TextDeltaEvent -> {
                val chunk = event.delta
                val accumulated = event.accumulated
                // During a write_html or edit_html call no fence or page detection runs, so text
                // that looks like code cannot open a second code stream.
                if (htmlToolActive.element) {
                    // While an HTML tool call is running, text goes to the plain text stream
                    pendingText.append(chunk)
                    downstream.emit(TextDelta(chunk, pendingText.toString()))
                    return
                }
                // Detection scans the whole accumulated text until code starts; nothing here sets
                // htmlStarted back to false, so once one block has closed, a later fence in the
                // answer is passed on as plain text.
                if (!htmlStarted.element) {
                    // Detect code written directly in the text (fenced in the session type's language,
                    // or a raw page) and stream it as code
                    val page = agent.codingType.language == "html"
                    // Example: with fence tags kotlin and kt and the text "Here:\n```kotlin\nfun",
                    // the tag is kotlin; if no tag matches, the search falls back to a fence
                    // tagged html.
                    val fenceTag = agent.codingType.fenceTags.firstOrNull { accumulated.contains("```$it", ignoreCase = true) } ?: "html"
                    val htmlFenceStart = accumulated.indexOf("```$fenceTag", ignoreCase = true)
                    // A bare fence counts only in HTML sessions, and only when what follows it
                    // starts with a doctype, html, head or body tag; otherwise the result is -1.
                    val plainFenceStart = accumulated.indexOf("```").takeIf { idx ->
                        if (idx >= 0 && page) {
                            val afterFence = accumulated.substring(idx + 3).trim()
                            afterFence.startsWith("<!DOCTYPE", ignoreCase = true) ||
                                    afterFence.startsWith("<html", ignoreCase = true) ||
                                    afterFence.startsWith("<head", ignoreCase = true) ||
                                    afterFence.startsWith("<body", ignoreCase = true)
                        } else false
                    } ?: -1
                    // A tagged fence wins over a bare one whenever both are present.
                    val fenceStart = when {
                        htmlFenceStart >= 0 -> htmlFenceStart
                        plainFenceStart >= 0 -> plainFenceStart
                        else -> -1
                    }
                    // Skips the backticks plus the tag, so "```html" gives an offset of 7, and a
                    // bare fence gives 3.
                    val fenceOffset = if (htmlFenceStart >= 0) 3 + fenceTag.length else 3
                    if (fenceStart >= 0) {
                        htmlStarted.element = true
                        inFence.element = true
                        // The synthetic ToolCallStart is sent at most once, and a real tool call
                        // start also sets htmlEmitted, which suppresses it.
                        if (!htmlEmitted.element) {
                            htmlEmitted.element = true
                            downstream.emit(ToolCallStart("write_html", "text-stream"))
                        }
                        // Prose before the fence goes out first, so downstream sees the text and
                        // the code in the order they were written.
                        emitTextBefore(accumulated.substring(0, fenceStart))
                        val htmlStart = fenceStart + fenceOffset
                        // Skips the line break that ends the fence line, so the code begins at its
                        // first real character.
                        val actualStart = if (htmlStart < accumulated.length && accumulated[htmlStart] == '\n') {
                            htmlStart + 1
                        } else htmlStart
                        if (actualStart < accumulated.length) {
                            var htmlPart = accumulated.substring(actualStart)
                            var tail = ""
                            // Both fences may already be in the accumulated text; in that case the
                            // code stops at the closing fence and the rest becomes prose.
                            val closeIdx = htmlPart.indexOf("```")
                            if (closeIdx >= 0) {
                                inFence.element = false
                                tail = htmlPart.substring(closeIdx + 3)
                                htmlPart = htmlPart.substring(0, closeIdx)
                            }
                            if (htmlPart.isNotEmpty()) {
                                // The buffer is replaced rather than extended, because htmlPart is
                                // derived from the full accumulated text.
                                htmlBuffer.clear()
                                htmlBuffer.append(htmlPart)
                                downstream.emit(CodeDelta(htmlPart, htmlBuffer.toString()))
                            }
                            // A tail made only of whitespace is dropped and is not added to
                            // pendingText.
                            if (tail.isNotBlank()) {
                                pendingText.append(tail)
                                downstream.emit(TextDelta(tail, pendingText.toString()))
                            }
                        }
                        return
                    }
                    val docType = accumulated.indexOf("<!DOCTYPE", ignoreCase = true)
                    val plainHtml = accumulated.indexOf("<html", ignoreCase = true)
                    // Only HTML sessions look for a raw page, and the earlier marker wins: a
                    // doctype at index 10 and an html tag at 25 start the page at 10.
                    val htmlTagStart = if (!page) -1 else if (docType >= 0 && plainHtml >= 0) {
                        minOf(docType, plainHtml)
                    } else if (docType >= 0) docType else if (plainHtml >= 0) plainHtml else -1
                    if (htmlTagStart >= 0) {
                        htmlStarted.element = true
                        inFence.element = true
                        if (!htmlEmitted.element) {
                            htmlEmitted.element = true
                            downstream.emit(ToolCallStart("write_html", "text-stream"))
                        }
                        emitTextBefore(accumulated.substring(0, htmlTagStart))
                        // The buffer is cleared first, so rawHtml looks for the closing tag in
                        // this page alone.
                        htmlBuffer.clear()
                        rawHtml(accumulated.substring(htmlTagStart))
                        return
                    }
                }
                // A raw page (no fence in the text) ends with its closing html tag.
                if (inFence.element && !accumulated.contains("```")) {
                    // Fenced code always leaves its opening backticks in the accumulated text, so
                    // this branch only ever sees raw pages.
                    rawHtml(chunk)
                    return
                }
                if (inFence.element) {
                    val previous = htmlBuffer.length
                    // The search starts two characters back, to catch a closing fence split across
                    // chunks. Example: the buffer of length L ends in two backticks and the chunk
                    // is "`\nDone"; splitIdx is L-2, the buffer is cut to L-2, and "\nDone"
                    // becomes text.
                    val splitIdx = (htmlBuffer.toString() + chunk).indexOf("```", maxOf(0, previous - 2))
                    if (splitIdx in 0 until previous) {
                        // The closing fence began in an earlier chunk: its backticks leave the code.
                        htmlBuffer.setLength(splitIdx)
                        // An empty delta with the shortened buffer tells downstream to drop the
                        // backticks it already received as code.
                        downstream.emit(CodeDelta("", htmlBuffer.toString()))
                        inFence.element = false
                        val text = chunk.substring(splitIdx + 3 - previous)
                        if (text.isNotBlank()) {
                            pendingText.append(text)
                            downstream.emit(TextDelta(text, pendingText.toString()))
                        }
                        return
                    }
                    // The whole closing fence lies inside this chunk.
                    if (chunk.contains("```")) {
                        val htmlPart = chunk.substringBefore("```", chunk)
                        if (htmlPart.isNotEmpty()) {
                            htmlBuffer.append(htmlPart)
                            downstream.emit(CodeDelta(htmlPart, htmlBuffer.toString()))
                        }
                        inFence.element = false
                        // Only what follows the closing fence is text; what precedes it was code.
                        val text = chunk.substringAfter("```")
                        if (text.isNotBlank()) {
                            pendingText.append(text)
                            downstream.emit(TextDelta(text, pendingText.toString()))
                        }
                        return
                    }
                    htmlBuffer.append(chunk)
                    downstream.emit(CodeDelta(chunk, htmlBuffer.toString()))
                } else {
                    pendingText.append(chunk)
                    downstream.emit(TextDelta(chunk, pendingText.toString()))
                }
            }

            is ToolCallStartEvent -> {
                AppLogger.d("AiCodingAgent", "Tool call started: ${event.toolName}")
                toolName.element = event.toolName
                // toolArgs holds the call id while the call runs.
                toolArgs.element = event.toolCallId
                toolArgBuffer.clear()
                // Marks code as announced, so text detection will not send its own synthetic
                // write_html start afterwards.
                htmlEmitted.element = true
                downstream.emit(ToolCallStart(event.toolName, event.toolCallId))
                // Both tools divert text to the prose stream, but only write_html streams code
                // from its arguments below.
                if (event.toolName == "write_html" || event.toolName == "edit_html") {
                    htmlToolActive.element = true
                    htmlBuffer.clear()
                }
            }

            is ToolArgumentsDeltaEvent -> {
                val accumulated = event.accumulated
                // accumulated is the full argument JSON so far, so the buffer is replaced on every
                // delta.
                toolArgBuffer.clear()
                toolArgBuffer.append(accumulated)
                if (toolName.element == "write_html" && htmlToolActive.element) {
                    val extracted = AiCodingAgent.extractHtmlFromPartialJson(accumulated)
                    if (extracted.isNotEmpty() && extracted != htmlBuffer.toString()) {
                        // When the new extraction extends the old one, only the suffix is sent; a
                        // buffer of "<html><he" and an extraction of "<html><head>" give "ad>".
                        // Any other change resends the whole extraction.
                        val delta = if (htmlBuffer.isNotEmpty() && extracted.startsWith(htmlBuffer.toString())) {
                            extracted.substring(htmlBuffer.length)
                        } else {
                            extracted
                        }
                        htmlBuffer.clear()
                        htmlBuffer.append(extracted)
                        if (delta.isNotEmpty()) {
                            downstream.emit(CodeDelta(delta, htmlBuffer.toString()))
                        }
                    }
                }
            }

            is ToolCallCompleteEvent -> {
                AppLogger.d(
                    "AiCodingAgent",
                    "Tool call complete: ${event.toolName}, args length: ${event.arguments.length}"
                )
                // Every finished call is kept as its name, id and raw arguments for the caller.
                toolCalls += Triple(event.toolName, event.toolCallId, event.arguments)
                if (event.toolName == "write_html") {
                    var remaining = ""
                    val arguments = event.arguments
                    if (arguments.isNotBlank()) {
                        val trimmedArgs = arguments.trim()
                        try {
                            // The final HTML is read from the html key, then content, then code;
                            // anything that is not a JSON object yields null.
                            val parsed = JsonParser.parseString(trimmedArgs).let { element ->
                                if (element !is JsonObject) return@let null
                                val obj = element.asJsonObject
                                obj.get("html")?.asString ?: obj.get("content")?.asString ?: obj.get("code")?.asString
                            }
                            if (!parsed.isNullOrBlank()) {
                                remaining = parsed
                            }
                        } catch (e: Exception) {
                            // Invalid JSON, or a key whose value is not a plain string, lands here
                            // and leaves remaining empty.
                            AppLogger.d("AiCodingAgent", "JSON parse failed, trying incremental extraction: ${e.message}")
                        }
                        // Fall back to extracting HTML from the raw arguments
                        if (remaining.isEmpty()) {
                            remaining = AiCodingAgent.extractHtmlFromPartialJson(trimmedArgs)
                        }
                    }
                    if (remaining.isNotEmpty()) {
                        htmlBuffer.clear()
                        htmlBuffer.append(remaining)
                        // An empty delta with the complete code lets downstream replace whatever
                        // it built up from the partial deltas.
                        downstream.emit(CodeDelta("", htmlBuffer.toString()))
                    }
                    // Ends the tool phase, so later text deltas go through detection again.
                    htmlToolActive.element = false
                }
                toolName.element = ""
                toolArgs.element = ""
                toolArgBuffer.clear()
            }

            is DoneEvent -> {
                // Only records completion; no event is sent downstream.
                finished.element = true
            }

            is ErrorEvent -> {
                // A stream error becomes an exception, which aborts the collection of the upstream
                // flow.
                throw Exception(event.message)
            }

            else -> {}
        }
    }

    /**
     * The text before the code that this chunk brought: what the text stream already holds (earlier chunks) is
     * not added again.
     */
    private suspend fun emitTextBefore(beforeText: String) {
        // Example: with pendingText "Here is" and beforeText "Here is the page:\n", only " the
        // page:\n" is sent; if beforeText does not start with pendingText, all of it is sent.
        val text = if (beforeText.startsWith(pendingText)) beforeText.substring(pendingText.length) else beforeText
        if (text.isNotBlank()) {
            pendingText.append(text)
            downstream.emit(TextDelta(text, pendingText.toString()))
        }
    }

    /** More of a raw page: up to its closing html tag it is code, after it text (and code mode ends). */
    private suspend fun rawHtml(part: String) {
        val whole = htmlBuffer.toString() + part
        val end = whole.indexOf("</html>", ignoreCase = true)
        // end indexes into buffer plus part, so the code taken from part reaches the end of the
        // closing tag. Example: a 23-character buffer "<html><body></body></ht" and the part
        // "ml>\nDone" put end at 19, giving 19+7-23 = 3 characters, "ml>".
        val code = if (end >= 0) part.substring(0, maxOf(0, end + 7 - htmlBuffer.length)) else part
        if (code.isNotEmpty()) {
            htmlBuffer.append(code)
            downstream.emit(CodeDelta(code, htmlBuffer.toString()))
        }
        if (end >= 0) {
            inFence.element = false
            // What is left after the closing tag is prose, and it is sent only if it is not blank.
            val text = part.substring(code.length)
            if (text.isNotBlank()) {
                pendingText.append(text)
                downstream.emit(TextDelta(text, pendingText.toString()))
            }
        }
    }
}
