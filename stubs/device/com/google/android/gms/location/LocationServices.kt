// A stand-in for Play services' LocationServices (com.google.android.gms.location of play-services-location): the
// served fused location provider works through Google Play services, which only a device has. This class, which the
// build puts ahead of the served one on the class path, answers getFusedLocationProviderClient() with a client whose
// getCurrentLocation and getLastLocation give the newest fix Android's LocationManager holds (GPS, then network) as a
// finished task. The client has no other calls.
package com.google.android.gms.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy

object LocationServices {
    /**
     * Other calls throw here, unlike Play services' client; the two location calls ignore their
     * arguments.
     */
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
        Proxy.newProxyInstance(FusedLocationProviderClient::class.java.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { _, method, _ ->
            when (method.name) {
                "getCurrentLocation", "getLastLocation" -> Tasks.forResult(lastFix(context))
                else -> throw UnsupportedOperationException("FusedLocationProviderClient.${method.name} has no stand-in")
            }
        } as FusedLocationProviderClient

    @SuppressLint("MissingPermission")
    private fun lastFix(context: Context): Location? = context.getSystemService(LocationManager::class.java)?.let {
        it.getLastKnownLocation(LocationManager.GPS_PROVIDER) ?: it.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
    }
}
