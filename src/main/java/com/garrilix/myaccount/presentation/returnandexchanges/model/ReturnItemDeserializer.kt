/*
 * Turns one JSON object into a Returns value field by field, giving an empty image list or empty
 * string wherever a field is absent or null.
 */
package com.garrilix.myaccount.presentation.returnandexchanges.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.lang.reflect.Type

class ReturnItemDeserializer : JsonDeserializer<Returns>{
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Returns {
        val jsonObject = json.asJsonObject
        // Only a JSON object is handed to the context; a missing key, null, array or primitive
        // gives null.
        val imgObj : ReturnOrderImage? = if(jsonObject.get("orderImage")!=null && jsonObject.get("orderImage").isJsonObject){
            context.deserialize(jsonObject.get("orderImage"), ReturnOrderImage::class.java)
        } else {
            null
        }

        // Arguments are positional and must follow the Returns constructor order; e.g. a missing
        // or null returnID yields "", and a number 5 yields "5".
        return Returns(
            imgObj ?: ReturnOrderImage(listOf()),
            jsonObject.get("orderNumber")?.takeUnless { it.isJsonNull }?.asString?:"",
            jsonObject.get("returnID")?.takeUnless { it.isJsonNull }?.asString?:"",
            jsonObject.get("creationDate")?.takeUnless { it.isJsonNull }?.asString?:"",
            jsonObject.get("cursor")?.takeUnless { it.isJsonNull }?.asString?:"",
            jsonObject.get("returnType")?.takeUnless { it.isJsonNull }?.asString?:"",
            jsonObject.get("returnStatus")?.takeUnless { it.isJsonNull }?.asString?:"",
            jsonObject.get("returnStatusDisplay")?.takeUnless { it.isJsonNull }?.asString?:""
        )

    }
}
