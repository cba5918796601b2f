// Stand-in for the MoEngage Android SDK (not served by any registry): only the members this app calls.
package com.moengage.core

import org.json.JSONObject

/** The attributes of one tracked event. */
class Properties {
    private val attributes = LinkedHashMap<String, Any?>()

    fun addAttribute(attributeName: String, attributeValue: Any?): Properties = apply {
        attributes[attributeName] = attributeValue
    }

    fun toJson(): JSONObject = JSONObject().apply {
        attributes.forEach { (name, value) -> put(name, value ?: JSONObject.NULL) }
    }
}
