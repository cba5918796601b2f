/*
 * Unit-tests PDPViewModel's own logic with a real PDPUseCase and PDPRepositoryImpl whose Retrofit
 * points at localhost; no server is started in this class. Products come from JSON strings that
 * Gson parses into ProductResponse, with small builders for image groups, so each test states only
 * the fields a rule reads. The tests feed answers into onAPISuccess and call the image, slider,
 * request and variant helpers directly. They then read the LiveData and fields the model sets.
 */
package com.garrilix.pdp.presentation.viewmodel

import android.content.Context
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.pdp.data.model.ERecommendedProductsResponse
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.data.model.RecommededProductDetails
import com.garrilix.pdp.data.repositoryImpl.PDPRepositoryImpl
import com.garrilix.pdp.domain.usecase.PDPUseCase
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create

/** The product page view model's own rules: where answers go, which images a colour shows, what an add to bag sends. */
@RunWith(RobolectricTestRunner::class)
class PDPViewModelTest {

    private val model = run {
        val retrofit = Retrofit.Builder().baseUrl("http://localhost/").addConverterFactory(GsonConverterFactory.create()).build()
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("pdp", Context.MODE_PRIVATE)
        PDPViewModel(PDPUseCase(PDPRepositoryImpl(retrofit.create(), retrofit.create(), retrofit.create(), retrofit.create(),
            retrofit.create(), SPDataManager(prefs))))
    }

    private fun product(json: String) = Gson().fromJson(json, ProductResponse::class.java)

    private fun image(name: String) = """{"link":"$name","dis_base_link":"$name"}"""
    /**
     * Builds one image group's JSON; a null colour leaves out variation_attributes. For example,
     * group("large", "RED", "a") gives
     * {"view_type":"large","images":[{"link":"a","dis_base_link":"a"}],"variation_attributes":[{"id":"variantColor","values":[{"value":"RED"}]}]}.
     */
    private fun group(view: String, color: String?, vararg images: String) = """{"view_type":"$view","images":[${images.joinToString(",") { image(it) }}]""" +
        (color?.let { ""","variation_attributes":[{"id":"variantColor","values":[{"value":"$it"}]}]""" } ?: "") + "}"

    @Test
    fun answersReachTheCarouselTheyWereAskedFor() {
        // The last argument is the recommendation type that onAPISuccess routes by.
        fun details(type: String) = RecommededProductDetails(1, 1, "products_result", "v", arrayListOf(), type)
        val ymal = details(Constants.REC_TYPE_YOU_MAY_LIKE)
        val bought = details(Constants.REC_TYPE_FREQUENTLY_BOUGHT)
        val bundle = details(Constants.REC_TYPE_BUNDLING)
        val promo = details(Constants.REC_TYPE_SAME_PROMO_PRODUCT)
        // An empty type is expected on recommendedProductLivedData.
        val byIds = details("")
        // All five are fed in turn, and each must land on its own LiveData, so no later answer may
        // overwrite an earlier one.
        listOf(ymal, bought, bundle, promo, byIds).forEach(model::onAPISuccess)
        assertSame(ymal, model.youMayLikeRecommendedProductLivedData.value!!.peekContent())
        assertSame(bought, model.frequentlyBoughtRecommendedProductLivedData.value!!.peekContent())
        assertSame(bundle, model.bundlingProductLivedData.value!!.peekContent())
        assertSame(promo, model.samePromoProductRecommendedProductLivedData.value!!.peekContent())
        assertSame(byIds, model.recommendedProductLivedData.value!!.peekContent())

        // The same type constants send ERecommendedProductsResponse answers to a different pair of
        // LiveData.
        val similar = ERecommendedProductsResponse("u1", emptyList(), Constants.REC_TYPE_YOU_MAY_LIKE)
        val complementary = ERecommendedProductsResponse("u2", emptyList(), Constants.REC_TYPE_FREQUENTLY_BOUGHT)
        model.onAPISuccess(similar)
        model.onAPISuccess(complementary)
        assertSame(similar, model.youMayLikeResponseLiveData.value!!.peekContent())
        assertSame(complementary, model.frequentlyBoughtResponseLiveData.value!!.peekContent())
    }

