/*
 * Generates codes in one of three formats and records the chosen format name from items in arg0.
 * Type 0 only records the format and sets arg1 to false. Type 1 replaces arg1 with five new codes
 * joined by newlines into one string. Any other type appends five new codes to the list already
 * held in arg1. The format "numeric6" gives six-digit numbers, "standard" gives three dash-joined
 * segments, and any other name gives random UUIDs.
 */
package app.ui.compose3

import androidx.compose.runtime.MutableState
import java.security.SecureRandom
import java.util.UUID
import kotlin.random.asKotlinRandom
import app.ui6.PermissionFilterLambda as RandomSegmentTransform

// Stores the chosen format in [arg0] and five generated codes of that format in [arg1].
class RandomTextGenerator(
    val items: String,
    val arg0: MutableState<String>,
    val arg1: MutableState<Any>,
    val type: Int
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (this.type) {
            0 -> {
                this.arg0.value = this.items
                // arg1 holds a different kind of value depending on the branch: a Boolean here, a
                // String in type 1, and a List in the append branch.
                this.arg1.value = false
            }
            1 -> {
                this.arg0.value = this.items
                val randomList = ArrayList<String>()
                if (this.items == "numeric6") {
                    for (i in 1..5) {
                        // The range 100000..999999 already yields six digits, and each draw
                        // creates a new SecureRandom.
                        randomList.add(String.format("%06d", (100000..999999).random(SecureRandom().asKotlinRandom())))
                    }
                    this.arg1.value = randomList.joinToString("\n")
                } else if (this.items == "standard") {
                    for (i in 1..5) {
                        // Maps 1, 2 and 3 through the segment transform and joins the results with
                        // "-", giving three segments per code.
                        randomList.add((1..3).joinToString("-", transform = RandomSegmentTransform(1, 7) as (Int) -> CharSequence))
                    }
                    this.arg1.value = randomList.joinToString("\n")
                } else {
                    for (i in 1..5) {
                        randomList.add(UUID.randomUUID().toString())
                    }
                    this.arg1.value = randomList.joinToString("\n")
                }
            }
            else -> {
                // This branch needs arg1 to already hold a List<String>; a String or Boolean there
                // throws on the cast below.
                this.arg0.value = this.items
                val arrayList = ArrayList<String>()
                if (this.items == "numeric6") {
                    for (i in 1..5) {
                        arrayList.add(String.format("%06d", (100000..999999).random(SecureRandom().asKotlinRandom())))
                    }
                    // List plus builds a new list, so the state receives a new reference with the
                    // five codes added at the end.
                    this.arg1.value = (this.arg1.value as List<String>) + arrayList
                } else if (this.items == "standard") {
                    for (i in 1..5) {
                        arrayList.add((1..3).joinToString("-", transform = RandomSegmentTransform(1, 8) as (Int) -> CharSequence))
                    }
                    this.arg1.value = (this.arg1.value as List<String>) + arrayList
                } else {
                    for (i in 1..5) {
                        arrayList.add(UUID.randomUUID().toString())
                    }
                    this.arg1.value = (this.arg1.value as List<String>) + arrayList
                }
            }
        }
    }
}
