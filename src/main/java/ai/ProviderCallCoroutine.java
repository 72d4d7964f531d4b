/*
 * Sends one chat request to the provider chosen by an ApiKeyConfig and reports the outcome as a
 * value instead of throwing. invoke builds a fresh copy through create and runs invokeSuspend.
 * invokeSuspend resolves the endpoint, then dispatches on the provider's enum ordinal to one of
 * AiApiClient's static call helpers, passing the API key, model id, list and temperature. It wraps
 * the helper's return, or any caught exception as a Kotlin failure, in l_2. No step takes a
 * continuation, so the body never suspends.
 */
package ai;

import com.brimevo.data.model.AiModel;
import com.brimevo.data.model.ApiKeyConfig;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.kotlin.l_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;

import java.util.List;

public final class ProviderCallCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiKeyConfig config;
    public final AiApiClient owner;
    public final AiModel model;
    public final List list;
    public final float temperature;

    public ProviderCallCoroutine(ApiKeyConfig apiKeyConfig, AiApiClient aiApiClient, AiModel aiModel, List list, float temperature, Continuation continuation) {
        super(2, continuation);
        this.config = apiKeyConfig;
        this.owner = aiApiClient;
        this.model = aiModel;
        this.list = list;
        this.temperature = temperature;
    }

    @Override // continuations.ContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        ApiKeyConfig apiKeyConfig = this.config;
        AiApiClient aiApiClient = this.owner;
        AiModel aiModel = this.model;
        List list = this.list;
        float temperature = this.temperature;
        return new ProviderCallCoroutine(apiKeyConfig, aiApiClient, aiModel, list, temperature, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ProviderCallCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // continuations.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        Object outcome;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, outside the try, so it propagates instead of
        // becoming a failure result.
        kotlin.ResultKt.throwOnFailure(result);
        try {
            String baseUrl = this.config.getBaseUrl();
            // The configured base URL wins; the provider's default is the fallback
            String endpoint = (baseUrl == null || StringsKt.isBlank(baseUrl))
                ? (StringsKt.isBlank(this.config.getProvider().getBaseUrl())
                ? null
                : StringsKt.trimEnd(this.config.getProvider().getBaseUrl(), '/'))
                : StringsKt.trimEnd(this.config.getBaseUrl(), '/');
            // A missing endpoint returns a failure before any provider is called; its message asks
            // the user to fill in the Base URL in settings.
            if (endpoint == null) {
                return new l_2(kotlin.ResultKt.createFailure(new Exception("未配置API地址，请在设置中填写Base URL")));
            }
            // Ordinals 0, 3, 6, 18, 19 and 28 have their own helpers, and every other ordinal goes
            // to callFallback. Ordinals follow the enum's declaration order, so reordering the
            // provider enum changes which helper runs.
            switch (this.config.getProvider().ordinal()) {
                case 0:
                    outcome = AiApiClient.callPrimary(this.owner, endpoint, this.config.getApiKey(), this.model.getId(), this.list, this.temperature);
                    break;
                case 3:
                    outcome = AiApiClient.callSecondary(this.owner, endpoint, this.config.getApiKey(), this.model.getId(), this.list, this.temperature);
                    break;
                case 6:
                    outcome = AiApiClient.callSenary(this.owner, endpoint, this.config.getApiKey(), this.model.getId(), this.list, this.temperature);
                    break;
                case 18:
                    outcome = AiApiClient.callTertiary(this.owner, endpoint, this.config.getApiKey(), this.model.getId(), this.list, this.temperature);
                    break;
                case 19:
                    outcome = AiApiClient.callQuaternary(this.owner, endpoint, this.config.getApiKey(), this.model.getId(), this.list, this.temperature);
                    break;
                case 28:
                    outcome = AiApiClient.callQuinary(this.owner, endpoint, this.config.getApiKey(), this.model.getId(), this.list, this.temperature);
                    break;
                default:
                    outcome = AiApiClient.callFallback(this.owner, endpoint, this.config.getApiKey(), this.model.getId(), this.list, this.temperature);
                    break;
            }
        } catch (Exception e) {
            outcome = kotlin.ResultKt.createFailure(e);
        }
        return new l_2(outcome);
    }
}
