/*
 * Draws text as QR code bitmaps and writes bitmaps to JPEG files. The create functions differ only
 * in the foreground color they pass to createQrBitmap. The save functions differ only in the
 * target folder and whether the media scanner is told. Both save functions go through saveBitmap,
 * which returns the written path or null.
 */
package com.android.dahua.visitorcomponent.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import java.io.File
import java.io.OutputStream

object QrCodeGenerator {

    /**
     * Returns null for null or empty content, a width or height that is not positive, or a
     * WriterException; otherwise it returns a width-by-height ARGB_8888 bitmap.
     */
    private fun createQrBitmap(content: String?, width: Int, height: Int, color: Int): Bitmap? {
        if (content == null || content.isEmpty()) {
            return null
        }
        if (width <= 0 || height <= 0) {
            return null
        }
        try {
            val hints: MutableMap<EncodeHintType, Any> = HashMap()
            hints[EncodeHintType.CHARACTER_SET] = "utf-8"
            // Uses the highest error-correction level and adds no quiet-zone margin around the
            // code.
            hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
            hints[EncodeHintType.MARGIN] = "0"
            val qrCodeWriter = QRCodeWriter()
            val bitMatrix = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, width, height, hints)
            // Pixels are stored row by row: for width 3, the cell at x=1, y=2 lands at index 2*3+1
            // = 7.
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    if (bitMatrix[x, y]) {
                        pixels[y * width + x] = color
                    } else {
                        // -0x1 is opaque white in ARGB, used for every unset module.
                        pixels[y * width + x] = -0x1
                    }
                }
            }
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            return bitmap
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        return null
    }

    fun createBlackQrCode(content: String?, width: Int, height: Int): Bitmap? {
        return createQrBitmap(content, width, height, Color.BLACK)
    }

    /**
     * 保存到默认目录
     * @param bitmap
     * @return 图片路径
     */
    fun saveShareImage(context: Context, bitmap: Bitmap?): String? {
        // Saves to the app-private files folder under visitor/share, with no media scan.
        return saveBitmap(
            context,
            bitmap,
            context.filesDir.absolutePath + File.separator + "visitor" + File.separator + "share",
            false
        )
    }

    fun createQrCode(content: String?, width: Int, height: Int, isblack: Boolean): Bitmap? {
        return if (isblack) {
            createBlackQrCode(content, width, height)
        } else {
            createGrayQrCode(content, width, height)
        }
    }

    fun createGrayQrCode(content: String?, width: Int, height: Int): Bitmap? {
        return createQrBitmap(content, width, height, -0x4d4d4e)
    }

    fun saveToGallery(context: Context, bitmap: Bitmap?): String? {
        // Saves to the public DCIM/visitor folder; tellGallery true asks the media scanner to
        // index the saved file.
        val dcimDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        return saveBitmap(
            context,
            bitmap,
            dcimDir.absolutePath + File.separator + "visitor",
            true
        )
    }

    fun saveBitmap(context: Context, bitmap: Bitmap?, parentPath: String, tellGallery: Boolean): String? {
        var imageFilePath: String? = null
        try {
            val parentFile = File(parentPath)
            if (!parentFile.exists()) {
                parentFile.mkdirs()
            }
            // The file name is the current time in milliseconds plus .jpg, inside parentPath.
            imageFilePath = parentFile.absolutePath + File.separator + System.currentTimeMillis() + ".jpg"
            val ostream: OutputStream? =
                context.contentResolver.openOutputStream(Uri.fromFile(File(imageFilePath)))

            // use closes the stream whether compress succeeds or throws.
            ostream.use {
                if (bitmap != null) {
                    // Writes JPEG at quality 100; a null bitmap throws instead, and the catch
                    // below turns that into a null return.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, ostream!!)
                } else
                    throw NullPointerException()
                if (tellGallery) {
                    MediaScannerConnection.scanFile(context.applicationContext, arrayOf(imageFilePath), null, null)
                }
                ostream!!.flush()
            }
            return imageFilePath
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
