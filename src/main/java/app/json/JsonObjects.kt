package app.json

import org.json.JSONObject

/** A JSON object with one member, to which the caller puts the rest. */
fun jsonObjectOf(key: String, value: Any?): JSONObject = JSONObject().put(key, value)
