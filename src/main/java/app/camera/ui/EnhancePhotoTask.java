package app.camera.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.renroro.app.camera.PhotoCaptureViewModel;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.o4_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import continuation.Continuation;
import core.Unit;
import coroutines.SuspendLambda;
import functions.ComposableFunction2;
import intrinsics.CoroutineSingletons;
import scope.CoroutineScope;

public final class EnhancePhotoTask extends SuspendLambda implements ComposableFunction2 {

    public final PhotoCaptureViewModel viewModel;
    public final Uri photoUri;

    public EnhancePhotoTask(PhotoCaptureViewModel cameraResources, Uri captureImageRequest, Continuation cont) {
        super(2, cont);
        this.viewModel = cameraResources;
        this.photoUri = captureImageRequest;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EnhancePhotoTask(viewModel, photoUri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EnhancePhotoTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        o4_2.f0(obj);
        ProductImageChecker checker = viewModel.cameraResources;
        if (checker != null) {
            Uri uri = photoUri;
            o4_2.o(uri, "$uri");
            Context context = checker.context;
            try {
                Bitmap bitmap = null;
                InputStream inputStream = context.getContentResolver().openInputStream(uri);
                if (inputStream != null) {
                    try {
                        bitmap = BitmapFactory.decodeStream(inputStream);
                    } catch (Throwable cause) {
                        // close the stream, then let the failure through
                        o4_2.u(inputStream, cause);
                        throw cause;
                    }
                    o4_2.u(inputStream, null);
                }
                if (bitmap == null) {
                    return null;
                }
                Bitmap exifCorrected = checker.applyExifOrientation(uri, bitmap);
                Bitmap enhanced = ProductImageChecker.stretchContrast(exifCorrected);

                if (!o4_2.f(enhanced, exifCorrected)) {
                    exifCorrected.recycle();
                }

                Bitmap resized;
                if (enhanced.getWidth() > 1200 || enhanced.getHeight() > 1200) {
                    float scale = (float) 1200 / (float) Math.max(enhanced.getWidth(), enhanced.getHeight());
                    resized = Bitmap.createScaledBitmap(enhanced,
                            (int) ((float) enhanced.getWidth() * scale),
                            (int) ((float) enhanced.getHeight() * scale),
                            true);
                    o4_2.o(resized, "createScaledBitmap(...)");
                } else {
                    resized = enhanced;
                }

                if (!o4_2.f(resized, enhanced)) {
                    enhanced.recycle();
                }

                File outputFile = new File(context.getCacheDir(), "enhanced_" + System.currentTimeMillis() + ".jpg");
                FileOutputStream outputStream = new FileOutputStream(outputFile);
                try {
                    resized.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                } catch (Throwable cause) {
                    o4_2.u(outputStream, cause);
                    throw cause;
                }
                o4_2.u(outputStream, null);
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
