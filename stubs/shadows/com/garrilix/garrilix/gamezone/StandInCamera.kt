// Stand-in for the camera and the code reader on it, devices the host has not (ML Kit's reader is native code):
// Robolectric shadows. CameraX's provider is there at once; binding an ImageAnalysis hands the app's analyzer one
// frame, and ML Kit's scanner reads StandInCamera.code off it. What the app does with the code is its own.
package com.garrilix.garrilix.gamezone

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.media.Image
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.UseCase
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.lifecycle.LifecycleCameraProviderImpl
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.tasks.Tasks
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import com.google.mlkit.vision.common.InputImage
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import java.util.concurrent.Executor

/**
 * Replaces CameraX's provider and ML Kit's barcode client with Robolectric shadows so a test can
 * decide which code the app reads. Binding use cases hands each ImageAnalysis's subscribed
 * analyzer a single 1×1 frame, built from proxies, on that analysis's own executor. The shadow
 * scanner's process ignores the image it is given and answers with one barcode whose raw value is
 * code, or with an empty list when code is null. Because code is read only when process runs, a
 * test can set it any time before the app's analyzer reaches the scanner.
 */
object StandInCamera {
    /** The code held up to the camera (null: nothing readable in view). */
    var code: String? = null

    @Implements(className = "androidx.camera.lifecycle.ProcessCameraProvider\$Companion", isInAndroidSdk = false)
    class Provider {
        @Implementation
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> = Futures.immediateFuture(ReflectionHelpers.callConstructor(
            ProcessCameraProvider::class.java, ClassParameter.from(LifecycleCameraProviderImpl::class.java, LifecycleCameraProviderImpl())))
    }

    @Implements(LifecycleCameraProviderImpl::class, isInAndroidSdk = false)
    class LifecycleProvider {
        @Implementation
        fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase): Camera? {
            for (analysis in useCases.filterIsInstance<ImageAnalysis>()) {
                val analyzer = ReflectionHelpers.getField<ImageAnalysis.Analyzer>(analysis, "mSubscribedAnalyzer")
                ReflectionHelpers.getField<Executor>(analysis, "mSubscribedAnalyzerExecutor").execute { analyzer.analyze(frame()) }
            }
            // Returns null where CameraX's bindToLifecycle returns the bound Camera, and nothing
            // is really bound; unbind likewise does nothing.
            return null
        }

        @Implementation
        fun unbind(vararg useCases: UseCase) {}
    }

    /** ML Kit's image of the frame, for the stand-in reader (without ML Kit's usage logging, which needs its SDK started). */
    @Implements(InputImage::class, isInAndroidSdk = false)
    class Frame {
        companion object {
            @JvmStatic @Implementation
            fun fromMediaImage(image: Image, rotation: Int): InputImage = ReflectionHelpers.callConstructor(InputImage::class.java,
                ClassParameter.from(Image::class.java, image), ClassParameter.from(Int::class.java, image.width),
                ClassParameter.from(Int::class.java, image.height), ClassParameter.from(Int::class.java, rotation),
                ClassParameter.from(Matrix::class.java, null))
        }
    }

    @Implements(BarcodeScanning::class, isInAndroidSdk = false)
    class Reader {
        companion object {
            @JvmStatic @Implementation
            fun getClient(): BarcodeScanner = proxy(BarcodeScanner::class.java) { name ->
                if (name != "process") null
                else Tasks.forResult(listOfNotNull(code?.let { Barcode(proxy(BarcodeSource::class.java) { n -> if (n == "getRawValue") it else null }) }))
            }
        }
    }

    private fun frame(): ImageProxy {
        val image = object : Image() {
            override fun getFormat() = ImageFormat.YUV_420_888
            override fun getWidth() = 1
            override fun getHeight() = 1
            override fun getTimestamp() = 0L
            override fun getTransform() = 0
            override fun getScalingMode() = 0
            override fun close() {}
            override fun getPlanes(): Array<Plane> = Array(3) {
                object : Plane() {
                    override fun getRowStride() = 1
                    override fun getPixelStride() = 1
                    override fun getBuffer(): ByteBuffer = ByteBuffer.allocate(1)
                }
            }
        }
        return proxy(ImageProxy::class.java) { name -> when (name) { "getImage" -> image; "getImageInfo" -> proxy(ImageInfo::class.java) { null }; else -> null } }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> proxy(type: Class<T>, answer: (String) -> Any?): T = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, _ ->
        answer(m.name) ?: when (m.returnType) { Integer.TYPE -> 0; java.lang.Long.TYPE -> 0L; java.lang.Boolean.TYPE -> false; else -> null }
    } as T
}
