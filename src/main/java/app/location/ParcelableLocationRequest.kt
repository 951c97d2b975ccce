/*
 * Rebuilds a LocationRequest through a builder by copying the source request's settings and
 * checking several of them. It then applies the constructor's work sources and override flags and
 * stores the result as request. Equality, hashing, text form and parcelling all defer to that
 * rebuilt request. As a result, wrappers built from different inputs compare equal when they
 * rebuild to equal requests. The request property is assigned only at the end of init, after every
 * check has passed.
 */
package app.location

import android.os.Parcel
import android.os.Parcelable
import android.os.WorkSource
import android.util.Log

import com.google.android.gms.location.LocationRequest

import scheduling.i0_2

import i8.b0_2

class ParcelableLocationRequest(
    request: LocationRequest,
    workSources: ArrayList<k4.c_2>?,
    highAccuracy: Boolean,
    lowPower: Boolean,
    waitForAccurate: Boolean,
    maxPrecision: Boolean,
    maxAgeMillis: Long
) : l4.a_2() {

    /**
     * The constructor's own request parameter is not kept; this holds the rebuilt copy.
     */
    val request: LocationRequest

    init {
        // Copy every setting of the given request into a fresh builder
        val builder = e5.b_2(request.e, request.f)
        // Minus one passes the paired condition, as does any value of zero or more, while -5 makes
        // it false.
        val minUpdateInterval = request.g
        b0_2.g(
            "minUpdateIntervalMillis must be greater than or equal to 0, or IMPLICIT_MIN_UPDATE_INTERVAL",
            minUpdateInterval == -1L || minUpdateInterval >= 0L
        )
        builder.c = minUpdateInterval
        val maxUpdateDelay = request.h
        b0_2.g("maxUpdateDelayMillis must be greater than or equal to 0", maxUpdateDelay >= 0L)
        builder.d = maxUpdateDelay
        // Duration and maxUpdates must be strictly positive, so zero makes their conditions false,
        // unlike the delay and distance checks that allow zero.
        val duration = request.i
        b0_2.g("durationMillis must be greater than 0", duration > 0L)
        builder.e = duration
        val maxUpdates = request.j
        b0_2.g("maxUpdates must be greater than 0", maxUpdates > 0)
        builder.f = maxUpdates
        val minUpdateDistance = request.k
        b0_2.g("minUpdateDistanceMeters must be greater than or equal to 0", minUpdateDistance >= 0.0f)
        builder.g = minUpdateDistance
        builder.h = request.l
        builder.c(request.m)
        builder.b(request.n)
        val throttleBehavior = request.o
        // Only 0, 1 and 2 pass, so 5 throws IllegalArgumentException reading "throttle behavior 5
        // must be a ThrottleBehavior.THROTTLE_* constant".
        if (throttleBehavior != 0 && throttleBehavior != 1 && throttleBehavior != 2) {
            throw IllegalArgumentException(
                String.format("throttle behavior %d must be a ThrottleBehavior.THROTTLE_* constant", throttleBehavior)
            )
        }
        builder.k = throttleBehavior
        builder.l = request.p
        // This value survives only when workSources is null, because a non-null list replaces it
        // below.
        builder.m = request.q
        val impersonation = request.r
        // An impersonation value whose j is set is rejected with a message-less
        // IllegalArgumentException.
        if (impersonation != null && impersonation.j != null) {
            throw IllegalArgumentException()
        }
        if (workSources != null) {
            var source: WorkSource? = null
            // An empty list leaves source null, so builder.m is cleared rather than kept.
            if (!workSources.isEmpty()) {
                source = WorkSource()
                val iterator = workSources.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    val uid = item.e
                    // The three-argument member is tried first and ends that item's handling
                    // whether it succeeds or fails. The two-argument one is used only when the
                    // first is null.
                    val method = q4.a_2.b
                    if (method != null) {
                        try {
                            var packageName: String? = item.f
                            if (packageName == null) {
                                packageName = ""
                            }
                            method.invoke(source, uid, packageName)
                            continue
                        } catch (e: Exception) {
                            // Failures are logged and the loop moves on, so one bad item does not
                            // stop the rest.
                            Log.wtf("WorkSourceUtil", "Unable to assign blame through WorkSource", e)
                            continue
                        }
                    }
                    val method2 = q4.a_2.a
                    if (method2 != null) {
                        try {
                            method2.invoke(source, uid)
                            continue
                        } catch (e2: Exception) {
                            // If both members are null, the item adds nothing to source.
                            Log.wtf("WorkSourceUtil", "Unable to assign blame through WorkSource", e2)
                        }
                    }
                }
            }
            builder.m = source
        }
        // These overrides run after the copy, so they win. highAccuracy replaces the value given
        // to builder.b from request.n, and lowPower replaces the checked throttle behavior.
        if (highAccuracy) builder.b(1)
        if (lowPower) builder.k = 2
        if (waitForAccurate) builder.l = true
        if (maxPrecision) builder.h = true
        // Long.MAX_VALUE keeps the request's own m value passed to builder.c earlier.
        if (maxAgeMillis != Long.MAX_VALUE) builder.c(maxAgeMillis)
        this.request = builder.a()
    }

    /**
     * hashCode and toString delegate the same way, keeping equal wrappers' hashes equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is ParcelableLocationRequest) return request == other.request
        return false
    }

    override fun hashCode(): Int = request.hashCode()

    override fun toString(): String = request.toString()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The position from i0_2.r is passed back to i0_2.w after the request is written as field
        // 1, so that write must stay between the two calls. The constructor flags are not written
        // separately because they are already folded into request.
        val startPos = i0_2.r(dest, 20293)
        i0_2.m(dest, 1, request, flags)
        i0_2.w(dest, startPos)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableLocationRequest> = h4.k_2(3)
    }
}
