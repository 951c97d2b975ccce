/*
 * Builds a Handler for a looper, preferring one whose messages are asynchronous: on API 28 and
 * above it uses Handler.createAsync, looked up by reflection. Below that it uses the (Looper,
 * Callback, Boolean) constructor with true, or a plain Handler when that constructor is absent.
 * The init block builds one for the main looper and holds any throwable in a Result, so a failure
 * there does not fail object initialization.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

/**
 * Main thread handler utilities.
 */
object MainThreadHandler {
    const val DEFAULT_FLAGS = 0

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        val result = try {
            Result.success(MainHandlerContext(createHandler(Looper.getMainLooper())))
        } catch (t: Throwable) {
            Result.failure(t)
        }
        // Dispatcher for the main looper, or null when it could not be created
        val mainDispatcher = result.getOrNull() as MainHandlerDispatcher?
    }

    /**
     * Creates a handler for the given looper.
     */
    @JvmStatic
    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun createHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= 28) {
            val method = Handler::class.java.getDeclaredMethod(
                "createAsync", Looper::class.java
            )
            return method.invoke(null, looper) as Handler
        }

        val constructor: Constructor<Handler>
        // Only a missing constructor falls back to a plain Handler; errors from newInstance, and
        // any error on the API 28 path, propagate to the caller.
        try {
            constructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
        } catch (e: NoSuchMethodException) {
            return Handler(looper)
        }
        return constructor.newInstance(
            looper, null, java.lang.Boolean.TRUE
        )
    }
}
