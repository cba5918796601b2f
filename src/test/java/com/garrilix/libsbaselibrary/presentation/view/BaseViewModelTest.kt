/*
 * Drives BaseViewModel.parseResponse with wrapped results and raw Retrofit responses and checks
 * where each one lands: in onAPISuccess, apiError or genericError. A private subclass records
 * every success, and errors, posted to the main looper, are read after idling it. The fault JSON
 * follows the shop API shape: type, message, and arguments with path and status message.
 */
package com.garrilix.libsbaselibrary.presentation.view

import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.domain.entities.Arguments
import com.garrilix.libsbaselibrary.domain.entities.ErrorResponse
import com.garrilix.libsbaselibrary.domain.entities.Fault
import com.garrilix.libsbaselibrary.domain.wrapper.ResultWrapper
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {

    private class Model : BaseViewModel() {
        val successes = mutableListOf<Any?>()
        /**
         * Records, in order, what parseResponse hands to success.
         */
        override fun onAPISuccess(response: Any?) {
            successes.add(response)
        }
    }

    /**
     * Errors are posted, so the looper is idled first; peekContent reads the latest error without
     * taking it.
     */
    private fun Model.lastError(): String? {
        ShadowLooper.idleMainLooper()
        return apiError.value?.peekContent()
    }

    /**
     * Builds an error response whose fault carries the given type and status message, the latter
     * written as JSON null when none is given.
     */
    private fun error(code: Int, type: String, status: String?) = Response.error<Any>(
        code, """{"fault":{"type":"$type","message":"msg of $type","arguments":{"path":"/p","statusMessage":${status?.let { "\"$it\"" }}}}}"""
            .toResponseBody()
    )

    @Test
    fun successPassesTheDataOrTheCodeOfARawResponse() {
        val model = Model()
        // A wrapped plain value passes through as it is.
        model.parseResponse(ResultWrapper.Success("basket"))
        // A successful raw response passes true, not its body.
        model.parseResponse(ResultWrapper.Success(Response.success("ignored")))
        // A raw 401 reaches success as its code, unlike the 400s below.
        model.parseResponse(ResultWrapper.Success(Response.error<Any>(401, "".toResponseBody())))
        // Anything that isn't a ResultWrapper is ignored.
        model.parseResponse("not a wrapper")
        assertEquals(listOf("basket", true, 401), model.successes)
    }

    @Test
    fun failedResponsesPostTheMessageTheirFaultTypeCalls() {
        val model = Model()
        // For this coupon fault the type itself is posted.
        model.parseResponse(ResultWrapper.Success(error(400, "InvalidCouponCodeException", "Bad coupon")))
        assertEquals("InvalidCouponCodeException", model.lastError())
        // Other 400 faults post their status message.
        model.parseResponse(ResultWrapper.Success(error(400, "SomeOtherException", "Bad address")))
        assertEquals("Bad address", model.lastError())
        // A body that isn't JSON posts the status code as text.
        model.parseResponse(ResultWrapper.Success(Response.error<Any>(400, "not json".toResponseBody())))
        assertEquals("400", model.lastError())
        // A 404 basket-not-found posts its type.
        model.parseResponse(ResultWrapper.Success(error(404, "BasketNotFoundException", "Gone")))
        assertEquals("BasketNotFoundException", model.lastError())
        // A 409 concurrent modification posts an empty message.
        model.parseResponse(ResultWrapper.Success(error(409, "ConcurrentModificationException", "Busy")))
        assertEquals("", model.lastError())
        // A 500 joins type and status message with nothing between them.
        model.parseResponse(ResultWrapper.Success(error(500, "ServerException", "Down")))
        assertEquals("ServerExceptionDown", model.lastError())
        assertEquals(emptyList<Any?>(), model.successes)
    }

    @Test
    fun wrappedErrorsPostTheirMessageExceptForAnOfflineSite() {
        val model = Model()
        val fault = { type: String -> ErrorResponse(Fault(Arguments("/p", statusMessage = "Try later"), "m", type), "1", "") }
        // An offline site posts nothing, so apiError stays null on this new model.
        model.parseResponse(ResultWrapper.APIError(fault("SiteOfflineException")))
        assertNull(model.lastError())
        // Other wrapped faults post their status message.
        model.parseResponse(ResultWrapper.APIError(fault("CustomerException")))
        assertEquals("Try later", model.lastError())
        // A missing error body falls back to the generic API message, and a network failure to the
        // generic network one.
        model.parseResponse(ResultWrapper.APIError(null))
        assertEquals(AppUtils.GENERIC_API_ERROR, model.lastError())
        model.parseResponse(ResultWrapper.NetworkError)
        assertEquals(AppUtils.GENERIC_NETWORK_ERROR, model.lastError())
        // A generic error goes to genericError with its message, not to apiError.
        model.parseResponse(ResultWrapper.GenericError(503, "timeout"))
        ShadowLooper.idleMainLooper()
        assertEquals("timeout", model.genericError.value)
    }

    @Test
    fun aWrappedFaultWithoutStatusMessagePostsTheGenericMessage() {
        val model = Model()
        // Arguments without a status message fall back to the generic API message.
        model.parseResponse(ResultWrapper.APIError(ErrorResponse(Fault(Arguments("/p"), "m", "CustomerException"), "1", "")))
        assertEquals(AppUtils.GENERIC_API_ERROR, model.lastError())
    }

    @Test
    fun aFailedResponseWithoutFaultPostsTheGenericMessage() {
        val model = Model()
        // An empty JSON object has no fault, so the generic API message is posted.
        model.parseResponse(ResultWrapper.Success(Response.error<Any>(500, "{}".toResponseBody())))
        assertEquals(AppUtils.GENERIC_API_ERROR, model.lastError())
    }
}
