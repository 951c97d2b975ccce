/*
 * Represents one image label as text, confidence, index and mid, with value equality over all four
 * fields and a toString that chains named parts onto an ActivityCBuilder. The constructor replaces
 * null text with an empty string, so text is never null while mid may be.
 */
package vision.labels

import app.core.LibraryBridge
import app.core.LogConstants
import app.util.ActivityCBuilder
import java.util.Arrays

class ImageLabel(
    confidence: Float, index: Int, text: String?, mid: String?
) {
    @JvmField
    val text: String
    @JvmField
    val confidence: Float
    @JvmField
    val index: Int
    @JvmField
    val mid: String?
    override fun equals(o: Any?): Boolean {
        if (o === this) {
            return true
        }
        if (o !is ImageLabel) {
            return false
        }
        val imageLabel: ImageLabel = o
        // Confidence uses Float.compareTo, so two NaN confidences compare equal and 0.0f differs
        // from -0.0f.
        return text == imageLabel.text && confidence.compareTo(imageLabel.confidence) == 0 && index == imageLabel.index && mid == imageLabel.mid
    }

    override fun hashCode(): Int {
        return Arrays.hashCode(arrayOf(text, confidence, index, mid))
    }

    override fun toString(): String {
        val builder = ActivityCBuilder(ImageLabel::class.java.simpleName)
        // Each part is linked after the current tail and builder.next then moves to it, so parts
        // print in the order text, confidence, index, mid.
        val textPart = ActivityCBuilder()
        (builder.next as ActivityCBuilder).next = textPart
        builder.next = textPart
        textPart.value = text
        textPart.name = "text"
        val confidenceString: String = confidence.toString()
        val confidencePart = LibraryBridge()
        (builder.next as ActivityCBuilder).next = confidencePart
        builder.next = confidencePart
        confidencePart.value = confidenceString
        confidencePart.name = "confidence"
        val indexString: String = index.toString()
        val indexPart = LibraryBridge()
        (builder.next as ActivityCBuilder).next = indexPart
        builder.next = indexPart
        indexPart.value = indexString
        indexPart.name = "index"
        val midPart = ActivityCBuilder()
        (builder.next as ActivityCBuilder).next = midPart
        builder.next = midPart
        midPart.value = mid
        midPart.name = "mid"
        return builder.toString()
    }

    init {
        // The value is read but not used.
        LogConstants.ZERO
        // Null text is stored as "", so a label built with null text equals one built with empty
        // text.
        if (text == null) {
            this.text = ""
        }else{
            this.text = text
        }
        this.confidence = confidence
        this.index = index
        this.mid = mid
    }
}
