// Stand-in for Play services' GoogleSignInOptions (plain stand-in): c(json) = fromJsonString, the options as saved
// (JSONException when the text is not JSON).
package com.google.android.gms.auth.api.signin

import org.json.JSONObject

class GoogleSignInOptions(@JvmField val json: JSONObject) {
    companion object {
        @JvmStatic
        fun c(json: String): GoogleSignInOptions = GoogleSignInOptions(JSONObject(json))
    }
}
