package com.galritia.gwt10.core.utils

import android.graphics.Bitmap
import android.graphics.Color
import android.util.Log

import com.google.firebase.storage.FirebaseStorage

import java.io.ByteArrayOutputStream

/**
 * A utility object for LSB steganography, enabling the embedding and extraction of a text string
 * within a Bitmap image.
 *
 * This object provides a method to embed a custom text string into the least significant bits
 * of the image pixels and a method to retrieve the embedded string from the image.
 */
object LSBSteganography {

    /**
     * Embeds a given text string into a Bitmap image using LSB steganography.
     *
     * @param image The original Bitmap image.
     * @param message The text string to be embedded into the image.
     * @return A new Bitmap image with the embedded string.
     */
    fun embedString(image: Bitmap, message: String): Bitmap {
        // Copies into a mutable ARGB_8888 bitmap so setPixel works and the caller's image is left
        // unchanged.
        val result = image.copy(Bitmap.Config.ARGB_8888, true)
        // Uses the platform default charset, UTF-8 on Android, which retrieveEncodedString also
        // uses to decode.
        val messageBytes = message.toByteArray()

        // Mark the first pixel by setting the top bit of its alpha channel
        val firstPixel = if (result.width > 0 && result.height > 0) {
            result.getPixel(0, 0)
        } else {
            0
        }
        // Sets bit 31, the top bit of alpha, so the first pixel's alpha ends at 128 or above.
        val updatedFirstPixel = firstPixel or 0x80000000.toInt()
        result.setPixel(0, 0, updatedFirstPixel)

        var bitIndex = 0
        var byteIndex = 0

        while (byteIndex < messageBytes.size) {
            // Pixels are filled row by row: bitIndex 10 in a 4-pixel-wide image lands at x=2, y=2.
            val pixel = result.getPixel(bitIndex % result.width, bitIndex / result.width)
            val alpha = Color.alpha(pixel)
            val red = Color.red(pixel)
            val green = Color.green(pixel)
            val blue = Color.blue(pixel)

            // Bit (bitIndex % 8) of the current byte, least significant first, replaces the red
            // LSB. For byte 0x41 the red LSBs run 1,0,0,0,0,0,1,0.
            val newRed = (red and 0xFE) or ((messageBytes[byteIndex].toInt() shr (bitIndex % 8)) and 1)
            result.setPixel(bitIndex % result.width, bitIndex / result.width, Color.argb(alpha, newRed, green, blue))

            bitIndex++
            if (bitIndex % 8 == 0) {
                // Each byte takes 8 consecutive pixels, so an n-byte message uses 8n pixels
                // starting at (0,0).
                byteIndex++
            }
        }

        return result
    }

    /**
     * Returns the text before the first of , ; - _ ! ? or U+FFFD, or the whole input if none of
     * them occurs.
     */
    fun getSubstringBeforeSpecialChar(inputString: String): String {
        val specialChars = setOf(',', ';', '-', '_', '!', '?', '\uFFFD')

        val specialCharIndex = inputString.indexOfFirst { it in specialChars }

        return if (specialCharIndex != -1) {
            inputString.substring(0, specialCharIndex)
        } else {
            inputString
        }
    }


    /**
     * Uploads to designs/<designID> as PNG, which is lossless and keeps the embedded bits.
     * lambda gets the download URL, or a message starting "Failed" when the upload or the URL
     * lookup fails.
     */
    fun saveImage(bitmap: Bitmap, encodedText: String, designID:String, lambda:(String)->Unit) {

        val bitmapWithText = embedString(bitmap, encodedText)

        val baos = ByteArrayOutputStream()
        bitmapWithText.compress(Bitmap.CompressFormat.PNG, 100, baos)
        val imageData = baos.toByteArray()

        val storage =
            FirebaseStorage.getInstance()
        val storageReference = storage.reference

        val imageFolderRef = storageReference.child("designs/$designID")

        val uploadTask = imageFolderRef.putBytes(imageData)
        uploadTask.addOnSuccessListener { taskSnapshot ->
            imageFolderRef.downloadUrl
                .addOnSuccessListener { uri ->
                    val imageUrl = uri.toString()
                    lambda(imageUrl)
                }
                .addOnFailureListener { exception ->
                    Log.e(
                        "TAG",
                        "Error getting download URL: ${exception.message}",
                    )
                    lambda("Failed to get the download URL: ${exception.message}")
                }
        }.addOnFailureListener { exception ->
            Log.e("TAG", "Error uploading image: ${exception.message}")
            lambda("Failed to upload the image: ${exception.message}")
        }
    }
    /**
     * Retrieves the encoded string from a Bitmap image using LSB steganography.
     *
     * @param image The Bitmap image from which to retrieve the encoded string.
     * @return The extracted string from the image.
     */
    fun retrieveEncodedString(image: Bitmap): String {
        val extractedBits = mutableListOf<Int>()
        val extractedBytes = mutableListOf<Byte>()

        // Reads every pixel in the same row-major order as embedString, so the result has one byte
        // per 8 pixels of the whole image, not just the message.
        for (y in 0 until image.height) {
            for (x in 0 until image.width) {
                val pixel = image.getPixel(x, y)
                val red = Color.red(pixel)
                val lsb = red and 1
                extractedBits.add(lsb)

                if (extractedBits.size == 8) {
                    // Bit i of the group becomes bit i of the byte, matching embedString: bits
                    // 1,0,0,0,0,0,1,0 give 0x41.
                    val extractedByte = extractedBits.foldIndexed(0) { index, acc, bit -> acc or (bit shl index) }
                    extractedBytes.add(extractedByte.toByte())
                    extractedBits.clear()
                }
            }
        }

        // Any trailing group of fewer than 8 bits is dropped.
        return String(extractedBytes.toByteArray())
    }
}
