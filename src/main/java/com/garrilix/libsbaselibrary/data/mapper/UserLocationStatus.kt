/*
 * Six singleton states that pair a kind of user with whether a location is saved; because the
 * class is sealed, a when expression can cover every case.
 */
package com.garrilix.libsbaselibrary.data.mapper

sealed class UserLocationStatus {
    object GuestWithNoSavedLocation: UserLocationStatus()
    object GuestWithSavedLocation: UserLocationStatus()
    object LoggedInWithSavedLocation: UserLocationStatus()
    object LoggedInWithNoSavedLocation: UserLocationStatus()
    object MyAccountNoSavedLocation: UserLocationStatus()
    object MyAccountSavedLocation: UserLocationStatus()
}
