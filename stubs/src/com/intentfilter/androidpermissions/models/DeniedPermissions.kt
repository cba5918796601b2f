// Stand-in for com.intentfilter android-permissions (not served by any registry): only the members this app calls.
package com.intentfilter.androidpermissions.models

/** The permissions the user refused in one request. */
class DeniedPermissions(val permissions: Set<String>)
