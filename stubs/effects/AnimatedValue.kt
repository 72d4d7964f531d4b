// Stand-in for Compose animation-core's Animatable as the pull indicator reads it (current() = its value). The
// stand-in's animations jump to their targets, so the value is the target once set.
package effects

class AnimatedValue(private var value: Any?) {
    fun current(): Any? = value

    fun snapTo(target: Any?) {
        value = target
    }
}
