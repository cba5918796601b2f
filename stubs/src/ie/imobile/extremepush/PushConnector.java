// Stand-in for the XtremePush Android SDK (not served by any registry): only the members this app calls.
package ie.imobile.extremepush;

/** Tags and user ids go to XtremePush's servers, which this stand-in has none of: they are accepted and dropped. */
public class PushConnector {

    public static PushConnector mPushConnector = new PushConnector();

    public void hitTag(String tag, String value) {
    }

    public void setUser(String userId) {
    }
}