    @Test
    fun aColourShowsItsOwnImagesAndTheSliderHasOneEntryPerColour() {
        val red = product("""{"id":"P1-RED","variation_values":{"variantColor":"RED"},"image_groups":[
            ${group("large", "RED", "red-l1", "red-l2")}, ${group("hi-res", "RED", "red-h1")}, ${group("hi-res", "BLUE", "blue-h1")},
            ${group("video", null, "clip.mp4")}],
            "variation_groups":[{"product_id":"P1-RED","orderable":true,"variation_values":{"variantColor":"RED"}},
                                {"product_id":"P1-BLUE","orderable":true,"variation_values":{"variantColor":"BLUE"}}],
            "variation_attributes":[{"id":"variantColor","values":[{"value":"RED","name":"Red","orderable":true},
                                                                   {"value":"BLUE","name":"Blue","orderable":true}]}]}""")
        // Of the RED groups only the hi-res one is shown: the large RED images and the BLUE hi-res
        // image are left out.
        assertEquals(listOf("red-h1"), model.getSliderImagesNew(red).map { it.link })
        // videoLink is filled as a side effect of getSliderImagesNew, from the group whose
        // view_type is video.
        assertEquals(listOf("clip.mp4"), model.videoLink!!.map { it.link })

        val slider = model.getVariantsSliderList(red)
        // One entry per variation group, in the order given, named from the variantColor
        // attribute's values.
        assertEquals(listOf("P1-RED", "P1-BLUE"), slider.map { it.productId })
        assertEquals(listOf("Red", "Blue"), slider.map { it.selectedVariationValue?.name })
        // The BLUE entry carries the BLUE hi-res group's images.
        assertEquals(listOf("blue-h1"), slider[1].imagesList!!.map { it.link })

        // With no hi-res group the large images show.
        val simple = product("""{"id":"S1","image_groups":[${group("large", null, "s-l1")}, ${group("small", null, "s-s1")}]}""")
        // With no hi-res group, the large group is used and the small one is not.
        assertEquals(listOf("s-l1"), model.getSimpleSliderImagesNew(simple).map { it.link })
        // videoLink is reset to an empty list here, not kept from the RED product above.
        assertEquals(0, model.videoLink!!.size)
    }

    @Test
    fun anAddToBagSendsTheChosenSizeVariantAndRemembersIt() {
        // This overload takes loose values: the id, image, size, quantity 2.0, max 5.0 and city
        // Dubai all land on the single product item, and the id becomes lastAddToCartProductId.
        val item = model.getRequest("P1-RED-42", "img", "42", 2.0, 5.0, "Dubai").productItems.single()
        assertEquals(listOf<Any?>("P1-RED-42", 2.0, "img", "42", 5.0, "Dubai"),
            listOf(item.productId, item.quantity, item.productImage, item.selectedSize, item.maxQuantity, item.c_bigBoxCity))
        assertEquals("P1-RED-42", model.lastAddToCartProductId)

        val variant = product("""{"id":"P2-BLUE-M","selectedBigBoxCity":"Abu Dhabi"}""")
        // The overload that takes a product reads the id and city from it and turns the Int
        // quantity 1 into 1.0.
        val fromList = model.getRequest(variant, "img2", "M", 1, 3.0).productItems.single()
        assertEquals(listOf<Any?>("P2-BLUE-M", 1.0, "M", "Abu Dhabi"), listOf(fromList.productId, fromList.quantity, fromList.selectedSize, fromList.c_bigBoxCity))
        assertEquals("P2-BLUE-M", model.lastAddToCartProductId)
    }

    @Test
    fun variantsAreAskedForIn24sAndAProductWithoutVariantsIsItsOwnAnswer() {
        val many = product("""{"id":"P3","variants":[${(1..50).joinToString(",") { """{"product_id":"V$it"}""" }}]}""")
        // 50 variant ids split into comma-joined chunks of 24, 24 and 2; the last chunk holds V49
        // and V50.
        val chunks = model.getVariantIdsChunk(many)
        assertEquals(listOf(24, 24, 2), chunks.map { it.split(Constants.COMMA).size })
        assertEquals("V49,V50", chunks[2])
        // A product with no variants gives no chunks.
        assertEquals(emptyList<String>(), model.getVariantIdsChunk(product("""{"id":"P4"}""")))

        val single = product("""{"id":"P4-GREY"}""")
        // A product without variants is posted back as the answer itself, its productId reads as
        // the third argument, "P4", and no failure is posted.
        model.getSimilarProductVariant(single, "SIMILAR", "P4", "")
        val answer = model.similarProductVariant.value!!.peekContent()
        assertEquals(listOf(single), answer.data)
        assertEquals("P4", answer.data!![0].productId)
        assertNull(model.allVariantFailureResponseData.value)
    }
}
