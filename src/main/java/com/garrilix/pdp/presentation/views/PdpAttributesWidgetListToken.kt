/*
 * Gson TypeToken capturing ArrayList<PdpAttributesWidget>, so the element type survives erasure
 * when the list is deserialized.
 */
package com.garrilix.pdp.presentation.views

import com.google.gson.reflect.TypeToken
import com.garrilix.libsbaselibrary.data.model.PdpAttributesWidget

class PdpAttributesWidgetListToken: TypeToken<ArrayList<PdpAttributesWidget>>()
