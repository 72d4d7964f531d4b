package com.brimevo.data.model

import com.brimevo.core.i18n.Strings

/** Orientation of a splash screen, a media app or a gallery. */
enum class SplashOrientation { PORTRAIT, LANDSCAPE }

/** Screen orientation of a web app. */
enum class OrientationMode { PORTRAIT, LANDSCAPE, AUTO }

/** What a long press on a page shows. */
enum class LongPressMenuStyle { DISABLED, SIMPLE, FULL, IOS, FLOATING, CONTEXT }

/** Kind of a gallery item. */
enum class GalleryItemType { IMAGE, VIDEO }

/** Order in which a gallery plays. */
enum class GalleryPlayMode { SEQUENTIAL }

/** How a gallery shows its items. */
enum class GalleryViewMode { GRID }

/** How a gallery sorts its items. */
enum class GallerySortOrder { CUSTOM }

/** Kind of a file of an HTML project. */
enum class HtmlFileType { HTML, CSS, JS, OTHER }

/** When an injected user script runs. */
enum class ScriptRunTime { START, END, IDLE, DOCUMENT_START, DOCUMENT_END, DOCUMENT_IDLE }

/** What a Node.js project builds to. */
enum class NodeJsBuildMode { STATIC, API_BACKEND, FULLSTACK }

/** Background of the status bar. */
enum class StatusBarBackgroundType { COLOR, IMAGE }

/** Colour of the status bar. */
enum class StatusBarColorMode { CUSTOM }

/** Kind of a splash screen. */
enum class SplashType { IMAGE, VIDEO }

/** Order in which background music plays. */
enum class BgmPlayMode { SEQUENTIAL, LOOP, SHUFFLE }

/** Language a page is translated into; [displayName] is the language's own name for itself. */
enum class TranslateLanguage(val displayName: String) {
    CHINESE("中文"), ENGLISH("English"), JAPANESE("日本語"), ARABIC("العربية")
}

/** The user agent a web app sends; CUSTOM takes the user's own string. */
enum class UserAgentMode(val userAgentString: String?) {
    DEFAULT(null),
    CUSTOM(null);

    /** The mode's label (the WebView settings card shows it). */
    val displayName: String get() = if (this == CUSTOM) Strings.userAgentCustom else Strings.userAgentDefault
}

/** The look of an announcement, by name (see AnnouncementUpdater). */
enum class AnnouncementTemplateType {
    MINIMAL_BAR, GRADIENT_CARD, OUTLINED, FLOATING_CARD, COMPACT_BAR, CHIP, BOTTOM_BAR, IMAGE_HEADER, FLOATING_ACTION,
    GRADIENT_BACKGROUND,
}

/** What a model can take besides text. */
enum class ModelCapability { IMAGE, AUDIO }

/** A job of the AI assistant that a model can be chosen for. */
enum class AiFeature(val displayName: String) {
    MODULE_DEVELOPMENT("Module development"),
    ;

    /** What a model for this job should take besides text (the model settings preselect features by it). */
    val defaultCapabilities: Set<ModelCapability>
        get() = emptySet()
}

/** The wire format of an AI provider's API. */
enum class ApiFormat(val displayName: String) {
    OPENAI("OpenAI"),
    GOOGLE("Google Gemini"),
}

/** How AI providers are grouped in the picker. */
enum class ProviderCategory(val displayName: String) {
    RECOMMENDED("Recommended"),
    INTERNATIONAL("International"),
    AGGREGATOR("Aggregators"),
    CHINESE("Chinese"),
    SELF_HOSTED("Self-hosted"),
    CUSTOM("Custom"),
}

/** The CPU architectures an exported APK carries. */
enum class ApkArchitecture(val displayName: String) {
    UNIVERSAL("Universal"),
}

/** A tag of a background music track. */
enum class BgmTag

/** The name the model settings show for a capability. */
val ModelCapability.displayName: String
    get() = when (this) {
        ModelCapability.IMAGE -> Strings.image
        ModelCapability.AUDIO -> Strings.audio
    }
