// Part of the stand-in for ML Kit barcode scanning (see BarcodeScanning.kt): a BarcodeScanner that hands the
// decoding to ZXing core, on the JVM. It reads bitmaps (process(Bitmap, rotation), or an InputImage made from one)
// and answers ML Kit Barcode objects with the raw and display value, the format and the value type.
package com.google.mlkit.vision.barcode

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.Rect
import android.media.Image
import com.google.android.gms.common.Feature
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.odml.image.MlImage
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.interfaces.Detector
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.ReaderException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.multi.GenericMultipleBarcodeReader
import java.nio.ByteBuffer

internal class ZxingBarcodeScanner : BarcodeScanner {

    /**
     * The task is already complete when returned, while ML Kit's scanner completes its task
     * asynchronously.
     */
    override fun process(bitmap: Bitmap, rotationDegrees: Int): Task<List<Barcode>> = Tasks.forResult(decode(bitmap, rotationDegrees))

    override fun process(image: InputImage): Task<List<Barcode>> {
        // An InputImage not built from a bitmap gives a failed task here, and so do the MlImage,
        // media Image and ByteBuffer overloads below, whereas ML Kit decodes all of these.
        val bitmap = image.bitmapInternal ?: return unsupported()
        return process(bitmap, image.rotationDegrees)
    }

    override fun process(image: MlImage): Task<List<Barcode>> = unsupported()

    override fun process(image: Image, rotationDegrees: Int): Task<List<Barcode>> = unsupported()

    override fun process(image: Image, rotationDegrees: Int, matrix: Matrix): Task<List<Barcode>> = unsupported()

    override fun process(buffer: ByteBuffer, width: Int, height: Int, rotationDegrees: Int, format: Int): Task<List<Barcode>> = unsupported()

    override fun getDetectorType(): Int = Detector.TYPE_BARCODE_SCANNING

    override fun getOptionalFeatures(): Array<Feature> = emptyArray()

    override fun close() {}

    private fun unsupported(): Task<List<Barcode>> =
        Tasks.forException(UnsupportedOperationException("The ZXing stand-in reads bitmaps only"))

    private fun decode(bitmap: Bitmap, rotationDegrees: Int): List<Barcode> {
        val upright = if (rotationDegrees % 360 == 0) bitmap else
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(rotationDegrees.toFloat()) }, true)
        val pixels = IntArray(upright.width * upright.height)
        upright.getPixels(pixels, 0, upright.width, 0, 0, upright.width, upright.height)
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(upright.width, upright.height, pixels)))
        val hints = mapOf(DecodeHintType.TRY_HARDER to true)
        val results: Array<Result> = try {
            GenericMultipleBarcodeReader(MultiFormatReader()).decodeMultiple(image, hints)
        } catch (e: ReaderException) {
            emptyArray()
        }
        return results.distinctBy { it.text }.map { Barcode(ZxingBarcodeSource(it)) }
    }
}

/** One ZXing result as ML Kit's barcode source. */
private class ZxingBarcodeSource(private val result: Result) : BarcodeSource {
    override fun getFormat(): Int = when (result.barcodeFormat) {
        BarcodeFormat.AZTEC -> Barcode.FORMAT_AZTEC
        BarcodeFormat.CODABAR -> Barcode.FORMAT_CODABAR
        BarcodeFormat.CODE_39 -> Barcode.FORMAT_CODE_39
        BarcodeFormat.CODE_93 -> Barcode.FORMAT_CODE_93
        BarcodeFormat.CODE_128 -> Barcode.FORMAT_CODE_128
        BarcodeFormat.DATA_MATRIX -> Barcode.FORMAT_DATA_MATRIX
        BarcodeFormat.EAN_8 -> Barcode.FORMAT_EAN_8
        BarcodeFormat.EAN_13 -> Barcode.FORMAT_EAN_13
        BarcodeFormat.ITF -> Barcode.FORMAT_ITF
        BarcodeFormat.PDF_417 -> Barcode.FORMAT_PDF417
        BarcodeFormat.QR_CODE -> Barcode.FORMAT_QR_CODE
        BarcodeFormat.UPC_A -> Barcode.FORMAT_UPC_A
        BarcodeFormat.UPC_E -> Barcode.FORMAT_UPC_E
        else -> Barcode.FORMAT_UNKNOWN
    }

    /**
     * Only ISBN, product, URL and text are told apart, unlike ML Kit, which also reports types
     * such as Wi-Fi, email or contact info; the detail getters below therefore always give null.
     */
    override fun getValueType(): Int = when {
        format in setOf(Barcode.FORMAT_EAN_8, Barcode.FORMAT_EAN_13, Barcode.FORMAT_UPC_A, Barcode.FORMAT_UPC_E) ->
            if (result.text.startsWith("978") || result.text.startsWith("979")) Barcode.TYPE_ISBN else Barcode.TYPE_PRODUCT
        result.text.startsWith("http://") || result.text.startsWith("https://") -> Barcode.TYPE_URL
        else -> Barcode.TYPE_TEXT
    }

    override fun getRawValue(): String = result.text

    override fun getDisplayValue(): String = result.text

    override fun getRawBytes(): ByteArray? = result.rawBytes

    override fun getCornerPoints(): Array<Point>? =
        result.resultPoints?.map { Point(it.x.toInt(), it.y.toInt()) }?.toTypedArray()

    override fun getBoundingBox(): Rect? {
        val points = cornerPoints ?: return null
        if (points.isEmpty()) return null
        return Rect(points.minOf { it.x }, points.minOf { it.y }, points.maxOf { it.x }, points.maxOf { it.y })
    }

    override fun getCalendarEvent(): Barcode.CalendarEvent? = null
    override fun getContactInfo(): Barcode.ContactInfo? = null
    override fun getDriverLicense(): Barcode.DriverLicense? = null
    override fun getEmail(): Barcode.Email? = null
    override fun getGeoPoint(): Barcode.GeoPoint? = null
    override fun getPhone(): Barcode.Phone? = null
    override fun getSms(): Barcode.Sms? = null
    override fun getUrl(): Barcode.UrlBookmark? = null
    override fun getWifi(): Barcode.WiFi? = null
}
