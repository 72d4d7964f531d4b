package app.community2

import com.google.gson.JsonObject

// Stands in for a minified Gson helper the callers use inside JsonObject().apply { }:
// w(value, name) = addProperty(name, value).
fun JsonObject.w(value: Boolean, name: String) = addProperty(name, value)
