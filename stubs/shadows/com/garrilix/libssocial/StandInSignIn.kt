// Stand-ins for what the served Google and Facebook SDKs reach outside the app, which the host has not: the device's
// Google Play services (its availability check answers "installed") and Facebook's Graph host (the SDK's requests go to
// the backend replacement, which answers who an access token belongs to). Sign-in results come from the test, as the
// sign-in screens of Google and Facebook would return them; the SDKs' own result handling and the app's code run as they are.
package com.garrilix.libssocial

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import stubs.backend.BackendServer
import java.net.HttpURLConnection
import java.net.URL

object StandInSignIn {
    @Implements(GoogleApiAvailability::class, isInAndroidSdk = false)
    class PlayServices {
        @Implementation fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
        @Implementation fun isGooglePlayServicesAvailable(context: Context, minApkVersion: Int): Int = ConnectionResult.SUCCESS
    }

    @Implements(className = "com.facebook.GraphRequest\$Companion", isInAndroidSdk = false)
    class GraphHost {
        // path and query kept; the JDK's connection, unlike Android's, cannot stream a GET in chunks, so none is asked for
        @Implementation
        fun createConnection(url: URL): HttpURLConnection =
            (URL(System.getProperty(BackendServer.SETTING) + url.file).openConnection() as HttpURLConnection)
                .apply { setRequestProperty("User-Agent", "FBAndroidSDK") }
    }
}
