package app.camera.ui;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.o4_2;

import continuation.Continuation;
import core.Unit;
import coroutines.SuspendLambda;
import functions.ComposableFunction2;
import intrinsics.CoroutineSingletons;
import app.camera.permission.CameraPermissionState;
import app.camera.permission.PermissionGranted;
import app.camera.permission.PermissionState;
import app.camera.permission.PermissionStatus;
import requests.PermissionRequester;
import app.compose.ClickHandler;
import scope.CoroutineScope;

public final class LocationPermissionRequest extends SuspendLambda implements ComposableFunction2 {

    public final PermissionState stateHolder;
    public final ClickHandler permissionLauncher;

    public LocationPermissionRequest(PermissionState stateHolder, ClickHandler permissionLauncher, Continuation cont) {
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
        LocationPermissionRequest launcher = (LocationPermissionRequest) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        launcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        o4_2.f0(obj);
        PermissionState state = stateHolder;
        if (!o4_2.f(((PermissionStatus) ((CameraPermissionState) state).status.getValue()), PermissionGranted.INSTANCE)) {
            CameraPermissionState cameraState = (CameraPermissionState) state;
            PermissionRequester permissionRequester = cameraState.launcher;
            Unit unit = null;
            if (permissionRequester != null) {
                permissionRequester.launch(cameraState.permission);
                unit = Unit.INSTANCE;
            }
            if (unit == null) {
                throw new IllegalStateException("ActivityResultLauncher cannot be null");
            }
        }
        permissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION");
        return Unit.INSTANCE;
    }
}
