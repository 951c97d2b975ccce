/*
 * Hosts the app's Compose content, sets up analytics identifiers while Analytics.initialized is
 * false, and turns incoming link intents into route strings. handleDeepLink maps a URI path to a
 * route and publishes it on deepLinkChannel, which routeChannel aliases. It runs from onCreate and
 * again from onNewIntent. onCreate also asks for notification permission on newer Android and
 * draws edge to edge. It then either reuses an existing ComposeView or creates one, attaching
 * view-tree owners before setting it as content.
 */
package com.renroro.app

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import dagger.hilt.android.AndroidEntryPoint
import analytics.Analytics
import compose.ComposableLambdaHolder
import app.di.BaseHiltActivity
import app.di.ComposableSingletons
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : BaseHiltActivity() {

    companion object {
        /**
         * Holds the latest mapped route and stays null until some path maps. As a StateFlow, it
         * emits nothing new to collectors when the same route is set twice in a row.
         */
        val deepLinkChannel = MutableStateFlow<String?>(null)
        /**
         * Same object as deepLinkChannel, not a copy, so a write through either name is seen
         * through both.
         */
        val routeChannel = deepLinkChannel

        /**
         * Returns with no change for a null intent, missing data or missing path. For example,
         * /products/red-shoe becomes product/red-shoe, while /products/ alone becomes home.
         */
        fun handleDeepLink(intent: Intent?) {
            val uri = intent?.data ?: return
            val path = uri.path ?: return

            Log.d("Storefront", "Deep link received: $uri, path: $path")

            val route = when {
                path.startsWith("/products/") -> {
                    val slug = path.removePrefix("/products/")
                    if (slug.isNotEmpty()) "product/$slug" else "home"
                }
                path == "/products" -> "products?category=&query="
                // An empty remainder gives products?category=&query=, the same as /products. Any
                // other category text is inserted as is.
                path.startsWith("/category/") -> {
                    val cat = path.removePrefix("/category/")
                    "products?category=$cat&query="
                }
                path == "/cart" -> "cart"
                // Tested before the exact /account/orders case. The trailing-slash form with no id
                // yields order/ with nothing after it.
                path.startsWith("/account/orders/") -> {
                    val orderId = path.removePrefix("/account/orders/")
                    "order/$orderId"
                }
                path == "/account/orders" -> "orders"
                path == "/account" -> "account"
                path == "/account/wallet" -> "wallet"
                path == "/account/wishlist" -> "wishlist"
                path == "/search" -> "search"
                path == "/game" -> "game"
                else -> null
            }

            // A path that matches no case leaves the previous route in place rather than clearing
            // it.
            route?.let {
                deepLinkChannel.value = it
                Log.d("Storefront", "Deep link mapped to route: $it")
            }
        }
    }

    /**
     * Created as a field so it is registered before the activity starts. The callback ignores
     * whether the permission was granted.
     */
    val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("Storefront", "MainActivity.onCreate START")

        // The visitor id persists in shared preferences across launches, but each run of this
        // block makes a new session id. Both ids are a prefix, the current millis in base 36, then
        // the first 8 characters of a random UUID.
        if (!Analytics.initialized) {
            val prefs = getSharedPreferences("renroro_analytics", MODE_PRIVATE)
            var visitorId = prefs.getString("visitor_id", null)
            if (visitorId == null) {
                visitorId = "v_" + System.currentTimeMillis().toString(36) + UUID.randomUUID().toString().take(8)
                prefs.edit().putString("visitor_id", visitorId).apply()
            }
            Analytics.visitorId = visitorId
            Analytics.sessionId = "s_" + System.currentTimeMillis().toString(36) + UUID.randomUUID().toString().take(8)
            Analytics.initialized = true

            // Cancels any job already stored in sessionJob before storing a new one, so the old
            // job is not left running beside it.
            Analytics.sessionJob?.cancel()
            Analytics.sessionJob = Analytics.scope.launch { Analytics.sessionTask() }

            Analytics.track("app_open", emptyMap())
        }

        handleDeepLink(intent)

        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older
        // versions skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED) {
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }

        WindowCompat.setDecorFitsSystemWindows(window, false)
        // If a ComposeView is already the content's first child, its content is replaced instead
        // of adding a second view.
        val existingView = window.decorView.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)
        if (existingView is ComposeView) {
            existingView.setParentCompositionContext(null)
            existingView.setContent { ComposableSingletons.secondaryLambda(currentComposer, 0) }
        } else {
            val composeView = ComposeView(this)
            composeView.setParentCompositionContext(null)
            composeView.setContent { ComposableSingletons.secondaryLambda(currentComposer, 0) }
            val decorView = window.decorView
            // Each owner is set only when missing, so owners already on the decor view are kept.
            // ComposeView looks these up for lifecycle, view models and saved state.
            if (decorView.findViewTreeLifecycleOwner() == null) {
                decorView.setViewTreeLifecycleOwner(this)
            }
            if (decorView.findViewTreeViewModelStoreOwner() == null) {
                decorView.setViewTreeViewModelStoreOwner(this)
            }
            if (decorView.findViewTreeSavedStateRegistryOwner() == null) {
                decorView.setViewTreeSavedStateRegistryOwner(this)
            }
            setContentView(composeView, ComposableLambdaHolder.defaultLayoutParams)
        }

        Log.d("Storefront", "MainActivity.onCreate END")
    }

    /**
     * Handles links delivered to an instance that already exists, updating deepLinkChannel the
     * same way onCreate does.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleDeepLink(intent)
    }
}
