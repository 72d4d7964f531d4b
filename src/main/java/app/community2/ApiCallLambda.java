/*
 * Runs one authenticated HTTP call per instance against the store API and turns the reply into an
 * AuthSuccess or an AuthError. A caller invokes the lambda with the token and a continuation.
 * invoke then calls create, which makes a fresh copy with the same kind, targetId and api and
 * stores the token on it. invoke then runs that copy's invokeSuspend, which hands off to request.
 * request switches on kind and either builds the call inline or delegates to one of the private
 * helper methods. Every branch makes a blocking execute on api.httpClient and reads the whole body
 * before it checks the status. No branch ever suspends, so the AuthResult comes straight back to
 * the caller, and an IOException from the network reaches the caller unwrapped.
 */
package app.community2;

import app.auth.AuthError;
import app.auth.AuthResult;
import app.auth.AuthSuccess;
import com.google.gson.m_2;
import com.google.gson.p_2;
import com.google.gson.s_2;
import com.google.gson.t_2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import okhttp3.Response;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import okhttp3.Request;
import kotlin.ResultKt;

/**
 * One coroutine body class serves many API calls. kind picks the request, targetId fills the path
 * and token supplies the bearer credential. Every branch reads the response body even on failure,
 * so CloudApiClient.parseErrorMessage gets the server text as well as the status code.
 */
