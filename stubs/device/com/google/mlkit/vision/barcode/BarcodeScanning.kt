// A stand-in for ML Kit's barcode scanning entry point (com.google.mlkit.vision.barcode.BarcodeScanning of
// play-services-mlkit-barcode-scanning). The served client needs an initialised MlKitContext and Google Play
// services' barcode module, which only a device has. This class, which the build puts ahead of the served one on
// the class path, answers getClient() with ZxingBarcodeScanner: the same BarcodeScanner interface, decoding the
// picture on the JVM with ZXing core (com.google.zxing:core).
package com.google.mlkit.vision.barcode

object BarcodeScanning {
    @JvmStatic
    fun getClient(): BarcodeScanner = ZxingBarcodeScanner()

    /**
     * The options are ignored here, unlike ML Kit, which scans only the formats they name.
     */
    @JvmStatic
    fun getClient(options: BarcodeScannerOptions): BarcodeScanner = ZxingBarcodeScanner()
}
