/*
 * Continues development in an existing session and reports every outcome as ChatEvent values on
 * the given collector. It reads the current API keys and saved models, resolves the model, and
 * emits ErrorState and stops early when a key or model is missing. It then fills
 * agent.sessionContent from previousContent or from the session's manifest before any generation
 * runs. A SessionRunner is tried first with mode 0 unless the model id matches the code-only list.
 * On timeout or failure, a second SessionRunner runs with mode 1. Coroutine cancellation is always
 * rethrown; other errors become ErrorState events.
 */
package app.ai.agent

import com.brimevo.core.i18n.Strings
import com.brimevo.core.logging.AppLogger
import com.brimevo.data.model.SavedModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout

/**
 * 在已有会话中继续开发，结果通过 collector 发出。
 * 支持工具调用的模型先尝试工具调用模式，失败、超时或不支持时使用简单流模式。
 *
 * @param requirement 用户开发需求
 * @param sessionId 之前项目会话的ID
 * @param model 指定的模型，可为空
 * @param previousContent 之前会话的内容
 * @param config 会话配置
 * @param collector 接收开发事件的收集器
 */
suspend fun developWithStream(
    agent: AiCodingAgent,
    requirement: String,
    sessionId: String,
    model: SavedModel?,
    previousContent: String?,
    config: SessionConfig,
    collector: FlowCollector<ChatEvent>
) {
    try {
        AppLogger.d("AiCodingAgent", "developWithStream started with requirement: ${requirement.take(100)}, sessionId: $sessionId")
        // The session id is stored on the agent before the config checks, so it is updated even
        // when an early ErrorState return follows.
        agent.sessionId = sessionId

        // first() takes a single snapshot of each settings flow rather than observing later
        // changes.
        val apiKeys = agent.configManager.apiKeys.first()
        val chatSources = agent.configManager.savedModels.first()

        if (apiKeys.isEmpty()) {
            collector.emit(ErrorState("请先在 AI 设置中配置 API Key"))
            return
        }

        // 解析实际使用的模型
        val effectiveModel = AiCodingAgent.resolveModel(agent, model, chatSources)

        if (effectiveModel == null) {
            collector.emit(ErrorState("请先在 AI 设置中添加并保存模型"))
            return
        }

        AppLogger.d("AiCodingAgent", "Using model: ${effectiveModel.model.id}")

        val apiKey = apiKeys.find { it.id == effectiveModel.apiKeyId }

        if (apiKey == null) {
            collector.emit(ErrorState("找不到模型对应的 API Key"))
            return
        }

        // 发出生成中状态
        collector.emit(CompletionEvent(CompletionStatus.GENERATING))

        // 在生成开始前加载现有的项目内容以提供上下文
        if (!previousContent.isNullOrBlank()) {
            // 如果有内容则使用
            agent.sessionContent = previousContent
        } else {
            // 否则从会话的 manifest 中加载内容
            val manifest = agent.contextManager.findManifestFile(sessionId)
            // With no manifest, sessionContent is cleared.
            if (manifest != null) {
                val files = agent.contextManager.loadContent(sessionId, manifest.version)
                // A null load result is stored as an empty string, so sessionContent is never left
                // holding another session's text.
                agent.sessionContent = files ?: ""
            } else {
                agent.sessionContent = ""
            }
        }

        val modelId = effectiveModel.model.id.lowercase()
        val provider = apiKey.provider.name.lowercase()
        val baseUrl = (apiKey.baseUrl ?: "").lowercase()

        // 此列表中的仅代码模型不支持工具调用
        val unsupportedModelsV1 = listOf(
            "deepseek-coder",
            "deepseek-coder-v2",
            "yi-coder",
            "codestral"
        )

        // Matching is by substring on the lowercased id. For example, "deepseek-coder-v2-instruct"
        // contains "deepseek-coder", so it yields false and only the simple mode runs.
        val supportsToolCalling = !unsupportedModelsV1.any { modelId.contains(it) }

        AppLogger.d("AiCodingAgent", "Model: $modelId, Provider: $provider, BaseUrl: $baseUrl, SupportsToolCalling: $supportsToolCalling")

        // Starting as true for unsupported models lets the check below fall straight through to
        // the simple-mode run.
        var useFallback = !supportsToolCalling
        var lastError: String? = null

        if (!supportsToolCalling) {
            AppLogger.d("AiCodingAgent", "Skipping tool calling mode (not supported), using simple mode directly")
        } else {
            try {
                // Each attempt gets its own 120000 ms (two minute) budget, so a timed-out tool
                // call followed by a slow fallback can take about four minutes.
                withTimeout(120000L) {
                    @Suppress("UNCHECKED_CAST")
                    SessionRunner(agent, requirement, config, effectiveModel, apiKey, collector as FlowCollector<Any?>, 0).invoke(this)
                }
            } catch (e: TimeoutCancellationException) {
                AppLogger.w("AiCodingAgent", "Tool calling timeout, falling back to simple mode")
                lastError = "请求超时"
                useFallback = true
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                AppLogger.w("AiCodingAgent", "Tool calling failed: ${e.message}, falling back to simple mode")
                lastError = e.message
                useFallback = true
            }
        }

        // A tool-calling run that finishes without throwing ends the call here, and the simple
        // mode never runs.
        if (!useFallback) {
            return
        }

        AppLogger.d("AiCodingAgent", "Using simple stream mode as fallback")
        try {
            withTimeout(120000L) {
                @Suppress("UNCHECKED_CAST")
                SessionRunner(agent, requirement, config, effectiveModel, apiKey, collector as FlowCollector<Any?>, 1).invoke(this)
            }
        } catch (e: TimeoutCancellationException) {
            collector.emit(ErrorState(Strings.requestTimeoutRetry))
        } catch (e: Exception) {
            // The fallback's own error message wins. If it has none, the earlier tool-calling
            // error is used, then the generic unknown-error text.
            val message = e.message ?: lastError ?: Strings.unknownError
            // The message is spliced into the prefix template by replacing its literal "%s"
            // placeholder.
            collector.emit(ErrorState(Strings.errorOccurredPrefix.replace("%s", message)))
        }

    } catch (e: CancellationException) {
        // Rethrowing keeps coroutine cancellation propagating instead of turning it into an error
        // event for the collector.
        throw e
    } catch (e: Exception) {
        AppLogger.e("AiCodingAgent", "Error in developWithStream", e)
        collector.emit(ErrorState(Strings.errorOccurredPrefix.replace("%s", e.message ?: Strings.unknownError)))
    }
}
