/*
 * Hosts a WebView inside Compose and mirrors its progress into remembered states. The
 * WebViewClient callbacks set isLoading, pageTitle, canGoBack and loadError, and the top bar, the
 * system back handler and the error panel read them. The AndroidView factory creates the WebView
 * once, stores it in webView so the back action and retry button can reach it, then loads url. A
 * failed main-frame load covers the page with an error panel that offers Try Again or opening url
 * through the platform's URI handler.
 */
package ui.screens.browser

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CloudOff
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.imagecrop.CommonComponents
import app.imagecrop.CropActionLambda
import app.ui.account.ExternalLinkButtonLambda
import app.ui.account.StateSetterLambda
import app.ui.compose.ScreenContentLambda
import app.ui.theme.AppColors

/**
 * The in-app browser that auctions, news articles and garage sales open: a WebView on [url] under a top bar with the
 * page's title, back (through the page history, then out), reload and close; a page that fails to load offers a
 * retry and the system browser.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun InAppBrowserScreen(url: String, onBack: () -> Unit) {
    // Starts as the url and is replaced by the page title, or the loaded address, when a page
    // finishes.
    val pageTitle: MutableState<Any?> = remember { mutableStateOf(url) }
    // Null until the factory runs. The back action, top bar and retry button receive this holder.
    val webView: MutableState<Any?> = remember { mutableStateOf(null) }
    val canGoBack: MutableState<Any?> = remember { mutableStateOf(false) }
    val loadError: MutableState<Any?> = remember { mutableStateOf(false) }
    // True from the first frame, so the progress bar shows before onPageStarted fires.
    val isLoading = remember { mutableStateOf(true) }
    val goBack = remember { StateSetterLambda(webView, 18) }
    // System back follows the WebView history while canGoBack is true and leaves the screen
    // otherwise. canGoBack is refreshed only in onPageFinished.
    BackHandler { if (canGoBack.value == true) goBack() else onBack() }
    Scaffold(
        // com.renroro.app.ui.screens.browser.InAppBrowserScreen.<anonymous> (InAppBrowserScreen.kt:53)
        topBar = { ScreenContentLambda(pageTitle, onBack, canGoBack, webView, loadError, 1)() },
    ) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            AndroidView(
                factory = { context ->
                    WebView(context).apply {
                        // Pages that need script or DOM storage would not run without these two
                        // settings.
                        settings.javaScriptEnabled = true
                        settings.domStorageEnabled = true
                        webViewClient = object : WebViewClient() {
                            override fun onPageStarted(view: WebView, pageUrl: String?, favicon: Bitmap?) {
                                isLoading.value = true
                            }

                            // A blank title falls back to the page's address, then to the starting
                            // url. For example, an untitled page shows its own address as the
                            // title.
                            override fun onPageFinished(view: WebView, pageUrl: String?) {
                                isLoading.value = false
                                pageTitle.value = view.title?.takeIf { it.isNotBlank() } ?: pageUrl ?: url
                                // Updating canGoBack here keeps the back handler in step after
                                // each finished navigation.
                                canGoBack.value = view.canGoBack()
                            }

                            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                                // Errors for images, scripts and other sub-resources are ignored,
                                // and only a failed main document shows the error panel.
                                if (request.isForMainFrame) {
                                    isLoading.value = false
                                    loadError.value = true
                                }
                            }
                        }
                        // The holder is set before loading, so a retry or back press during the
                        // first load finds the view.
                        webView.value = this
                        loadUrl(url)
                    }
                },
                modifier = Modifier.fillMaxSize(),
            )
            if (isLoading.value) {
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth(), color = AppColors.primary)
            }
            // loadError is compared to true because its holder is typed Any?.
            if (loadError.value == true) {
                // The handler is read here, during composition, because the click handler that
                // calls openUri cannot read composition locals.
                val uriHandler = LocalUriHandler.current
                CommonComponents.EmptyState(
                    icon = { Icon(Icons.Filled.CloudOff, null, Modifier.size(64.dp), tint = AppColors.current.textTertiary) },
                    title = "Couldn't load this page",
                    subtitle = url,
                    action = {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Button(
                                onClick = CropActionLambda(loadError, webView, 2),
                                colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary),
                            ) {
                                Text("Try Again")
                            }
                            Spacer(Modifier.height(8.dp))
                            OutlinedButton(onClick = { uriHandler.openUri(url) }, content = ExternalLinkButtonLambda("Open in Browser"))
                        }
                    },
                    modifier = Modifier.fillMaxSize().background(AppColors.current.surface),
                )
            }
        }
    }
}
