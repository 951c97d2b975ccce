package app.camera.ui

import androidx.compose.runtime.Composable
import app.ui.rental.InquiryForm
import com.renroro.app.ui.viewmodel.RentalDetailUiState

// Holds the arguments of one of several list screens; [function] selects which one is shown.
internal class DeferredListContent(
  val function: Int,
  val subject: Any?,
  val flag: Boolean,
  val firstHandler: Function<*>,
  val secondHandler: Function<*>,
) {
  /**
   * The parameter order differs from the primary constructor, but each value is forwarded to the
   * property of the same name.
   */
  constructor(
    subject: Any?,
    flag: Boolean,
    firstHandler: Function<*>,
    secondHandler: () -> Unit,
    function: Int,
  ) : this(function, subject, flag, firstHandler, secondHandler)

  /**
   * The list overload always selects 0, so its list is shown by capturedPhotosStrip.
   */
  constructor(
    list: List<*>,
    firstHandler: Function1<*, *>,
    secondHandler: Function1<*, *>,
    flag: Boolean,
  ) : this(0, list, flag, firstHandler, secondHandler)

  @Composable
  operator fun invoke() {
    // Any value other than 0 or 1 shows InquiryForm, whose cast throws unless subject is a
    // RentalDetailUiState.
    when (this.function) {
      0 -> capturedPhotosStrip(subject.castTo(), firstHandler.castTo(), secondHandler.castTo(), flag)
      1 -> kotlin.jvm.internal.m_2.a(subject.castTo(), flag, firstHandler.castTo(), secondHandler.castTo())
      else -> InquiryForm(subject as RentalDetailUiState, flag, firstHandler.castTo(), secondHandler.castTo())
    }
  }
}

// Unchecked cast whose target type is taken from the parameter the value is passed to.
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.castTo(): T = this as T
