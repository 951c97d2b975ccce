/*
 * Coroutine body that turns a captured photo into a smaller, contrast-stretched JPEG in the app
 * cache. It reads the image behind photoUri through the content resolver of the checker held by
 * the view model. It then fixes orientation from EXIF, stretches contrast, caps the longer side at
 * 1200 pixels and writes the result at JPEG quality 90. The coroutine's result is the written
 * File. It is null when there is no checker, when the image cannot be decoded, or when an
 * Exception occurs along the way.
 */
package app.camera.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.renroro.app.camera.PhotoCaptureViewModel;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class EnhancePhotoTask extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Captured view model; its cameraResources field supplies the checker whose Context is used
     * for all reading and writing.
     */
    public final PhotoCaptureViewModel viewModel;
    public final Uri photoUri;

    public EnhancePhotoTask(PhotoCaptureViewModel cameraResources, Uri captureImageRequest, Continuation cont) {
        super(2, cont);
        this.viewModel = cameraResources;
        this.photoUri = captureImageRequest;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance carrying the same view model and URI, bound to the new
        // continuation.
        return new EnhancePhotoTask(viewModel, photoUri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope is only cast; the result of invokeSuspend, a File or null, is passed straight
        // back to the caller.
        return ((EnhancePhotoTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ProductImageChecker checker = viewModel.cameraResources;
        if (checker != null) {
            Uri uri = photoUri;
            Intrinsics.checkNotNullExpressionValue(uri, "$uri");
            Context context = checker.context;
            try {
                Bitmap bitmap = null;
                InputStream inputStream = context.getContentResolver().openInputStream(uri);
                // openInputStream can yield null, in which case bitmap stays null and the task
                // returns null below.
                if (inputStream != null) {
                    try {
                        bitmap = BitmapFactory.decodeStream(inputStream);
                    } catch (Throwable cause) {
                        // close the stream, then let the failure through
                        CloseableKt.closeFinally(inputStream, cause);
                        throw cause;
                    }
                    CloseableKt.closeFinally(inputStream, null);
                }
                if (bitmap == null) {
                    return null;
                }
                Bitmap exifCorrected = checker.applyExifOrientation(uri, bitmap);
                Bitmap enhanced = ProductImageChecker.stretchContrast(exifCorrected);

                // Recycle the intermediate only when stretchContrast handed back a different
                // bitmap; recycling one it returned unchanged would destroy the result.
                if (!Intrinsics.areEqual(enhanced, exifCorrected)) {
                    exifCorrected.recycle();
                }

                Bitmap resized;
                if (enhanced.getWidth() > 1200 || enhanced.getHeight() > 1200) {
                    // Scale so the longer side becomes exactly 1200: a 4000x3000 image gives scale
                    // 0.3 and 1200x900, while a 1200x800 image is left as is.
                    float scale = (float) 1200 / (float) Math.max(enhanced.getWidth(), enhanced.getHeight());
                    resized = Bitmap.createScaledBitmap(enhanced,
                            (int) ((float) enhanced.getWidth() * scale),
                            (int) ((float) enhanced.getHeight() * scale),
                            true);
                    Intrinsics.checkNotNullExpressionValue(resized, "createScaledBitmap(...)");
                } else {
                    resized = enhanced;
                }

                if (!Intrinsics.areEqual(resized, enhanced)) {
                    enhanced.recycle();
                }

                File outputFile = new File(context.getCacheDir(), "enhanced_" + System.currentTimeMillis() + ".jpg");
                FileOutputStream outputStream = new FileOutputStream(outputFile);
                try {
                    // Compression must finish before resized is recycled below; recycling first
                    // would leave nothing to write.
                    resized.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                } catch (Throwable cause) {
                    CloseableKt.closeFinally(outputStream, cause);
                    throw cause;
                }
                CloseableKt.closeFinally(outputStream, null);
                resized.recycle();

                return outputFile;
            } catch (Exception ignored) {
                return null;
            }
        } else {
            return null;
        }
    }
}
