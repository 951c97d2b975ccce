/*
 * Coroutine body that requests permissions in sequence. While the camera permission held in
 * stateHolder is not granted, it asks for that one; once it is granted, it asks for fine location
 * through permissionLauncher instead. Each run issues exactly one request and completes with Unit.
 */
package app.camera.ui;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.camera.permission.CameraPermissionState;
import app.camera.permission.PermissionState;
import app.camera.permission.PermissionStatus;
import kotlinx.coroutines.CoroutineScope;

public final class LocationPermissionRequest extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PermissionState stateHolder;
    public final ActivityResultLauncher permissionLauncher;

    public LocationPermissionRequest(PermissionState stateHolder, ActivityResultLauncher permissionLauncher, Continuation cont) {
        super(2, cont);
        this.stateHolder = stateHolder;
        this.permissionLauncher = permissionLauncher;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LocationPermissionRequest(stateHolder, permissionLauncher, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance bound to the given continuation does the work; its result is ignored
        // and Unit is returned.
        LocationPermissionRequest launcher = (LocationPermissionRequest) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        launcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PermissionState state = stateHolder;
        // stateHolder must be a CameraPermissionState, or this cast throws ClassCastException.
        if (!Intrinsics.areEqual(((PermissionStatus) ((CameraPermissionState) state).getStatus().getValue()), PermissionStatus.Granted.INSTANCE)) {
            CameraPermissionState cameraState = (CameraPermissionState) state;
            ActivityResultLauncher permissionRequester = cameraState.getLauncher();
            Unit unit = null;
            if (permissionRequester != null) {
                permissionRequester.launch(cameraState.getPermission());
                unit = Unit.INSTANCE;
            }
            // unit stays null only when the state has no launcher, which is reported as an
            // IllegalStateException rather than silently skipping the request.
            if (unit == null) {
                throw new IllegalStateException("ActivityResultLauncher cannot be null");
            }
        } else {
            permissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION");
        }
        return Unit.INSTANCE;
    }
}
