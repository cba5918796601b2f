package com.garrilix.splash.presentation.view

import android.content.Context
import android.os.AsyncTask
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.splash.data.model.SplashCampaignResponse
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder

/**
 * DownloadVideoAsyncTask
 *
 * Responsible for downloading splash campaign files into the flash directory
 */

class DownloadVideoAsyncTask(private val response: SplashCampaignResponse,
                             private val activity: SplashScreenRevampActivity,
                             private val context: Context) : AsyncTask<String, Int, String>() {

    /**
     * Downloads only sUrl[0] into the flash directory. Returns null on success, otherwise an error
     * text: the HTTP status line or the exception's string.
     */
    override fun doInBackground(vararg sUrl: String): String? {
        var input: InputStream? = null
        var output: OutputStream? = null
        var connection: HttpURLConnection? = null
        var partialFile: File? = null
        try {
            val sURl = sUrl[0]
            val url = URL(sURl)
            connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
            connection!!.connect()

            // expect HTTP 200 OK, so we don't mistakenly save error report
            // instead of the file
            if (connection!!.responseCode != HttpURLConnection.HTTP_OK)
                return ("Server returned HTTP " + connection!!.responseCode
                        + " " + connection!!.responseMessage)

            // this will be useful to display download percentage
            // might be -1: server did not report the length
            val fileLength = connection!!.contentLength
            // download the file
            input = connection!!.inputStream

            // The file name is the last URL path segment, stripped by both regexes and then
            // URL-decoded.
            var videoName = sURl.substring(sURl.lastIndexOf(Constants.F_SLASH) + 1)
            val regex = Regex(Constants.UTF_REGEX)
            videoName = regex.replace(videoName, Constants.EMPTY_STRING)

            val slashRegex = Regex(Constants.B_SLASH)
            videoName = slashRegex.replace(videoName, Constants.EMPTY_STRING)

            videoName = URLDecoder.decode(videoName, Constants.UTF8)

            val fileDir = context.filesDir.toString() + Constants.FLASH_DIR
            val videosFile = File(fileDir)

            if (!videosFile.exists())
                videosFile.mkdir()

            val fileName = context.filesDir.toString() + Constants.FLASH_DIR + videoName
            val targetFile = File(fileName)
            // Decoding can produce ".." or separators. Any name that resolves outside the flash
            // directory is refused, so writes stay inside it.
            if (!targetFile.canonicalPath.startsWith(videosFile.canonicalPath + File.separator))
                throw IOException("Invalid file name: $videoName")
            output = FileOutputStream(targetFile)
            partialFile = targetFile

            val data = ByteArray(4096)
            var total: Long = 0
            var count = input!!.read(data)
            while (count != -1) {
                // stop when the task is cancelled
                if (isCancelled) {
                    // On cancel the loop ends early, and the file keeps only the bytes already
                    // written.
                    input!!.close()
                    break
                }

                total += count.toLong()

                // publishing the progress....
                if (fileLength > 0) // only if total length is known
                    // total is Long so total * 100 cannot overflow Int; e.g. 2048 of 8192 bytes
                    // publishes 25.
                    publishProgress((total * 100 / fileLength).toInt())

                output!!.write(data, 0, count)
                count = input!!.read(data)
            }
        } catch (e: Exception) {
            partialFile?.delete()
            return e.toString()
        } finally {
            // Output is closed before input. An IOException from either close is ignored, so
            // disconnect below still runs.
            try {
                if (output != null)
                    output!!.close()
                if (input != null)
                    input!!.close()
            } catch (ignored: IOException) {
            }

            if (connection != null)
                connection!!.disconnect()
        }
        return null
    }

    /**
     * Continues only after a successful download. It starts one new task for the first category image not yet on
     * disk, and that task's own onPostExecute continues the chain.
     */
    override fun onPostExecute(result: String?) {
        super.onPostExecute(result)
        if (result != null) return

        if (response.categories.isNotEmpty()) {
            for (i in 0 until response.categories.size) {
                // Throws if a category's imageUrl is null.
                if (!activity.isFileExist(activity.baseContext, response.categories[i].imageUrl!!)) {
                    val downloadAsyncTask = DownloadVideoAsyncTask(response, activity, activity.baseContext)
                    downloadAsyncTask.execute(response.categories[i].imageUrl!!)
                    break
                }
            }
        }
    }
}
