// Stand-in for Jetpack Compose material3 (minified x0.ba_2 = TimePickerColors): the stand-in draws no colours.
package x0

class ba_2
