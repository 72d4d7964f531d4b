// Stand-in for Gson's internal ObjectConstructor (minified here as app.json.InstanceFactory): makes an empty instance
// of a collection type the adapter fills (an EnumSet here).
package app.json

interface InstanceFactory {
    fun createEnumSet(): Any
}
