/*
 * Builds a new WebApp record for one of six app types from a captured config object and a default
 * name, taking the name, URL and numeric id as call arguments. The instance the caller creates
 * acts as a template: invoke copies its kind, default name and config into a new instance, sets
 * name, URL and id on that copy, and runs invokeSuspend at once. invokeSuspend has no suspension
 * point; it picks the app type, fallback label and config position by kind and returns the WebApp
 * directly.
 */
package app.community3;

import com.brimevo.data.model.AppType;
import com.brimevo.data.model.BgmConfig;
import com.brimevo.data.model.GalleryConfig;
import com.brimevo.data.model.GoAppConfig;
import com.brimevo.data.model.NodeJsConfig;
import com.brimevo.data.model.PhpAppConfig;
import com.brimevo.data.model.PythonAppConfig;
import com.brimevo.data.model.WebApp;
import com.brimevo.data.model.WordPressConfig;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class BuildWebAppContinuation extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    /**
     * Cast to the config class that matches kind in both invoke and invokeSuspend, so an object of
     * another class throws ClassCastException there.
     */
    public final Object config;
    public final String defaultName;
    /**
     * 0 is Gallery, 1 Go, 2 Node.js, 3 PHP, 4 Python; any other value is handled as WordPress.
     */
    public final int kind;
    /**
     * name, id and url stay null on the template and are filled only on the copy that invoke
     * creates.
     */
    public String name;
    public Long id;
    public String url;

    /**
     * Arguments come as default name, config, continuation, then kind; the arity of 4 given to the
     * superclass counts the three values plus the continuation.
     */
    public BuildWebAppContinuation(String str, Object obj, Continuation continuation, int i) {
        super(4, continuation);
        this.kind = i;
        this.defaultName = str;
        this.config = obj;
    }

    /**
     * Arguments arrive as name, URL, id, continuation, an order that differs from the field order
     * name, id, url; each is cast, so a wrong type throws here.
     */
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Continuation continuation = (Continuation) obj4;
        Long l = (Long) obj3;
        String str = (String) obj2;
        String str2 = (String) obj;
        switch (this.kind) {
            case 0:
                BuildWebAppContinuation buildWebAppContinuation = new BuildWebAppContinuation(this.defaultName, (GalleryConfig) this.config, continuation, 0);
                buildWebAppContinuation.name = str2;
                buildWebAppContinuation.url = str;
                buildWebAppContinuation.id = l;
                // The copy runs to completion right away, and its WebApp becomes the return value
                // of invoke.
                return buildWebAppContinuation.invokeSuspend(Unit.INSTANCE);
            case 1:
                BuildWebAppContinuation buildWebAppContinuation2 = new BuildWebAppContinuation(this.defaultName, (GoAppConfig) this.config, continuation, 1);
                buildWebAppContinuation2.name = str2;
                buildWebAppContinuation2.url = str;
                buildWebAppContinuation2.id = l;
                return buildWebAppContinuation2.invokeSuspend(Unit.INSTANCE);
            case 2:
                BuildWebAppContinuation buildWebAppContinuation3 = new BuildWebAppContinuation(this.defaultName, (NodeJsConfig) this.config, continuation, 2);
                buildWebAppContinuation3.name = str2;
                buildWebAppContinuation3.url = str;
                buildWebAppContinuation3.id = l;
                return buildWebAppContinuation3.invokeSuspend(Unit.INSTANCE);
            case 3:
                BuildWebAppContinuation buildWebAppContinuation4 = new BuildWebAppContinuation(this.defaultName, (PhpAppConfig) this.config, continuation, 3);
                buildWebAppContinuation4.name = str2;
                buildWebAppContinuation4.url = str;
                buildWebAppContinuation4.id = l;
                return buildWebAppContinuation4.invokeSuspend(Unit.INSTANCE);
            case 4:
                BuildWebAppContinuation buildWebAppContinuation5 = new BuildWebAppContinuation(this.defaultName, (PythonAppConfig) this.config, continuation, 4);
                buildWebAppContinuation5.name = str2;
                buildWebAppContinuation5.url = str;
                buildWebAppContinuation5.id = l;
                return buildWebAppContinuation5.invokeSuspend(Unit.INSTANCE);
            default:
                // Any kind outside 0 to 4 lands here and the copy is renumbered 5, so a template
                // with kind 9 yields a kind-5 copy that builds a WordPress app.
                BuildWebAppContinuation buildWebAppContinuation6 = new BuildWebAppContinuation(this.defaultName, (WordPressConfig) this.config, continuation, 5);
                buildWebAppContinuation6.name = str2;
                buildWebAppContinuation6.url = str;
                buildWebAppContinuation6.id = l;
                return buildWebAppContinuation6.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Every branch passes 0L first, the chosen label second, an empty string third and the
        // name argument fourth, then its AppType; the URL argument comes later, and the id sits
        // just before the null that precedes the two timestamps.
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the delivered value is a failed Result; invoke always passes Unit,
                // so that path is not taken from invoke.
                kotlin.ResultKt.throwOnFailure(obj);
                String str = this.name;
                String str2 = this.url;
                Long l = this.id;
                // When xf.k_2.M returns true for defaultName, the fixed label "Media Gallery" is
                // used; otherwise defaultName is kept as is. The Gallery config goes into position
                // 8, and the other config positions stay null.
                String appName = xf.k_2.M(this.defaultName) ? "Media Gallery" : this.defaultName;
                // Gallery, Node.js and WordPress pass two empty lists and a default BgmConfig. Go,
                // PHP and Python leave those positions null.
                return new WebApp(0L, appName, "", str, null, AppType.GALLERY, null, (GalleryConfig) this.config, null, null, null, null, null, null, false, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), false, false, false, null, false, null, false, kotlin.collections.CollectionsKt.emptyList(), new com.brimevo.data.model.WebViewConfig(), false, null, false, new BgmConfig(), null, str2, false, null, kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, null, l, null, System.currentTimeMillis(), System.currentTimeMillis());
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                String str3 = this.name;
                String str4 = this.url;
                Long l2 = this.id;
                // For example, a template with kind 1 yields "Go Service" when M is true and keeps
                // the default name when it is false; the Go config goes into position 14, the last
                // of the config positions.
                String appName2 = xf.k_2.M(this.defaultName) ? "Go Service" : this.defaultName;
                // Go passes null for the BgmConfig and list positions, unlike Gallery.
                return new WebApp(0L, appName2, "", str3, null, AppType.GO_APP, null, null, null, null, null, null, null, (GoAppConfig) this.config, false, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), false, false, false, null, false, null, false, kotlin.collections.CollectionsKt.emptyList(), new com.brimevo.data.model.WebViewConfig(), false, null, false, null, null, str4, false, null, kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, null, l2, null, System.currentTimeMillis(), System.currentTimeMillis());
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                String str5 = this.name;
                String str6 = this.url;
                Long l3 = this.id;
                String appName3 = xf.k_2.M(this.defaultName) ? "Node.js App" : this.defaultName;
                // The Node.js config sits in position 11, between the WordPress and PHP positions.
                return new WebApp(0L, appName3, "", str5, null, AppType.NODEJS_APP, null, null, null, null, (NodeJsConfig) this.config, null, null, null, false, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), false, false, false, null, false, null, false, kotlin.collections.CollectionsKt.emptyList(), new com.brimevo.data.model.WebViewConfig(), false, null, false, new BgmConfig(), null, str6, false, null, kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, null, l3, null, System.currentTimeMillis(), System.currentTimeMillis());
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                String str7 = this.name;
                String str8 = this.url;
                Long l4 = this.id;
                // The PHP config goes into position 12; the other config positions are null.
                String appName4 = xf.k_2.M(this.defaultName) ? "PHP App" : this.defaultName;
                // PHP leaves the BgmConfig and list positions null, as Go and Python do.
                return new WebApp(0L, appName4, "", str7, null, AppType.PHP_APP, null, null, null, null, null, (PhpAppConfig) this.config, null, null, false, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), false, false, false, null, false, null, false, kotlin.collections.CollectionsKt.emptyList(), new com.brimevo.data.model.WebViewConfig(), false, null, false, null, null, str8, false, null, kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, null, l4, null, System.currentTimeMillis(), System.currentTimeMillis());
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                String str9 = this.name;
                String str10 = this.url;
                Long l5 = this.id;
                String appName5 = xf.k_2.M(this.defaultName) ? "Python App" : this.defaultName;
                // The Python config sits in position 13.
                return new WebApp(0L, appName5, "", str9, null, AppType.PYTHON_APP, null, null, null, null, null, null, (PythonAppConfig) this.config, null, false, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), false, false, false, null, false, null, false, kotlin.collections.CollectionsKt.emptyList(), new com.brimevo.data.model.WebViewConfig(), false, null, false, null, null, str10, false, null, kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, null, l5, null, System.currentTimeMillis(), System.currentTimeMillis());
            default:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                String str11 = this.name;
                String str12 = this.url;
                Long l6 = this.id;
                String appName6 = xf.k_2.M(this.defaultName) ? "WordPress App" : this.defaultName;
                // The WordPress config sits in position 10; position 9 stays null for every kind.
                // The last two arguments each call System.currentTimeMillis on their own, so they
                // can differ by a millisecond.
                return new WebApp(0L, appName6, "", str11, null, AppType.WORDPRESS, null, null, null, (WordPressConfig) this.config, null, null, null, null, false, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), false, false, false, null, false, null, false, kotlin.collections.CollectionsKt.emptyList(), new com.brimevo.data.model.WebViewConfig(), false, null, false, new BgmConfig(), null, str12, false, null, kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, null, l6, null, System.currentTimeMillis(), System.currentTimeMillis());
        }
    }
}
