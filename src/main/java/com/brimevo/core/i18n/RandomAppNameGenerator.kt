package com.brimevo.core.i18n

import kotlin.random.Random

/** Makes a random app name (an adjective and a noun) in the current [AppLanguage], for the editor's "random name" action. */
object RandomAppNameGenerator {
    private val adjectives = mapOf(
        AppLanguage.CHINESE to listOf("极速", "智能", "轻量", "星辰", "云端", "灵动", "晨光", "未来"),
        AppLanguage.ENGLISH to listOf("Swift", "Smart", "Light", "Star", "Cloud", "Nimble", "Dawn", "Future"),
        AppLanguage.ARABIC to listOf("سريع", "ذكي", "خفيف", "نجمي", "سحابي", "مرن", "مشرق", "مستقبلي"),
    )
    private val nouns = mapOf(
        AppLanguage.CHINESE to listOf("浏览", "助手", "工具", "笔记", "空间", "视界", "盒子", "站点"),
        AppLanguage.ENGLISH to listOf("Browser", "Helper", "Tools", "Notes", "Space", "View", "Box", "Site"),
        AppLanguage.ARABIC to listOf("متصفح", "مساعد", "أدوات", "ملاحظات", "مساحة", "رؤية", "صندوق", "موقع"),
    )

    @JvmStatic
    fun generate(random: Random = Random.Default): String {
        val language = Strings.currentLanguage.value
        val adjective = adjectives.getValue(language).random(random)
        val noun = nouns.getValue(language).random(random)
        return when (language) {
            AppLanguage.CHINESE -> adjective + noun
            AppLanguage.ENGLISH -> "$adjective $noun"
            AppLanguage.ARABIC -> "$noun $adjective"
        }
    }
}
