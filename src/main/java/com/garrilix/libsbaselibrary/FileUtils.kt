/*
 * Downloads the body of a URL into a named file under the app's cache directory and later hands
 * that file back. downloadFile gets its target from createNewFile, opens the connection through
 * FirebasePerfUrlConnection.instrument, copies the whole stream into the file and returns true;
 * any exception deletes the file and returns false. getDownloadedFile finds the same file only
 * because it joins the same fileName to context.cacheDir, and it treats a zero-length file as
 * absent. Both the network and disk work block the calling thread.
 */
package com.garrilix.libsbaselibrary

import android.content.Context
import android.util.Log
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import java.net.URLConnection

object FileUtils {

    private const val TAG = "FileUtils"

    fun downloadFile(urlString: String, fileName: String, context: Context): Boolean {
        var file: File? = null
        try {
            Log.d(TAG, "downloadFile() called with: urlString = $urlString, fileName = $fileName, context = $context")
            file = createNewFile(fileName, context)
            // Opening the connection sends nothing yet; the request is made when inputStream is
            // first read below.
            val httpURLConnection = FirebasePerfUrlConnection.instrument(URL(urlString).openConnection()) as URLConnection

            // FileOutputStream truncates any earlier content of the file, and both use blocks
            // close their streams even when the copy throws.
            httpURLConnection.inputStream.use { input ->
                FileOutputStream(file).use { output ->
                    input.copyTo(output)
                }
            }
            Log.d(TAG, "downloadFile: success no exceptions $file")

            return true
        } catch (e: FileNotFoundException) {
            Log.e(TAG, "downloadFile: FileNotFoundException")
            // file stays null only if the failure came before createNewFile returned, and
            // deleteFile ignores null; removing a partly written, non-empty file keeps
            // getDownloadedFile from returning it.
            deleteFile(file)
        } catch (e: IOException) {
            Log.e(TAG, "downloadFile: IOException")
            deleteFile(file)
        } catch (e: Exception) {
            Log.e(TAG, "downloadFile: Exception")
            deleteFile(file)
        }
        return false
    }

    fun deleteFile(file: File?) {
        // A failure during delete is printed and swallowed, so callers cannot tell whether the
        // file is gone.
        file?.let {
            try {
                file.delete()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    fun getDownloadedFile(fileName: String, context: Context): File? {
        val rootFile = context.cacheDir
        Log.d(TAG, "getDownloadedFile() called with: fileName = $fileName, context = $context")
        try {
            val file =
                File(rootFile, fileName)
            if (file.exists()) {
                // A zero-length file, such as one created but never filled, is deleted and
                // reported as null.
                if (file.length() > 0) {
                    return file
                } else {
                    deleteFile(file)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return null
    }

    private fun createNewFile(fileName: String, context: Context): File {
        val rootFile = context.cacheDir
        val file = File(rootFile, fileName)
        try {
            Log.d(TAG, "createNewFile() called with: fileName = $fileName, context = $context")
            // An existing file is kept and later overwritten; creation errors are only printed, so
            // the returned File may not exist on disk.
            if (file.exists().not()) {
                file.createNewFile()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return file
    }


}
