/*
 * Checks that a shop API error body is parsed into its fault, and where the error boundary among
 * status codes lies.
 */
package com.garrilix.libsbaselibrary

import com.garrilix.libsbaselibrary.data.NetworkErrorHandler
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class NetworkErrorHandlerTest {

    @Test
    fun readsTheShopApiFaultFromAnErrorBody() {
        val body = """{"_v":"20.10","fault":{"type":"InvalidCouponCodeException","message":"No such coupon"}}"""
            .toResponseBody("application/json".toMediaType())

        // The fault's type and message are read from the JSON body; the version field beside it is
        // not checked.
        val error = NetworkErrorHandler.getFormattedResponse(body).error!!

        assertEquals("InvalidCouponCodeException", error.fault?.type)
        assertEquals("No such coupon", error.fault?.message)
    }

    @Test
    fun onlyCodesFrom400AreErrors() {
        // 399 is the last code that is no error and 400 the first that is.
        assertFalse(NetworkErrorHandler.isError(399))
        assertTrue(NetworkErrorHandler.isError(400))
    }
}
