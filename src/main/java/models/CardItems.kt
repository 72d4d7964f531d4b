package models

import com.brimevo.core.stats.HealthStatus

/** A card's picture (UiLambda tag 25): its image address, or null for the placeholder icon. */
data class ImageCardItem(val imageUrl: String?)

/** An app card's health badge (tag 16) and chip (tag 17). */
data class StatusCardItem(val status: HealthStatus)

data class StatusChipItem(val status: HealthStatus)
