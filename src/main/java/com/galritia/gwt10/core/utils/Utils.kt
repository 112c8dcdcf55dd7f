/*
 * Small helpers for strings, downloaded images, pixel comparison, greetings, date text and file
 * size. Both image comparisons read every pixel through getPixel. The two date helpers share one
 * pattern, so formattedDateTime can slice the text that structureDateTime builds.
 */
package com.galritia.gwt10.core.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri

import com.galritia.gwt10.R

import java.io.ByteArrayOutputStream
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.math.sqrt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Drops every character outside ASCII letters and digits, so "a-b_1 é" becomes "ab1".
 */
fun extractAlphanumeric(input: String): String {
    val pattern = "[^A-Za-z0-9]"
    val regex = pattern.toRegex()
    return regex.replace(input, "")
}
/**
 * Downloads on the IO dispatcher and returns null on any exception. The decode itself also yields
 * null for bytes that are not an image.
 */
suspend fun imageUrlToBitmap(imageUrl: String): Bitmap? = withContext(Dispatchers.IO) {
    return@withContext try {
        val url = URL(imageUrl)
        val imageBytes = url.openStream().use { inputStream ->
            ByteArrayOutputStream().use { outputStream ->
                inputStream.copyTo(outputStream)
                outputStream.toByteArray()
            }
        }
        BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
    } catch (e: Exception) {
        null
    }
}

/**
 * Returns an empty string when the sizes differ. Otherwise averageDiff is the square root of the
 * mean summed squared RGB difference, so a red shift of 20 on every pixel gives 20, which is not
 * below 10, and the diff string is returned.
 */
fun Context.compareTwoImages(bmp1: Bitmap, bmp2: Bitmap) :String{
    if (bmp1.width != bmp2.width || bmp1.height != bmp2.height) {
       return ""
    }

    var rms = 0.0
    val numPixels = bmp1.width * bmp1.height

    for (x in 0 until bmp1.width) {
        for (y in 0 until bmp1.height) {
            val pixel1 = bmp1.getPixel(x, y)
            val pixel2 = bmp2.getPixel(x, y)

            val redDiff = Color.red(pixel1) - Color.red(pixel2)
            val greenDiff = Color.green(pixel1) - Color.green(pixel2)
            val blueDiff = Color.blue(pixel1) - Color.blue(pixel2)

            rms += (redDiff * redDiff + greenDiff * greenDiff + blueDiff * blueDiff)
        }
    }

    // With zero pixels this divides 0.0 by 0, giving NaN, which fails the threshold test.
    val averageDiff = sqrt(rms / numPixels)

    // Define a threshold for similarity, you can adjust this value as needed
    val similarityThreshold = 10.0

    return if (averageDiff < similarityThreshold) {
        "Images are similar"
    } else {
        getString(R.string.diff_image)
    }
}
/**
 * Tests exact RGB equality and ignores alpha. An empty string means the sizes differ.
 */
fun compareTwoImages(
    bmp1: Bitmap,
    bmp2: Bitmap
): String {
    if (bmp1.width != bmp2.width || bmp1.height != bmp2.height) {
        return ""
    }
    var imagesAreEqual = true

    for (x in 0 until bmp1.width) {
        for (y in 0 until bmp1.height) {
            val pixel1 = bmp1.getPixel(x, y)
            val pixel2 = bmp2.getPixel(x, y)

            if (Color.red(pixel1) != Color.red(pixel2) ||
                Color.green(pixel1) != Color.green(pixel2) ||
                Color.blue(pixel1) != Color.blue(pixel2)
            ) {
                imagesAreEqual = false
                break
            }
        }
    }

    return if (imagesAreEqual) "Image are identical" else "Images are different"
}

/**
 * Uses the device's current hour, 0 to 23, so hours 21 to 23 fall through to Good Night.
 */
fun greeting(): String {
    val calendar: Calendar = Calendar.getInstance()
    val c = calendar.get(Calendar.HOUR_OF_DAY)

    return when (c) {
        in 0..11 -> {
            "Good Morning"
        }
        in 12..15 -> {
            "Good Afternoon"
        }
        in 16..20 -> {
            "Good Evening"
        }
        else -> {
            "Good Night"
        }
    }
}

/**
 * Assuming three-letter month names and a two-letter AM/PM marker, the first 12 characters are the
 * date and the last 8 are the time. Text of 18 characters or fewer gives null.
 */
fun formattedDateTime(date: Long): DayTimeModel? {
    val structuredDateTime = structureDateTime(date)
    return if (structuredDateTime.length > 18) {
        val dateString = structuredDateTime.substring(0, 12)
        val timeString = structuredDateTime.substring(structuredDateTime.length - 8, structuredDateTime.length)
        DayTimeModel(dateString, timeString)
    } else {
        null
    }
}

fun structureDateTime(currentTime: Long): String {
    val dateFormat = "dd MMM, yyyy hh:mm a"
    val sdf = SimpleDateFormat(dateFormat, Locale.getDefault())
    val date = Date(currentTime)
    return sdf.format(date)
}

/**
 * Reads the whole stream just to count bytes, so a null stream reports 0.00MB, and 1572864 bytes
 * gives 1.50MB.
 */
fun Context.retrieveFileSize(imageUri: Uri): String {
    val imgByteArray = contentResolver.openInputStream(imageUri)?.use { it.readBytes() }
    val bytes = imgByteArray?.size ?: 0 // Size in bytes
    val kiloBytes = bytes / 1024f // Size in KB
    val megaBytes = kiloBytes / 1024f
    return String.format("%.2fMB", megaBytes)
}
