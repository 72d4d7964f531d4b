/*
 * Provides two suspend helpers. One fetches a community post and its tag list on the IO dispatcher
 * and writes them into Compose state. The other sends a chat request to an AI provider, wrapping
 * the reply or any non-cancellation error in a Result.
 */
package app.community.ui4

import androidx.compose.runtime.MutableState
import ai.AiApiClient
import app.auth.AuthSuccess
import app.community2.CloudApiClient
import app.community2.CommunityPostItem
import com.brimevo.data.model.AiProvider
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.SavedModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 加载帖子及其列表，加载期间 loading 为 true；请求失败时保留原值
 */
internal suspend fun loadCommunityPosts(
    client: CloudApiClient,
    caseIndex: Int,
    loading: MutableState<Boolean>,
    post: MutableState<CommunityPostItem?>,
    tagList: MutableState<List<app.community2.CommunityPostItem>?>
) {
    loading.value = true
    // The two requests run one after the other, and a non-success result leaves the matching state
    // unchanged. loading is reset only if neither call throws.
    val stime = withContext(Dispatchers.IO) { client.LoginRequestSuccess(caseIndex) }
    when (stime) {
        is AuthSuccess<*> -> {
            post.value = stime.value as CommunityPostItem?
        }

        else -> {}
    }
    val m = withContext(Dispatchers.IO) { client.tagAuth(caseIndex) }
    when (m) {
        is AuthSuccess<*> -> {
            tagList.value = m.value as List<app.community2.CommunityPostItem>?
        }

        else -> {}
    }
    loading.value = false
}

/**
 * AI请求执行函数 - 处理不同提供商的请求逻辑
 *
 * @param config API配置
 * @param client AI API客户端
 * @param model 模型信息
 * @return 请求结果
 */
internal suspend fun requestAiModel(
    config: ApiKeyConfig,
    client: AiApiClient,
    model: SavedModel,
    extra: String,
    stage: Int,
    index: Int
): Result<Any?> {
    return try {
        // A non-blank config baseUrl wins over the provider default, and trailing slashes are
        // stripped, so "host/v1/" becomes "host/v1". If both are null or blank, it returns a
        // failure without calling the client.
        val baseUrl = config.baseUrl?.takeIf { it.isNotBlank() }?.trimEnd('/')
            ?: config.provider.baseUrl.takeIf { it.isNotBlank() }?.trimEnd('/')
            ?: return Result.failure(Exception("未配置API地址"))

        val apiKey = config.apiKey
        val modelId = model.model.id

        Result.success(
            when (config.provider) {
                AiProvider.OPENAI, AiProvider.OPENROUTER -> client.sendChatRequest(
                    stage,
                    index,
                    baseUrl, apiKey, modelId, extra
                )

                // Google uses a separate request without stage and index; every other provider
                // goes through sendChatRequest.
                AiProvider.GOOGLE -> client.sendGoogleRequest(baseUrl, apiKey, modelId, extra)
                else -> client.sendChatRequest(stage, index, baseUrl, apiKey, modelId, extra)
            }
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // A cancelled call is rethrown above and does not land here.
        Result.failure(e)
    }
}
