package app.billing2

/**
 * The subscription plans sold through billing, each with its product id.
 */
enum class ProductId(val productId: String) {
    PRO_MONTHLY("pro_monthly"),
    PRO_QUARTERLY("pro_quarterly"),
    PRO_YEARLY("pro_yearly"),
    ULTRA_MONTHLY("ultra_monthly"),
    ULTRA_QUARTERLY("ultra_quarterly"),
    ULTRA_YEARLY("ultra_yearly");

    companion object {
        fun of(productId: String): ProductId? = entries.firstOrNull { it.productId == productId }
    }
}