public final class ApiCallLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set once in the constructor and copied by create into each new instance; request switches on
     * it. Values 0 to 21 have their own branches. create turns any other value into 22, which
     * request serves through its default branch. For example, kind 40 or kind -1 both end up in
     * the default branch.
     */
    public final int kind;
    /**
     * Not set by the constructor; only create assigns it, on the copy it returns. Each branch
     * casts it to String for the Authorization header. A non-String argument to invoke fails there
     * with ClassCastException. A null token is not rejected, and it is concatenated into the
     * header as the text "null".
     */
    public Object token;
    /**
     * Each branch concatenates this number into its URL path. ActivationCode, Announcement and
     * UpdateConfig results also store it as the owning app id, instead of reading that id from the
     * JSON.
     */
    public final int targetId;
    /**
     * Supplies httpClient for every call and jsonMediaType for the branches that pass "POST".
     * Error text comes from the static CloudApiClient.Companion.parseErrorMessage, not from this
     * instance.
     */
    public final CloudApiClient api;
    /**
     * The arity 2 passed to SuspendLambda matches Function2, whose two arguments are the token and
     * the continuation. Nothing here sets token. An instance built directly and run without going
     * through create would therefore send a header built from a null token.
     */
    public ApiCallLambda(final int targetId, final CloudApiClient api, Continuation continuation, final int kind) {
        super(2,
              continuation);
        this.kind = kind;
        this.targetId = targetId;
        this.api = api;
    }

    /**
     * Kind 15: per-country user counts for app targetId. A missing "data" array falls back to
     * kotlin.collections.CollectionsKt.emptyList(), and so does a country without "regions". Absent names and codes become
     * "", counts 0 and percentages 0.0.
     */
    private final Object loadGeoStats(Object obj) throws java.io.IOException {
        // The flow here matches an inline branch of request. The only difference is that the
        // success body is parsed as a list of countries, each with its own list of regions.
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        final String str = (String) token;
        final androidx.recyclerview.widget.b_2 builder = new androidx.recyclerview.widget.b_2(1);
        builder.I("https://api.store.example/api/v1/app-store/apps/" + targetId + "/users/geo");
        builder.w("Authorization", "Bearer " + str);
        builder.p();
        final Request request = builder.g();
        // execute blocks the calling thread until the reply arrives. An IOException here leaves
        // loadGeoStats, and invokeSuspend rethrows it unchanged, so the caller must run this off
        // any thread that must not block.
        final Response response = api.httpClient.newCall(request).execute();
        final ResponseBody body = response.body();
        // The body is read once into text before the status check. A reply with no body leaves
        // text as "", which then reaches parseErrorMessage on a failure.
        String text = "";
        if (body != null) {
            text = body.string();
        }
        if (response.isSuccessful()) {
            // Parsing happens only for a success status, so an error body is never parsed here and
            // cannot throw from the parser.
            final m_2 countryArray = eh.a_2.Q(text).r().A("data");
            List stats = kotlin.collections.CollectionsKt.emptyList();
            if (countryArray != null) {
                // The list is sized to the element count of the same collection the loop walks,
                // and it keeps the server's country order.
                final ArrayList list = new ArrayList<>(countryArray.r.size());
                for (final Object item : countryArray.r) {
                    final t_2 country = ((p_2) item).r();
                    final p_2 countryField = country.z("country");
                    final String countryText = countryField != null ? countryField.u() : null;
                    final String countryName = countryText == null ? "" : countryText;
                    final p_2 codeField = country.z("country_code");
                    final String codeText = codeField != null ? codeField.u() : null;
                    final String countryCode = codeText == null ? "" : codeText;
                    final p_2 countField = country.z("count");
                    final int count = countField != null ? countField.o() : 0;
                    final p_2 percentageField = country.z("percentage");
                    // Example: the element {"country":"X","count":5} becomes GeoCountryStat("X",
                    // "", 5, 0.0, emptyList), because country_code, percentage and regions are all
                    // absent.
                    final float percentage = percentageField != null ? percentageField.k() : 0.0F;
                    final m_2 regionArray = country.A("regions");
                    List regions;
                    if (regionArray != null) {
                        final ArrayList regionList = new ArrayList<>(regionArray.r.size());
                        for (final Object regionItem : regionArray.r) {
                            final t_2 region = ((p_2) regionItem).r();
                            final p_2 regionField = region.z("region");
                            final String regionText = regionField != null ? regionField.u() : null;
                            final p_2 regionCountField = region.z("count");
                            final p_2 regionPercentageField = region.z("percentage");
                            // Each region applies the same defaults as a country, "" for its name,
                            // 0 for count and 0.0 for percentage, so a region entry with no fields
                            // still yields an entry.
                            regionList.add(new GeoRegionStat(regionText == null ? "" : regionText,
                                    regionCountField != null ? regionCountField.o() : 0,
                                    regionPercentageField != null ? regionPercentageField.k() : 0.0F));
                        }
                        regions = regionList;
                    } else {
                        regions = kotlin.collections.CollectionsKt.emptyList();
                    }
                    list.add(new GeoCountryStat(countryName, countryCode, count, percentage, regions));
                }
                stats = list;
            }
            return new AuthSuccess(stats);
        }
        // Any non-success status lands here, with the status code and the raw body text, which may
        // be "".
        return new AuthError(CloudApiClient.Companion.parseErrorMessage(response.code(), text));
    }

    /**
     * Kind 18 passes "POST" for the notifications/read/{id} path, with a body value built from an
     * empty string and jsonMediaType. On success it returns Unit.INSTANCE, so the caller learns
     * only that the status was a success. The body is still read so that a failure can report the
     * server's text.
     */
    private final Object markNotificationRead(Object obj) throws java.io.IOException {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        final String str = (String) token;
        final androidx.recyclerview.widget.b_2 builder = new androidx.recyclerview.widget.b_2(1);
        builder.I("https://api.store.example/api/v1/notifications/read/" + targetId);
        builder.w("Authorization", "Bearer " + str);
        final MediaType mediaType = api.jsonMediaType;
        String text = "";
        // The same "POST" step with a body built from an empty string appears in kinds 0, 5, 16,
        // 17, 20 and 21.
        builder.A("POST", app.ui.c0_2.P("", mediaType));
        final Request request = builder.g();
        final Response response = api.httpClient.newCall(request).execute();
        final ResponseBody body = response.body();
        if (body != null) {
            text = body.string();
        }
        if (response.isSuccessful()) {
            return new AuthSuccess(Unit.INSTANCE);
        }
        return new AuthError(CloudApiClient.Companion.parseErrorMessage(response.code(), text));
    }

    /**
     * Kind 19 targets the user/devices/{id} path using the same static builder step as kinds 1 to
     * 4 and the default branch. It is the only branch whose success string can come from the
     * server.
     */
    private final Object unbindDevice(Object obj) throws java.io.IOException {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        final String str = (String) token;
        final androidx.recyclerview.widget.b_2 builder = new androidx.recyclerview.widget.b_2(1);
        builder.I("https://api.store.example/api/v1/user/devices/" + targetId);
        builder.w("Authorization", "Bearer " + str);
        // This static call on the builder takes the place of the "POST" step that other branches
        // use. Kinds 1, 2, 3, 4 and the default branch use it as well.
        androidx.recyclerview.widget.b_2.k(builder);
        final Request request = builder.g();
        final Response response = api.httpClient.newCall(request).execute();
        final ResponseBody body = response.body();
        String text = "";
        if (body != null) {
            text = body.string();
        }
        if (response.isSuccessful()) {
            // On success the body is parsed and its top-level "message" is returned. When
            // "message" is absent, the fixed fallback string on the next line is used instead. For
            // example, {"message":"ok"} gives AuthSuccess("ok").
            final p_2 messageField = eh.a_2.Q(text).r().z("message");
            final String messageText = messageField != null ? messageField.u() : null;
            final String message = messageText == null ? "\u8bbe\u5907\u5df2\u89e3\u7ed1" : messageText;
            return new AuthSuccess(message);
        }
        final String error = CloudApiClient.Companion.parseErrorMessage(response.code(), text);
        return new AuthError(error);
    }

    /**
     * Kind 20 passes "POST" to the community/posts/{id}/share path. Like kind 18, it returns
     * Unit.INSTANCE on success and ignores the success body.
     */
    private final Object sharePost(Object obj) throws java.io.IOException {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        final String str = (String) token;
        final androidx.recyclerview.widget.b_2 builder = new androidx.recyclerview.widget.b_2(1);
        builder.I("https://api.store.example/api/v1/community/posts/" + targetId + "/share");
        builder.w("Authorization", "Bearer " + str);
        final MediaType mediaType = api.jsonMediaType;
        String text = "";
        builder.A("POST", app.ui.c0_2.P("", mediaType));
        final Request request = builder.g();
        final Response response = api.httpClient.newCall(request).execute();
        final ResponseBody body = response.body();
        if (body != null) {
            text = body.string();
        }
        if (response.isSuccessful()) {
            return new AuthSuccess(Unit.INSTANCE);
        }
        return new AuthError(CloudApiClient.Companion.parseErrorMessage(response.code(), text));
    }

    /**
     * Kind 21 is a POST to community/posts/{id}/like and returns PostLikeState, not the
     * PostLikeState used by kinds 16 and 17. liked starts true and is cleared unless data holds a
     * liked value that is present and true. like_count defaults to 0, so a response without data
     * gives PostLikeState(false, 0).
     */
    private final Object likePost(Object obj) throws java.io.IOException {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        final String str = (String) token;
        // liked starts true only so that the single condition below can clear it. Its final value
        // is decided entirely by that check.
        boolean liked = true;
        final androidx.recyclerview.widget.b_2 builder = new androidx.recyclerview.widget.b_2(1);
        builder.I("https://api.store.example/api/v1/community/posts/" + targetId + "/like");
        builder.w("Authorization", "Bearer " + str);
        final MediaType mediaType = api.jsonMediaType;
        String text = "";
        builder.A("POST", app.ui.c0_2.P("", mediaType));
        final Request request = builder.g();
        final Response response = api.httpClient.newCall(request).execute();
        final ResponseBody body = response.body();
        if (body != null) {
            text = body.string();
        }
        if (response.isSuccessful()) {
            // The lookup reads "data" as an object and may give null. The checks below handle that
            // null rather than dereferencing it.
            final t_2 data = eh.a_2.Q(text).r().B("data");
            int likeCount = 0;
            p_2 likedField;
            // Short-circuit order matters. The data null check runs first so that z is never
            // called on null, and then the field null check guards h. Example: data
            // {"liked":true,"like_count":7} gives PostLikeState(true, 7), while data
            // {"like_count":3} gives PostLikeState(false, 3).
            if (data == null || (likedField = data.z("liked")) == null || !likedField.h()) {
                liked = false;
            }
            if (data != null) {
                final p_2 likeCountField = data.z("like_count");
                if (likeCountField != null) {
                    likeCount = likeCountField.o();
                }
            }
            final PostLikeState state = new PostLikeState(liked, likeCount);
            return new AuthSuccess(state);
        }
        final String error = CloudApiClient.Companion.parseErrorMessage(response.code(), text);
        return new AuthError(error);
    }

    /**
     * Builds a new instance rather than changing this one, so a single template lambda can be
     * invoked many times, each call with its own token. The new instance keeps targetId, api and
     * this kind, and its token is set to obj before it is returned.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The arms differ only in the kind literal they pass. Any added kind needs its own arm
        // here, or it falls into default and becomes kind 22.
        switch (this.kind) {
            case 0:
                Object lambda = new ApiCallLambda(targetId, api, continuation, 0);
                ((ApiCallLambda) lambda).token = obj;
                return (Continuation) lambda;
            case 1:
                Object lambda1 = new ApiCallLambda(targetId, api, continuation, 1);
                ((ApiCallLambda) lambda1).token = obj;
                return (Continuation) lambda1;
            case 2:
                Object lambda2 = new ApiCallLambda(targetId, api, continuation, 2);
                ((ApiCallLambda) lambda2).token = obj;
                return (Continuation) lambda2;
            case 3:
                Object lambda3 = new ApiCallLambda(targetId, api, continuation, 3);
                ((ApiCallLambda) lambda3).token = obj;
                return (Continuation) lambda3;
            case 4:
                Object lambda4 = new ApiCallLambda(targetId, api, continuation, 4);
                ((ApiCallLambda) lambda4).token = obj;
                return (Continuation) lambda4;
            case 5:
                Object lambda5 = new ApiCallLambda(targetId, api, continuation, 5);
                ((ApiCallLambda) lambda5).token = obj;
                return (Continuation) lambda5;
            case 6:
                Object lambda6 = new ApiCallLambda(targetId, api, continuation, 6);
                ((ApiCallLambda) lambda6).token = obj;
                return (Continuation) lambda6;
            case 7:
                Object lambda7 = new ApiCallLambda(targetId, api, continuation, 7);
                ((ApiCallLambda) lambda7).token = obj;
                return (Continuation) lambda7;
            case 8:
                Object lambda8 = new ApiCallLambda(targetId, api, continuation, 8);
                ((ApiCallLambda) lambda8).token = obj;
                return (Continuation) lambda8;
            case 9:
                Object lambda9 = new ApiCallLambda(targetId, api, continuation, 9);
                ((ApiCallLambda) lambda9).token = obj;
                return (Continuation) lambda9;
            case 10:
                Object lambda10 = new ApiCallLambda(targetId, api, continuation, 10);
                ((ApiCallLambda) lambda10).token = obj;
                return (Continuation) lambda10;
            case 11:
                Object lambda11 = new ApiCallLambda(targetId, api, continuation, 11);
                ((ApiCallLambda) lambda11).token = obj;
                return (Continuation) lambda11;
            case 12:
                Object lambda12 = new ApiCallLambda(targetId, api, continuation, 12);
                ((ApiCallLambda) lambda12).token = obj;
                return (Continuation) lambda12;
            case 13:
                Object lambda13 = new ApiCallLambda(targetId, api, continuation, 13);
                ((ApiCallLambda) lambda13).token = obj;
                return (Continuation) lambda13;
            case 14:
                Object lambda14 = new ApiCallLambda(targetId, api, continuation, 14);
                ((ApiCallLambda) lambda14).token = obj;
                return (Continuation) lambda14;
            case 15:
                Object lambda15 = new ApiCallLambda(targetId, api, continuation, 15);
                ((ApiCallLambda) lambda15).token = obj;
                return (Continuation) lambda15;
            case 16:
                Object lambda16 = new ApiCallLambda(targetId, api, continuation, 16);
                ((ApiCallLambda) lambda16).token = obj;
                return (Continuation) lambda16;
            case 17:
                Object lambda17 = new ApiCallLambda(targetId, api, continuation, 17);
                ((ApiCallLambda) lambda17).token = obj;
                return (Continuation) lambda17;
            case 18:
                Object lambda18 = new ApiCallLambda(targetId, api, continuation, 18);
                ((ApiCallLambda) lambda18).token = obj;
                return (Continuation) lambda18;
            case 19:
                Object lambda19 = new ApiCallLambda(targetId, api, continuation, 19);
                ((ApiCallLambda) lambda19).token = obj;
                return (Continuation) lambda19;
            case 20:
                Object lambda20 = new ApiCallLambda(targetId, api, continuation, 20);
                ((ApiCallLambda) lambda20).token = obj;
                return (Continuation) lambda20;
            case 21:
                Object lambda21 = new ApiCallLambda(targetId, api, continuation, 21);
                ((ApiCallLambda) lambda21).token = obj;
                return (Continuation) lambda21;
            default:
                // Every kind above 21, and every negative kind, is rewritten to 22 here. From then
                // on, request serves them all through its default branch.
                Object lambda22 = new ApiCallLambda(targetId, api, continuation, 22);
                ((ApiCallLambda) lambda22).token = obj;
                return (Continuation) lambda22;
        }
    }

    /**
     * Every kind takes the same path. It creates a copy bound to obj and the given continuation,
     * then runs that copy's body once with Unit.INSTANCE as the resume value. obj must be the
     * token String, because each branch casts it.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is cast to Continuation before any network work starts, so a wrong type fails with
        // ClassCastException and no request is sent. The value returned is the AuthResult from the
        // copy's invokeSuspend.
        switch (this.kind) {
            case 0:
                return ((ApiCallLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ApiCallLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ApiCallLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((ApiCallLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((ApiCallLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((ApiCallLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((ApiCallLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((ApiCallLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((ApiCallLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((ApiCallLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((ApiCallLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((ApiCallLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((ApiCallLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((ApiCallLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((ApiCallLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((ApiCallLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((ApiCallLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((ApiCallLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 18:
                return ((ApiCallLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 19:
                return ((ApiCallLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 20:
                return ((ApiCallLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 21:
                return ((ApiCallLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ApiCallLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * The result of request is returned as is. Runtime exceptions from parsing or from the casts
     * pass through untouched; only the checked IOException goes through rethrow.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // The request's IOException leaves unchanged, as from the Kotlin form of this body.
        try {
            return request(obj);
        } catch (java.io.IOException e) {
            // rethrow never returns normally. The throw keyword only tells the compiler that the
            // method ends here.
            throw ApiCallLambda.<RuntimeException>rethrow(e);
        }
    }

    /**
     * The cast to E is unchecked and erased, so at run time nothing is converted and e is thrown
     * as is. Choosing RuntimeException for E lets invokeSuspend throw a checked IOException
     * without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable e) throws E {
        throw (E) e;
    }

    /**
     * A lookup that tolerates a null object. It is used only by kind 14, so a reply with no "data"
     * object maps every field there to its default instead of failing.
     */
    private static p_2 fieldOf(final t_2 data, final String name) {
        return data != null ? data.z(name) : null;
    }

    /**
     * Inline branches follow the same order: check the resume value, cast the token, set the URL
     * and Authorization header, apply the method step, build and execute the call, read the body,
     * then branch on the status. Kinds 15, 18, 19, 20 and 21 delegate to the helper methods above
     * instead.
     */
    private Object request(Object obj) throws java.io.IOException {
        switch (this.kind) {
            case 0: {
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows only if obj is a failed Result. invoke always passes
                // Unit.INSTANCE, so on that path it returns and the request goes ahead.
                ResultKt.throwOnFailure(obj);
                final String str = (String) token;
                final androidx.recyclerview.widget.b_2 builder = new androidx.recyclerview.widget.b_2(1);
                // Kind 0 passes "POST" to the community/modules/{id}/favorite path.
                builder.I("https://api.store.example/api/v1/community/modules/" + targetId + "/favorite");
                builder.w("Authorization", "Bearer " + str);
                builder.A("POST", app.ui.c0_2.P("", api.jsonMediaType));
                final Request request = builder.g();
                // Same blocking execute as in every branch, and an IOException takes the same
                // unchecked path out through invokeSuspend.
                final Response response = api.httpClient.newCall(request).execute();
                final ResponseBody body = response.body();
                String text = "";
                if (body != null) {
                    text = body.string();
                }
                AuthResult result;
                if (response.isSuccessful()) {
                    // On success a fixed string is returned and the body text is ignored, so any
                    // fields the server sends back are dropped.
                    result = new AuthSuccess("\u5df2\u6536\u85cf");
                } else {
                    final String error = CloudApiClient.Companion.parseErrorMessage(response.code(), text);
                    result = new AuthError(error);
                }
                return result;
            }
            case 1: {
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                final String str = (String) token;
                final androidx.recyclerview.widget.b_2 builder = new androidx.recyclerview.widget.b_2(1);
                // Kind 1 targets the app-store/apps/{id} path with the static builder step and
                // returns Unit.INSTANCE on success.
                builder.I("https://api.store.example/api/v1/app-store/apps/" + targetId);
                builder.w("Authorization", "Bearer " + str);
                androidx.recyclerview.widget.b_2.k(builder);
                final Request request = builder.g();
                final Response response = api.httpClient.newCall(request).execute();
                final ResponseBody body = response.body();
                String text = "";
                if (body != null) {
                    text = body.string();
                }
                AuthResult result;
                if (response.isSuccessful()) {
                    result = new AuthSuccess(Unit.INSTANCE);
                } else {
                    final String error = CloudApiClient.Companion.parseErrorMessage(response.code(), text);
                    result = new AuthError(error);
                }
                return result;
            }
            case 2: {
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                final String str = (String) token;
                final androidx.recyclerview.widget.b_2 builder = new androidx.recyclerview.widget.b_2(1);
                // Kinds 2 and 3 send identical requests to the modules/{id} path. Kind 2 reports
                // success as Unit.INSTANCE and kind 3 as a fixed string, so the caller picks the
                // kind by the result type it wants.
                builder.I("https://api.store.example/api/v1/modules/" + targetId);
                builder.w("Authorization", "Bearer " + str);
                androidx.recyclerview.widget.b_2.k(builder);
                final Request request = builder.g();
                final Response response = api.httpClient.newCall(request).execute();
                final ResponseBody body = response.body();
                String text = "";
                if (body != null) {
                    text = body.string();
                }
                AuthResult result;
                if (response.isSuccessful()) {
                    result = new AuthSuccess(Unit.INSTANCE);
                } else {
                    final String error = CloudApiClient.Companion.parseErrorMessage(response.code(), text);
                    result = new AuthError(error);
                }
                return result;
            }
            case 3: {
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                final String str = (String) token;
                final androidx.recyclerview.widget.b_2 builder = new androidx.recyclerview.widget.b_2(1);
                builder.I("https://api.store.example/api/v1/modules/" + targetId);
                builder.w("Authorization", "Bearer " + str);
                androidx.recyclerview.widget.b_2.k(builder);
                final Request request = builder.g();
                final Response response = api.httpClient.newCall(request).execute();
                final ResponseBody body = response.body();
                String text = "";
                if (body != null) {
                    text = body.string();
                }
                AuthResult result;
                if (response.isSuccessful()) {
                    result = new AuthSuccess("\u5e94\u7528\u5df2\u5220\u9664");
                } else {
                    final String error = CloudApiClient.Companion.parseErrorMessage(response.code(), text);
                    result = new AuthError(error);
                }
                return result;
            }
            case 4: {
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                final String str = (String) token;
                final androidx.recyclerview.widget.b_2 builder = new androidx.recyclerview.widget.b_2(1);
                // Kind 4 targets the teams/{id} path with the static builder step and returns
                // Unit.INSTANCE on success.
                builder.I("https://api.store.example/api/v1/teams/" + targetId);
                builder.w("Authorization", "Bearer " + str);
                androidx.recyclerview.widget.b_2.k(builder);
                final Request request = builder.g();
                final Response response = api.httpClient.newCall(request).execute();
                final ResponseBody body = response.body();
                String text = "";
                if (body != null) {
                    text = body.string();
                }
                AuthResult result;
                if (response.isSuccessful()) {
                    result = new AuthSuccess(Unit.INSTANCE);
                } else {
                    final String error = CloudApiClient.Companion.parseErrorMessage(response.code(), text);
                    result = new AuthError(error);
                }
                return result;
            }
            case 5: {
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                final String str = (String) token;
                final androidx.recyclerview.widget.b_2 builder = new androidx.recyclerview.widget.b_2(1);
                // Kind 5 passes "POST" to the community/users/{id}/follow path. The default branch
                // uses the same path, but with the static builder step and a different fixed
                // success string.
                builder.I("https://api.store.example/api/v1/community/users/" + targetId + "/follow");
                builder.w("Authorization", "Bearer " + str);
                builder.A("POST", app.ui.c0_2.P("", api.jsonMediaType));
                final Request request = builder.g();
                final Response response = api.httpClient.newCall(request).execute();
                final ResponseBody body = response.body();
                String text = "";
                if (body != null) {
                    text = body.string();
                }
                AuthResult result;
                if (response.isSuccessful()) {
                    result = new AuthSuccess("\u5df2\u5173\u6ce8");
                } else {
                    final String error = CloudApiClient.Companion.parseErrorMessage(response.code(), text);
                    result = new AuthError(error);
                }
                return result;
            }
            case 6: {
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                final String str = (String) token;
                final androidx.recyclerview.widget.b_2 builder = new androidx.recyclerview.widget.b_2(1);
                // Kind 6 reads the activation settings of app targetId and returns an
                // ActivationConfig built from the "data" object.
                builder.I("https://api.store.example/api/v1/app-store/apps/" + targetId + "/activation");
                builder.w("Authorization", "Bearer " + str);
                builder.p();
                final Request request = builder.g();
                final Response response = api.httpClient.newCall(request).execute();
                final ResponseBody body = response.body();
                String text = "";
                if (body != null) {
                    text = body.string();
                }
                AuthResult result;
                if (response.isSuccessful()) {
                    final t_2 data = eh.a_2.Q(text).r().B("data");
                    // A missing "codes" array falls back to kotlin.collections.CollectionsKt.emptyList(). Per-code
                    // defaults are 0 for id, "" for code, false for is_used, 1 for max_uses and 0
                    // for current_uses. The used_by and timestamp fields stay null when absent.
                    final m_2 codeArray = data.A("codes");
                    List codes;
                    if (codeArray != null) {
                        // Codes keep the server's order. The list is sized to the element count of
                        // the collection the loop walks.
                        final ArrayList list = new ArrayList<>(codeArray.r.size());
                        for (final Object item : codeArray.r) {
                            final t_2 code = ((p_2) item).r();
                            final p_2 idField = code.z("id");
                            final int id = idField != null ? idField.o() : 0;
                            final p_2 codeField = code.z("code");
                            final String codeText = codeField != null ? codeField.u() : null;
                            final String codeValue = codeText == null ? "" : codeText;
                            final p_2 usedField = code.z("is_used");
                            final boolean used = usedField != null ? usedField.h() : false;
                            final p_2 deviceField = code.z("used_by_device_id");
                            final String usedByDevice = deviceField != null ? deviceField.u() : null;
                            final p_2 userField = code.z("used_by_user_id");
                            final String usedByUser = userField != null ? userField.u() : null;
                            final p_2 usedAtField = code.z("used_at");
                            final String usedAt = usedAtField != null ? usedAtField.u() : null;
                            final p_2 createdField = code.z("created_at");
                            final String createdAt = createdField != null ? createdField.u() : null;
                            final p_2 expiresField = code.z("expires_at");
                            final String expiresAt = expiresField != null ? expiresField.u() : null;
                            final p_2 maxUsesField = code.z("max_uses");
                            final int maxUses = maxUsesField != null ? maxUsesField.o() : 1;
                            final p_2 currentUsesField = code.z("current_uses");
                            final int currentUses = currentUsesField != null ? currentUsesField.o() : 0;
                            // targetId fills the third argument, so every code is tied to the
                            // requested app whatever the JSON holds.
                            list.add(new ActivationCode(id, codeValue, targetId, used, usedByDevice, usedByUser, usedAt, createdAt, expiresAt, maxUses, currentUses));
                        }
                        codes = list;
                    } else {
                        codes = kotlin.collections.CollectionsKt.emptyList();
                    }
                    final p_2 enabledField = data.z("enabled");
                    // The settings default to disabled, no device binding and one device per code.
                    // For example, a reply with only "codes" yields enabled false, deviceBinding
                    // false and maxDevices 1.
                    final boolean enabled = enabledField != null ? enabledField.h() : false;
                    final p_2 bindingField = data.z("device_binding_enabled");
                    final boolean deviceBinding = bindingField != null ? bindingField.h() : false;
                    final p_2 maxDevicesField = data.z("max_devices_per_code");
                    final int maxDevices = maxDevicesField != null ? maxDevicesField.o() : 1;
                    final p_2 totalField = data.z("total_codes");
                    // When total_codes is absent, the length of the parsed list stands in. For
                    // example, three code entries and no total_codes give totalCodes 3.
                    final int totalCodes = totalField != null ? totalField.o() : codes.size();
                    final p_2 usedCodesField = data.z("used_codes");
                    int usedCodes = 0;
                    // A server-supplied used_codes wins even if it disagrees with the list. The
                    // local count below runs only when that field is missing and at least one code
                    // was parsed.
                    if (usedCodesField != null) {
                        usedCodes = usedCodesField.o();
                    } else if (!codes.isEmpty()) {
                        // Without a server count, count the used codes locally
                        final Iterator iterator = codes.iterator();
                        while (iterator.hasNext()) {
                            // Example: codes flagged used, unused and used give usedCodes 2. The
                            // check against zero fires only if the count wraps past
                            // Integer.MAX_VALUE, and throwCountOverflow then throws, so the throw
                            // after it is never reached.
                            if (((ActivationCode) iterator.next()).isUsed && ++usedCodes < 0) {
                                kotlin.collections.CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    result = new AuthSuccess(new ActivationConfig(enabled, deviceBinding, maxDevices, codes, totalCodes, usedCodes));
                }
                else {
                    final String error = CloudApiClient.Companion.parseErrorMessage(response.code(), text);
                    result = new AuthError(error);
                }
                return result;
            }
            case 7: {
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                final String str = (String) token;
                final androidx.recyclerview.widget.b_2 builder = new androidx.recyclerview.widget.b_2(1);
                // Kind 7 lists the announcements of app targetId.
                builder.I("https://api.store.example/api/v1/app-store/apps/" + targetId + "/announcements");
                builder.w("Authorization", "Bearer " + str);
                builder.p();
                final Request request = builder.g();
                final Response response = api.httpClient.newCall(request).execute();
                final ResponseBody body = response.body();
                String text = "";
                if (body != null) {
                    text = body.string();
                }
                AuthResult result;
                if (response.isSuccessful()) {
                    // The top-level "data" is read as an array here, unlike the branches that use
                    // parseDataObject. A missing array yields kotlin.collections.CollectionsKt.emptyList().
                    final m_2 announcementArray = eh.a_2.Q(text).r().A("data");
                    List announcements;
                    if (announcementArray != null) {
                        final ArrayList list = new ArrayList<>(announcementArray.r.size());
                        for (final Object item : announcementArray.r) {
                            final t_2 announcement = ((p_2) item).r();
                            final p_2 idField = announcement.z("id");
                            final int id = idField != null ? idField.o() : 0;
                            final p_2 titleField = announcement.z("title");
                            final String titleText = titleField != null ? titleField.u() : null;
                            final String title = titleText == null ? "" : titleText;
                            final p_2 contentField = announcement.z("content");
                            final String contentText = contentField != null ? contentField.u() : null;
                            final String content = contentText == null ? "" : contentText;
                            final p_2 typeField = announcement.z("type");
                            String type = typeField != null ? typeField.u() : null;
                            if (type == null) {
                                // A missing type becomes "info".
                                type = "info";
                            }
                            final p_2 activeField = announcement.z("is_active");
                            // is_active defaults to true and is_pinned to false. A bare entry
                            // therefore reads as an active, unpinned announcement.
                            final boolean active = activeField != null ? activeField.h() : true;
                            final p_2 pinnedField = announcement.z("is_pinned");
                            final boolean pinned = pinnedField != null ? pinnedField.h() : false;
                            final p_2 createdField = announcement.z("created_at");
                            final String createdAt = createdField != null ? createdField.u() : null;
                            final p_2 expiresField = announcement.z("expires_at");
                            final String expiresAt = expiresField != null ? expiresField.u() : null;
                            final p_2 viewCountField = announcement.z("view_count");
                            final int viewCount = viewCountField != null ? viewCountField.o() : 0;
                            // targetId is passed as the second argument, so every announcement is
                            // tied to the requested app.
                            list.add(new Announcement(id, targetId, title, content, type, active, pinned, createdAt, expiresAt, viewCount));
                        }
                        announcements = list;
                    } else {
                        announcements = kotlin.collections.CollectionsKt.emptyList();
                    }
                    result = new AuthSuccess(announcements);
                }
                else {
                    final String error = CloudApiClient.Companion.parseErrorMessage(response.code(), text);
                    result = new AuthError(error);
                }
                return result;
            }
            case 8: {
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                final String str = (String) token;
                final androidx.recyclerview.widget.b_2 builder = new androidx.recyclerview.widget.b_2(1);
                // The query is fixed to page 1 with limit 50. This branch never asks for another
                // page, so any further pages are not fetched.
                builder.I("https://api.store.example/api/v1/app-store/apps/" + targetId + "/users?page=1&limit=50");
                builder.w("Authorization", "Bearer " + str);
                builder.p();
                final Request request = builder.g();
                final Response response = api.httpClient.newCall(request).execute();
                final ResponseBody body = response.body();
                String text = "";
                if (body != null) {
                    text = body.string();
                }
                AuthResult result;
                if (response.isSuccessful()) {
                    final m_2 userArray = eh.a_2.Q(text).r().A("data");
                    List users;
                    if (userArray != null) {
                        final ArrayList list = new ArrayList<>(userArray.r.size());
                        for (final Object item : userArray.r) {
                            final t_2 user = ((p_2) item).r();
                            final p_2 idField = user.z("id");
                            // The user id is read as a string and defaults to "", unlike the
                            // numeric ids in the team branches.
                            final String idText = idField != null ? idField.u() : null;
                            final String id = idText == null ? "" : idText;
                            final p_2 modelField = user.z("device_model");
                            final String deviceModel = modelField != null ? modelField.u() : null;
                            final p_2 osField = user.z("os_version");
                            final String osVersion = osField != null ? osField.u() : null;
                            final p_2 appVersionField = user.z("app_version");
                            final String appVersion = appVersionField != null ? appVersionField.u() : null;
                            final p_2 countryField = user.z("country");
                            final String country = countryField != null ? countryField.u() : null;
                            final p_2 regionField = user.z("region");
                            final String region = regionField != null ? regionField.u() : null;
                            final p_2 cityField = user.z("city");
                            final String city = cityField != null ? cityField.u() : null;
                            final p_2 ipField = user.z("ip_address");
                            final String ipAddress = ipField != null ? ipField.u() : null;
                            final p_2 firstSeenField = user.z("first_seen_at");
                            final String firstSeenAt = firstSeenField != null ? firstSeenField.u() : null;
                            final p_2 lastSeenField = user.z("last_seen_at");
                            final String lastSeenAt = lastSeenField != null ? lastSeenField.u() : null;
                            final p_2 activationField = user.z("activation_code");
                            final String activationCode = activationField != null ? activationField.u() : null;
                            final p_2 activeField = user.z("is_active");
                            // is_active defaults to true, so a user entry without the field counts
                            // as active. Every other string field stays null when absent.
                            final boolean active = activeField != null ? activeField.h() : true;
                            list.add(new AppUser(id, deviceModel, osVersion, appVersion, country, region, city, ipAddress, firstSeenAt, lastSeenAt, activationCode, active));
                        }
                        users = list;
                    } else {
                        users = kotlin.collections.CollectionsKt.emptyList();
                    }
                    result = new AuthSuccess(users);
                }
                else {
                    final String error = CloudApiClient.Companion.parseErrorMessage(response.code(), text);
                    result = new AuthError(error);
                }
                return result;
            }
            case 9: {
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                final String str = (String) token;
                final androidx.recyclerview.widget.b_2 builder = new androidx.recyclerview.widget.b_2(1);
                // Kind 9 lists the join requests of team targetId. The query fixes status=pending.
                builder.I("https://api.store.example/api/v1/teams/" + targetId + "/join-requests?status=pending");
                builder.w("Authorization", "Bearer " + str);
                builder.p();
                final Request request = builder.g();
                final Response response = api.httpClient.newCall(request).execute();
                final ResponseBody body = response.body();
                String text = "";
                if (body != null) {
                    text = body.string();
                }
                AuthResult result;
                if (response.isSuccessful()) {
                    final t_2 data = eh.a_2.Q(text).r().B("data");
                    m_2 requestArray;
                    List requests;
                    // A missing data object or a missing "requests" array both give
                    // kotlin.collections.CollectionsKt.emptyList().
                    if (data != null && (requestArray = data.A("requests")) != null) {
                        final ArrayList list = new ArrayList<>(requestArray.r.size());
                        for (final Object item : requestArray.r) {
                            final t_2 joinRequest = ((p_2) item).r();
                            final p_2 idField = joinRequest.z("id");
                            final int id = idField != null ? idField.o() : 0;
                            final p_2 userIdField = joinRequest.z("user_id");
                            final int userId = userIdField != null ? userIdField.o() : 0;
                            final p_2 usernameField = joinRequest.z("username");
                            final String usernameText = usernameField != null ? usernameField.u() : null;
                            // username defaults to "?". display_name, avatar_url, message and
                            // created_at go through the s_2 type check, and a value of that type
                            // gives null instead of being passed to u. username and status skip
                            // that check.
                            final String username = usernameText == null ? "?" : usernameText;
                            final p_2 displayField = joinRequest.z("display_name");
                            final String displayName = displayField != null ? displayField instanceof s_2 ? null : displayField.u() : null;
                            final p_2 avatarField = joinRequest.z("avatar_url");
                            final String avatarUrl = avatarField != null ? avatarField instanceof s_2 ? null : avatarField.u() : null;
                            final p_2 messageField = joinRequest.z("message");
                            final String message = messageField != null ? messageField instanceof s_2 ? null : messageField.u() : null;
                            final p_2 statusField = joinRequest.z("status");
                            String status = statusField != null ? statusField.u() : null;
                            if (status == null) {
                                // A missing status becomes "pending", which matches the status the
                                // query asks for.
                                status = "pending";
                            }
                            final p_2 createdField = joinRequest.z("created_at");
                            final String createdAt = createdField != null ? createdField instanceof s_2 ? null : createdField.u() : null;
                            list.add(new TeamJoinRequestItem(id, userId, username, displayName, avatarUrl, message, status, createdAt));
                        }
                        requests = list;
                    } else {
                        requests = kotlin.collections.CollectionsKt.emptyList();
                    }
                    result = new AuthSuccess(requests);
                }
                else {
                    final String error = CloudApiClient.Companion.parseErrorMessage(response.code(), text);
                    result = new AuthError(error);
                }
                return result;
            }
            case 10: {
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                final String str = (String) token;
                final androidx.recyclerview.widget.b_2 builder = new androidx.recyclerview.widget.b_2(1);
                // Kind 10 reads whether the current token has liked app targetId. It returns a
                // Boolean, not PostLikeState.
                builder.I("https://api.store.example/api/v1/app-store/apps/" + targetId + "/like/status");
                builder.w("Authorization", "Bearer " + str);
                builder.p();
                final Request request = builder.g();
                final Response response = api.httpClient.newCall(request).execute();
                final ResponseBody body = response.body();
                String text = "";
                if (body != null) {
                    text = body.string();
                }
                AuthResult result;
                if (response.isSuccessful()) {
                    // The Boolean is true only when data exists, holds "liked", and h returns true
                    // for it. Example: {"data":{"liked":true}} gives true, while a reply without
                    // data gives false.
                    final t_2 data = eh.a_2.Q(text).r().B("data");
                    boolean liked = false;
                    if (data != null) {
                        final p_2 likedField = data.z("liked");
                        if (likedField != null && likedField.h()) {
                            liked = true;
                        }
                    }
                    result = new AuthSuccess(liked);
                }
                else {
                    final String error = CloudApiClient.Companion.parseErrorMessage(response.code(), text);
                    result = new AuthError(error);
                }
                return result;
            }
            case 11: {
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                final String str = (String) token;
                final androidx.recyclerview.widget.b_2 builder = new androidx.recyclerview.widget.b_2(1);
                // Kind 11 is the modules/{id} version of kind 10 and uses the same Boolean rule
                // for "liked".
                builder.I("https://api.store.example/api/v1/modules/" + targetId + "/like/status");
                builder.w("Authorization", "Bearer " + str);
                builder.p();
                final Request request = builder.g();
                final Response response = api.httpClient.newCall(request).execute();
                final ResponseBody body = response.body();
                String text = "";
                if (body != null) {
                    text = body.string();
                }
                AuthResult result;
                if (response.isSuccessful()) {
                    final t_2 data = eh.a_2.Q(text).r().B("data");
                    boolean liked = false;
                    if (data != null) {
                        final p_2 likedField = data.z("liked");
                        if (likedField != null && likedField.h()) {
                            liked = true;
                        }
                    }
                    result = new AuthSuccess(liked);
                }
                else {
                    final String error = CloudApiClient.Companion.parseErrorMessage(response.code(), text);
                    result = new AuthError(error);
                }
                return result;
            }
            case 12: {
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                final String str = (String) token;
                final androidx.recyclerview.widget.b_2 builder = new androidx.recyclerview.widget.b_2(1);
                // Kind 12 lists the members of team targetId.
                builder.I("https://api.store.example/api/v1/teams/" + targetId + "/members");
                builder.w("Authorization", "Bearer " + str);
                builder.p();
                final Request request = builder.g();
                final Response response = api.httpClient.newCall(request).execute();
                final ResponseBody body = response.body();
                String text = "";
                if (body != null) {
                    text = body.string();
                }
                AuthResult result;
                if (response.isSuccessful()) {
                    final t_2 data = eh.a_2.Q(text).r().B("data");
                    m_2 memberArray;
                    List members;
                    // Same fallback as join requests: no data or no "members" array gives
                    // kotlin.collections.CollectionsKt.emptyList(). role defaults to "viewer", username to "?" and
                    // contribution to 0.
                    if (data != null && (memberArray = data.A("members")) != null) {
                        final ArrayList list = new ArrayList<>(memberArray.r.size());
                        for (final Object item : memberArray.r) {
                            final t_2 member = ((p_2) item).r();
                            final p_2 idField = member.z("id");
                            final int id = idField != null ? idField.o() : 0;
                            final p_2 userIdField = member.z("user_id");
                            final int userId = userIdField != null ? userIdField.o() : 0;
                            final p_2 usernameField = member.z("username");
                            final String usernameText = usernameField != null ? usernameField.u() : null;
                            final String username = usernameText == null ? "?" : usernameText;
                            final p_2 displayField = member.z("display_name");
                            final String displayName = displayField != null ? displayField instanceof s_2 ? null : displayField.u() : null;
                            final p_2 avatarField = member.z("avatar_url");
                            final String avatarUrl = avatarField != null ? avatarField instanceof s_2 ? null : avatarField.u() : null;
                            final p_2 roleField = member.z("role");
                            String role = roleField != null ? roleField.u() : null;
                            if (role == null) {
                                role = "viewer";
                            }
                            final p_2 contributionField = member.z("contribution");
                            final int contribution = contributionField != null ? contributionField.o() : 0;
                            final p_2 createdField = member.z("created_at");
                            final String createdAt = createdField != null ? createdField instanceof s_2 ? null : createdField.u() : null;
                            // contribution goes third, between userId and username, which differs
                            // from the order the fields are read. Keep these positions when
                            // changing the TeamMemberItem call.
                            list.add(new TeamMemberItem(id, userId, contribution, username, displayName, avatarUrl, role, createdAt));
                        }
                        members = list;
                    } else {
                        members = kotlin.collections.CollectionsKt.emptyList();
                    }
                    result = new AuthSuccess(members);
                }
                else {
                    final String error = CloudApiClient.Companion.parseErrorMessage(response.code(), text);
                    result = new AuthError(error);
                }
                return result;
            }
            case 13: {
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                final String str = (String) token;
                final androidx.recyclerview.widget.b_2 builder = new androidx.recyclerview.widget.b_2(1);
                // Kind 13 lists the contribution ranking of team targetId.
                builder.I("https://api.store.example/api/v1/teams/" + targetId + "/ranking");
                builder.w("Authorization", "Bearer " + str);
                builder.p();
                final Request request = builder.g();
                final Response response = api.httpClient.newCall(request).execute();
                final ResponseBody body = response.body();
                String text = "";
                if (body != null) {
                    text = body.string();
                }
                AuthResult result;
                if (response.isSuccessful()) {
                    final t_2 data = eh.a_2.Q(text).r().B("data");
                    m_2 rankingArray;
                    List ranking;
                    // No data or no "ranking" array gives kotlin.collections.CollectionsKt.emptyList(). rank, member_id,
                    // user_id and contribution default to 0, and role defaults to "viewer".
                    if (data != null && (rankingArray = data.A("ranking")) != null) {
                        final ArrayList list = new ArrayList<>(rankingArray.r.size());
                        for (final Object item : rankingArray.r) {
                            final t_2 entry = ((p_2) item).r();
                            final p_2 rankField = entry.z("rank");
                            final int rank = rankField != null ? rankField.o() : 0;
                            final p_2 memberIdField = entry.z("member_id");
                            final int memberId = memberIdField != null ? memberIdField.o() : 0;
                            final p_2 userIdField = entry.z("user_id");
                            final int userId = userIdField != null ? userIdField.o() : 0;
                            final p_2 usernameField = entry.z("username");
                            final String usernameText = usernameField != null ? usernameField.u() : null;
                            final String username = usernameText == null ? "?" : usernameText;
                            final p_2 displayField = entry.z("display_name");
                            final String displayName = displayField != null ? displayField instanceof s_2 ? null : displayField.u() : null;
                            final p_2 avatarField = entry.z("avatar_url");
                            final String avatarUrl = avatarField != null ? avatarField instanceof s_2 ? null : avatarField.u() : null;
                            final p_2 roleField = entry.z("role");
                            String role = roleField != null ? roleField.u() : null;
                            if (role == null) {
                                role = "viewer";
                            }
                            final p_2 contributionField = entry.z("contribution");
                            final int contribution = contributionField != null ? contributionField.o() : 0;
                            // Here contribution comes last and rank first, unlike the
                            // TeamMemberItem call in kind 12.
                            list.add(new TeamRankingItem(rank, memberId, userId, username, displayName, avatarUrl, role, contribution));
                        }
                        ranking = list;
                    } else {
                        ranking = kotlin.collections.CollectionsKt.emptyList();
                    }
                    result = new AuthSuccess(ranking);
                }
                else {
                    final String error = CloudApiClient.Companion.parseErrorMessage(response.code(), text);
                    result = new AuthError(error);
                }
                return result;
            }
            case 14: {
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                final String str = (String) token;
                final androidx.recyclerview.widget.b_2 builder = new androidx.recyclerview.widget.b_2(1);
                // Kind 14 reads the update settings of app targetId.
                builder.I("https://api.store.example/api/v1/app-store/apps/" + targetId + "/update-config");
                builder.w("Authorization", "Bearer " + str);
                builder.p();
                final Request request = builder.g();
                final Response response = api.httpClient.newCall(request).execute();
                final ResponseBody body = response.body();
                String text = "";
                if (body != null) {
                    text = body.string();
                }
                AuthResult result;
                if (response.isSuccessful()) {
                    // data may be null here, and fieldOf absorbs that. A reply with no "data"
                    // gives UpdateConfig(0, targetId, "", 0, "", "", null, null, null, false, 0,
                    // "simple", false, null, null).
                    final t_2 data = eh.a_2.Q(text).r().B("data");
                    final p_2 idField = fieldOf(data, "id");
                    final int id = idField != null ? idField.o() : 0;
                    final p_2 versionNameField = fieldOf(data, "latest_version_name");
                    final String versionNameText = versionNameField != null ? versionNameField.u() : null;
                    final String versionName = versionNameText == null ? "" : versionNameText;
                    final p_2 versionCodeField = fieldOf(data, "latest_version_code");
                    final int versionCode = versionCodeField != null ? versionCodeField.o() : 0;
                    final p_2 titleField = fieldOf(data, "update_title");
                    final String titleText = titleField != null ? titleField.u() : null;
                    final String title = titleText == null ? "" : titleText;
                    final p_2 contentField = fieldOf(data, "update_content");
                    final String contentText = contentField != null ? contentField.u() : null;
                    final String content = contentText == null ? "" : contentText;
                    final p_2 apkField = fieldOf(data, "apk_url");
                    final String apkUrl = apkField != null ? apkField.u() : null;
                    final p_2 forceField = fieldOf(data, "is_force_update");
                    final boolean forceUpdate = forceField != null && forceField.h();
                    final p_2 minVersionField = fieldOf(data, "min_version_code");
                    final int minVersionCode = minVersionField != null ? minVersionField.o() : 0;
                    final p_2 templateField = fieldOf(data, "template_id");
                    final String templateText = templateField != null ? templateField.u() : null;
                    // A missing template_id becomes "simple", while the update flags
                    // is_force_update and is_active default to false.
                    final String templateId = templateText == null ? "simple" : templateText;
                    final p_2 activeField = fieldOf(data, "is_active");
                    final boolean active = activeField != null && activeField.h();
                    // The eighth, ninth, fourteenth and fifteenth arguments are always null here;
                    // this branch never fills them from the JSON.
                    result = new AuthSuccess(new UpdateConfig(id, targetId, versionName, versionCode, title, content, apkUrl, null, null, forceUpdate, minVersionCode, templateId, active, null, null));
                } else {
                    final String error = CloudApiClient.Companion.parseErrorMessage(response.code(), text);
                    result = new AuthError(error);
                }
                return result;
            }
            case 15:
                // Kind 15 hands off to loadGeoStats with the same resume value.
                return loadGeoStats(obj);
            case 16: {
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                final String str = (String) token;
                final androidx.recyclerview.widget.b_2 builder = new androidx.recyclerview.widget.b_2(1);
                // Kind 16 passes "POST" to the app-store/apps/{id}/like path and returns the state
                // the server reports after the call.
                builder.I("https://api.store.example/api/v1/app-store/apps/" + targetId + "/like");
                builder.w("Authorization", "Bearer " + str);
                builder.A("POST", app.ui.c0_2.P("", api.jsonMediaType));
                final Request request = builder.g();
                final Response response = api.httpClient.newCall(request).execute();
                final ResponseBody body = response.body();
                String text = "";
                if (body != null) {
                    text = body.string();
                }
                AuthResult result;
                if (response.isSuccessful()) {
                    final t_2 data = eh.a_2.Q(text).r().B("data");
                    boolean liked = true;
                    p_2 likedField;
                    // liked survives only when data holds a liked field whose value is true.
                    // like_count defaults to 0, so a response without data yields
                    // PostLikeState(false, 0).
                    if (data == null || (likedField = data.z("liked")) == null || !likedField.h()) {
                        liked = false;
                    }
                    int likeCount = 0;
                    if (data != null) {
                        final p_2 likeCountField = data.z("like_count");
                        if (likeCountField != null) {
                            likeCount = likeCountField.o();
                        }
                    }
                    result = new AuthSuccess(new PostLikeState(liked, likeCount));
                }
                else {
                    final String error = CloudApiClient.Companion.parseErrorMessage(response.code(), text);
                    result = new AuthError(error);
                }
                return result;
            }
            case 17: {
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                final String str = (String) token;
                final androidx.recyclerview.widget.b_2 builder = new androidx.recyclerview.widget.b_2(1);
                // Kind 17 sends the same kind of "POST" to the modules/{id}/like path.
                builder.I("https://api.store.example/api/v1/modules/" + targetId + "/like");
                builder.w("Authorization", "Bearer " + str);
                builder.A("POST", app.ui.c0_2.P("", api.jsonMediaType));
                final Request request = builder.g();
                final Response response = api.httpClient.newCall(request).execute();
                final ResponseBody body = response.body();
                String text = "";
                if (body != null) {
                    text = body.string();
                }
                AuthResult result;
                if (response.isSuccessful()) {
                    final t_2 data = eh.a_2.Q(text).r().B("data");
                    boolean liked = true;
                    p_2 likedField;
                    // Module likes reuse PostLikeState, with the same defaults as app likes in case
                    // 16.
                    if (data == null || (likedField = data.z("liked")) == null || !likedField.h()) {
                        liked = false;
                    }
                    int likeCount = 0;
                    if (data != null) {
                        final p_2 likeCountField = data.z("like_count");
                        if (likeCountField != null) {
                            likeCount = likeCountField.o();
                        }
                    }
                    result = new AuthSuccess(new PostLikeState(liked, likeCount));
                }
                else {
                    final String error = CloudApiClient.Companion.parseErrorMessage(response.code(), text);
                    result = new AuthError(error);
                }
                return result;
            }
            case 18:
                // Kinds 18 to 21 each delegate to a helper that follows the same inline pattern.
                return markNotificationRead(obj);
            case 19:
                return unbindDevice(obj);
            case 20:
                return sharePost(obj);
            case 21:
                return likePost(obj);
            // Serves kind 22 and every kind that create mapped to 22. It uses the same follow path
            // as kind 5, with the static builder step instead of "POST".
            default: {
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                final String str = (String) token;
                final androidx.recyclerview.widget.b_2 builder = new androidx.recyclerview.widget.b_2(1);
                builder.I("https://api.store.example/api/v1/community/users/" + targetId + "/follow");
                builder.w("Authorization", "Bearer " + str);
                androidx.recyclerview.widget.b_2.k(builder);
                final Request request = builder.g();
                final Response response = api.httpClient.newCall(request).execute();
                final ResponseBody body = response.body();
                String text = "";
                if (body != null) {
                    text = body.string();
                }
                AuthResult result;
                if (response.isSuccessful()) {
                    // A fixed string is returned on success, and the body text is ignored.
                    result = new AuthSuccess("\u5df2\u53d6\u6d88\u5173\u6ce8");
                } else {
                    final String error = CloudApiClient.Companion.parseErrorMessage(response.code(), text);
                    result = new AuthError(error);
                }
                return result;
            }
        }
    }
}
