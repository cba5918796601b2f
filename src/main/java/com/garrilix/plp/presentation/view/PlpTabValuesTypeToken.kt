/*
 * Captures the map-of-value-lists type so Gson can rebuild refinement maps with Value elements.
 */
package com.garrilix.plp.presentation.view

import com.google.gson.reflect.TypeToken
import com.garrilix.plp.data.model.plp.Value

import java.util.ArrayList
import java.util.HashMap

class PlpTabValuesTypeToken : TypeToken<HashMap<String,ArrayList<Value>>>()
