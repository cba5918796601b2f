/*
 * Lets a WebView page's JavaScript hand a JSON payment result to the app; the string is parsed
 * into a PayfortResponse and routed to the listener as an error or a success.
 */
package com.garrilix.checkout.presentation;

import android.content.Context;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.garrilix.checkout.presentation.view.ResponseListener;
import com.garrilix.libsbaselibrary.domain.entities.order.PayfortResponse;

public class WebSecureInterface {

    private final Context context;
    /**
     * Receives the parsed result; JavaScript interface methods run on a WebView thread, not the UI
     * thread, so the listener is called on that thread.
     */
    private final ResponseListener listener;

    public WebSecureInterface(Context c, ResponseListener responseListener) {
        context = c;
        listener = responseListener;
    }

    // Called from the payment page's JavaScript with the JSON payment result
    @JavascriptInterface
    public void errorLog(String html) {
        try {
            Log.d("Page Html: " ,html+"");
            Gson gson = new Gson();
            // Gson returns null for null or empty input, which the null checks below cover;
            // malformed JSON throws and ends up in the catch.
            PayfortResponse response = gson.fromJson(html, PayfortResponse.class);
            // error is tested before success, so a result with both flags set reaches only
            // onCheckoutError, and one with neither set calls nothing.
            if (response != null && response.getError()) {
                listener.onCheckoutError(response);
            }else if (response != null && response.getSuccess()) {
                listener.onCheckoutSuccess(response);
            }
        } catch (Exception e) {
            // Any failure is only printed, so a malformed result is dropped without calling the
            // listener and the page gets no signal.
            e.printStackTrace();
        }
    }

}
