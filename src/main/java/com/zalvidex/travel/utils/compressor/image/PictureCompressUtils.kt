/*
 * Downscales picture files and writes copies into a cache folder. It first reads only each file's
 * header to get its size and type. It then picks a sample size, decodes the bitmap at that scale,
 * and encodes it again.
 */
package com.zalvidex.travel.utils.compressor.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream

/**
 * Shrinks pictures before upload: each is decoded at a power-of-two scale that keeps its longer
 * side at or above [MAX_SIDE] and written again (JPEG at [QUALITY], PNG kept as PNG) into the
 * app's cache. A file that is not a picture is returned as it is.
 */
class PictureCompressUtils private constructor() {

    companion object {
        private val utils = PictureCompressUtils()
        private const val MAX_SIDE = 1280
        private const val QUALITY = 80
        private const val DIR = "compress"

        @JvmStatic
        fun getInstance(): PictureCompressUtils = utils
    }

    fun compressFileList(context: Context, pathList: List<String>): List<File> {
        return pathList.map { compressFile(context, File(it)) }
    }

    fun compressFile(context: Context, file: File): File {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        // A bounds-only decode of a file that is not a picture leaves the size at -1, so the input
        // file is returned unchanged.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return file
        var sampleSize = 1
        // For a 4000×3000 picture, the size doubles to 2 because 4000/2=2000≥1280. It stops there
        // because 4000/4=1000<1280, so the picture decodes at about 2000×1500. A 2000-pixel side
        // stays at 1.
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= MAX_SIDE) {
            sampleSize *= 2
        }
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        val bitmap = BitmapFactory.decodeFile(file.path, options) ?: return file
        val isPng = bounds.outMimeType == "image/png"
        val dir = File(context.cacheDir, DIR).apply { mkdirs() }
        // The timestamp keeps repeated compressions of the same name from overwriting each other.
        val target = File(dir, "${file.nameWithoutExtension}_${System.currentTimeMillis()}.${if (isPng) "png" else "jpg"}")
        FileOutputStream(target).use {
            // The PNG encoder ignores QUALITY, so only JPEGs lose detail.
            bitmap.compress(if (isPng) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, QUALITY, it)
        }
        bitmap.recycle()
        return target
    }
}
