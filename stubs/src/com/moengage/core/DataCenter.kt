// Stand-in for the MoEngage Android SDK (not served by any registry): only the members this app calls.
package com.moengage.core

/** The MoEngage data centre an app's data is kept in. */
enum class DataCenter { DATA_CENTER_2 }
