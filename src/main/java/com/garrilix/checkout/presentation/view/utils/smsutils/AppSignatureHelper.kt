/*
 * Computes a short hash for each certificate the installed package is signed with. The package
 * name and the certificate's character form are joined by a space, hashed with SHA-256, cut to the
 * first 9 bytes and Base64-encoded to 11 characters. appSignatures rebuilds the list on every
 * read, and hash does the digest for each certificate. A package that cannot be found or a digest
 * that cannot be created gives fewer entries, possibly an empty list, instead of an error.
 */
package com.garrilix.checkout.presentation.view.utils.smsutils

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.util.Base64
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays

class AppSignatureHelper(context: Context) : ContextWrapper(context) {

    /**
     * Get all the app signatures for the current package
     */
    val appSignatures: ArrayList<String>
        get() {
            val appCodes = ArrayList<String>()

            try {
                // Get all package signatures for the current package
                val packageName = packageName
                val packageManager = packageManager
                // The lookup uses this wrapper's own package name, so the list describes the
                // running app. A null signature array ends the getter with the empty list.
                val signatures = packageManager.getPackageInfo(
                    packageName,
                    PackageManager.GET_SIGNATURES
                ).signatures ?: return appCodes

                // For each signature create a compatible hash
                for (signature in signatures) {
                    val hash = hash(packageName, signature.toCharsString())
                    if (hash != null) {
                        // Formatting with "%s" gives back the hash text unchanged.
                        appCodes.add(String.format("%s", hash))
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
            }

            return appCodes
        }

    companion object {
        const val TAG = "Tag"

        private const val HASH_TYPE = "SHA-256"
        const val NUM_HASHED_BYTES = 9
        const val NUM_BASE64_CHAR = 11

        private fun hash(packageName: String, signature: String): String? {
            val appInfo = "$packageName $signature"
            try {
                val messageDigest = MessageDigest.getInstance(HASH_TYPE)
                messageDigest.update(appInfo.toByteArray(StandardCharsets.UTF_8))
                var hashSignature = messageDigest.digest()

                // truncated into NUM_HASHED_BYTES
                hashSignature = Arrays.copyOfRange(hashSignature, 0, NUM_HASHED_BYTES)
                // encode into Base64
                var base64Hash = Base64.encodeToString(hashSignature, Base64.NO_PADDING or Base64.NO_WRAP)
                // 9 bytes are 72 bits. Base64 turns every 3 bytes into 4 characters, so the
                // encoded text is 12 characters long, and this keeps the first 11.
                base64Hash = base64Hash.substring(0, NUM_BASE64_CHAR)

                return base64Hash
            } catch (e: NoSuchAlgorithmException) {
            }

            return null
        }
    }

}
