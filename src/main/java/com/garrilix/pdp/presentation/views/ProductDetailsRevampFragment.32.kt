package com.garrilix.pdp.presentation.views

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.example.pdp.R
import com.example.pdp.databinding.FragmentPdpRevampBinding
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.pdp.data.model.AllVariantsResponse
import com.garrilix.pdp.data.model.Image
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.presentation.LimitedStockListener
import com.garrilix.pdp.presentation.adapters.BundlingVerticalAdapter
import com.garrilix.pdp.presentation.adapters.ImageAdapter
import com.garrilix.pdp.presentation.adapters.ProductRecoAttibutesAdapter
import com.garrilix.pdp.presentation.adapters.RecommendedVerticalAdapter
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.adapters.VariantsAdapterNew
import com.garrilix.pdp.presentation.views.utils.YouTubePlayerManager
import java.util.Locale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

// This file shows part 32 of 35 of the class ProductDetailsRevampFragment. This part holds the
// YouTube player setup and state handling, the video player setup, the image zoom launch,
// the recommended size fetching and the size click handling.
// Members declared in other parts and used here:
//   private fun getPdpViewModel(): PDPViewModel
//   private fun trackYoutubeVideoPlayGAEVent()
//   private fun trackYoutubeVideoPauseGAEVent()
//   fun generateSizeMapRecommended(variantsDetails: AllVariantsResponse, title: String, indexPos: Int, isUnisexProductBoolean: Boolean)
class ProductDetailsRevampFragment : BaseFragment(), PDPLinksBuilder.OnLinkClickListener, VariantsAdapterNew.VariantsClickListenerNew, SizeSelectionDialogFragmentNew.SizeSelectListener,
        ProductClickListener, ImageAdapter.SliderInterface, RecommendedVerticalAdapter.SizeClickListener, BundlingVerticalAdapter.SizeClickListener, LimitedStockListener,
        RecommendedViewsAdapter.TrackRecommendationProductImpression, ProductRecoAttibutesAdapter.ProductAttributesCallback, dialogSelectionListener {

    internal lateinit var binding: FragmentPdpRevampBinding
    private var sizeFromList = false
    private var mRecommendedProduct = arrayListOf<AllVariantsResponse>()
    private var selectSizeBoxList: TextView? = null
    private var recoSizeClickProduct: ProductResponse? = null
    internal var selectedProduct: ProductResponse? = null
    private var addToBagTextView: TextView? = null
    //region-- PDP Youtube --
    private lateinit var youTubePlayerView: YouTubePlayer
    private var videoLength: Int? = null
    private var videoPlayDuration: Int? = null
    private var isFirstTimeStartVideoPlaying = true
    private var simpleExoPlayer: SimpleExoPlayer? = null
    private var isPlayingVideo = false
    private lateinit var handler: Handler
    private var adapterVerticalBundling: BundlingVerticalAdapter? = null

    private fun initYoutubePlayer() {
        val tracker: YouTubePlayerTracker = YouTubePlayerTracker()
        if (selectedProduct?.c_campaignVideo != null) {
            binding.rlYoutube.visibility = View.VISIBLE
            binding.youtubeDivider.visibility = View.GONE
            // Ties the player view to the fragment lifecycle, so it follows the fragment's pause
            // and destroy.
            this@ProductDetailsRevampFragment.lifecycle.addObserver(binding.youtubePlayerView)
            binding.youtubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    this@ProductDetailsRevampFragment.youTubePlayerView = youTubePlayer
                    selectedProduct?.c_campaignVideo?.let { youTubePlayerVideoId ->
                        YouTubePlayerManager.loadOrCueVideo(youTubePlayer, this@ProductDetailsRevampFragment.lifecycle, youTubePlayerVideoId, 0f)
                    }
                    youTubePlayer.addListener(tracker);
                }

                override fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, loadedFraction: Float) {
                    // The tracker reports seconds as floats, and toInt truncates them; for example
                    // 12.8 s becomes 12. The tracker reads 0 until onReady has added it as a
                    // listener.
                    videoLength = tracker.videoDuration.toInt()
                    videoPlayDuration = tracker.currentSecond.toInt()
                    super.onVideoLoadedFraction(youTubePlayer, loadedFraction)
                }

                override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
                    when (state) {
                        PlayerConstants.PlayerState.PLAYING -> {
                            videoLength = tracker.videoDuration.toInt()
                            // The 500 ms delay runs on handler, which is lateinit and must be
                            // assigned before the player first reports PLAYING. Only the first
                            // PLAYING sends the start event, so later resumes send just the play
                            // event.
                            handler.postDelayed({
                                if (isFirstTimeStartVideoPlaying) {
                                    isFirstTimeStartVideoPlaying = false
                                    // A missing video id or product id becomes the text "null"
                                    // here, and a missing length becomes 0.
                                    gA4Helper.trackYoutubeVideoStart(selectedProduct?.c_campaignVideo.toString(), videoLength ?: 0, selectedProduct?.id.toString())
                                }
                                trackYoutubeVideoPlayGAEVent()
                            }, 500)

                            // Pauses the ExoPlayer clip while the YouTube video plays, so the two
                            // videos never play at once.
                            if (isPlayingVideo) {
                                simpleExoPlayer?.playWhenReady = false
                            }
                        }
                        PlayerConstants.PlayerState.PAUSED -> trackYoutubeVideoPauseGAEVent()
                        PlayerConstants.PlayerState.ENDED -> gA4Helper.trackYoutubeVideoComplete(selectedProduct?.c_campaignVideo.toString(), videoLength ?: 0, selectedProduct?.id.toString())
                    }
                    super.onStateChange(youTubePlayer, state)
                }

                override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
                    Toast.makeText(context, String.format("There was an error initializing the YouTubePlayer (%1\$s)", error.name.toString()), Toast.LENGTH_LONG).show()
                    super.onError(youTubePlayer, error)
                }
            })
        } else {
            binding.rlYoutube.visibility = View.GONE
            binding.youtubeDivider.visibility = View.GONE
        }
    }

    private fun initializePlayer() {
        isPlayingVideo = false
        // youTubePlayerView is assigned only in onReady. This check avoids an exception when the
        // YouTube player is not ready yet. Otherwise it pauses YouTube before the clip starts.
        if (this::youTubePlayerView.isInitialized) {
            youTubePlayerView.pause()
        }
        // The clip source is the first entry of the view model's videoLink. A null or empty list
        // throws here, so callers must have at least one link.
        val dataSourceFactory = DefaultDataSourceFactory(requireContext(), Util.getUserAgent(requireActivity(), "sss_ov"))

        // This is the MediaSource representing the media to be played.
        val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(Uri.parse(getPdpViewModel().videoLink?.get(0)!!.link))
        simpleExoPlayer = SimpleExoPlayer.Builder(requireActivity()).build().apply {
            // isPlayingVideo was just set to false, so the clip is prepared but stays paused until
            // something sets playWhenReady.
            playWhenReady = isPlayingVideo
            prepare(videoSource)
        }
        // Loops the single clip until it is paused.
        simpleExoPlayer?.repeatMode = Player.REPEAT_MODE_ONE
        binding.playerView.apply {
            // Keeps the last frame on reset, and a transparent shutter lets the layout behind show
            // instead of black.
            setKeepContentOnPlayerReset(true)
            setShutterBackgroundColor(Color.TRANSPARENT)
            player = simpleExoPlayer
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
        }
        // Together with RESIZE_MODE_FILL, the video fills the view and its edges are cropped
        // rather than letterboxed.
        simpleExoPlayer?.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
        binding.playerView.requestFocus()
    }
    //endregion

    override fun passData(mProductImages: ArrayList<Image>, position: Int) {
        try {
            // If the pager adapter is not an ImageAdapter, the cast fails and the catch below
            // swallows it. A null image list on the adapter means no zoom screen opens, even
            // though the images sent come from the argument.
            if ((binding.viewPager.adapter as ImageAdapter).mProductImages != null) {
                val intent = Intent(activity, ZoomActivity::class.java)
                intent.putExtra("position", position)
                intent.putParcelableArrayListExtra("productList", mProductImages)
                requireActivity().startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //region--------------size selection----------------------//
    private fun fetchSizeByVariants() {
        try {
            sizeFromList = true
            selectSizeBoxList = binding.selectSizeBox
            selectSizeBoxList!!.hint = getString(R.string.select_size)
            mRecommendedProduct.forEach { variantsDetails ->
                //to check single size - generate payload
                val scope = CoroutineScope(Dispatchers.Default)
                val indexPositionDiffered = scope.async { ProductResponse.getSingleSizePosition(adapterVerticalBundling?.itemsList) }
                scope.launch(CoroutineExceptionHandler { _, exception -> exception.printStackTrace() }) { variantsDetails.fetchSizeByVariantsLaunch(indexPositionDiffered, this@ProductDetailsRevampFragment) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun sizeClick(item: ProductResponse, selectSizeBox: TextView, position: Int, txtAddToBag: TextView, title: String, indexPos: Int) {
        var itemFound = false
        recoSizeClickProduct = item
        sizeFromList = true
        selectSizeBoxList = selectSizeBox
        addToBagTextView = txtAddToBag
        selectSizeBoxList!!.hint = getString(R.string.select_size)
        // True only for unisex footwear, with both values compared case-insensitively in
        // Locale.ROOT. A null or empty gender or division gives false.
        val isUnisexProductBoolean = (!item.gender.isNullOrEmpty() && item.gender?.toLowerCase(Locale.ROOT).equals(Constants.PRODUCT_UNISEX.toLowerCase(Locale.ROOT), false) && !item.division.isNullOrEmpty() && item.division?.toLowerCase(Locale.ROOT).equals(Constants.PRODUCT_FOOTWEAR.toLowerCase(Locale.ROOT), false))
        for (index in 0 until mRecommendedProduct.size) {
            // Matches on the first variant's productId, case-sensitively. A null or empty data
            // list throws here.
            if (mRecommendedProduct[index].data!![0].productId.equals(item.id, false)) {
                // Only the first matching entry builds the size map, so duplicate recommended
                // entries are ignored.
                if (!itemFound) {
                    generateSizeMapRecommended(mRecommendedProduct[index], title, indexPos, isUnisexProductBoolean)
                }
                itemFound = true
            }
        }
    }
    //endregion

    companion object
}
