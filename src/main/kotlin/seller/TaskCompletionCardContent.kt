/*
 * Composes the store setup card from a TaskCompletion. It has a gradient header with a progress
 * ring and an "x of y" count, and below it the task rows, but only while expanded. The expanded
 * flag lives in a MutableState owned by the caller. The header's click flips it, and both the
 * chevron and the body read it, so the whole card follows that one value. Each task row gets a
 * click handler built by OnTaskActionHelper from the task and the three callbacks, remembered per
 * task. Rows are separated by faint dividers tinted from AppColors, and the list area uses the
 * theme surface colour.
 */
package seller

import actions.OnTaskActionHelper
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.seller.TaskRow
import com.renroro.app.data.model.TaskCompletion
import app.ui.theme.AppColors

// The dashboard's store setup card: progress header, and the task list while expanded.
class TaskCompletionCardContent(
    val expandedState: MutableState<Boolean>,
    val completion: TaskCompletion,
    val onTaskAction: () -> Unit,
    val onTaskSelect: () -> Unit,
    val onTaskDone: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // A local alias for the caller-owned state: the header writes it, and the chevron and the
        // task list read it.
        val expanded = this.expandedState
        Column {
            // Modifier order matters here. background comes before clickable, so the gradient
            // fills the whole tap area. padding comes last, so the 16dp inset sits inside both and
            // the ripple covers the full header.
            val headerModifier = Modifier
                .fillMaxWidth()
                .background(
                    Brush.linearGradient(
                        colors = listOf(
                            Color(0xFF6366F1),
                            Color(0xFF8B5CF6),
                            Color(0xFFA855F7)
                        )
                    )
                )
                // Tapping the header toggles the task list
                .clickable(onClick = remember { { expanded.value = !expanded.value } })
                .padding(16.dp)
            // The Box carries the gradient and click modifier, and the Row inside does the layout.
            Box(modifier = headerModifier) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Box(
                        modifier = Modifier.size(60.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        // Both rings use one stroke width, so the progress arc sits exactly over
                        // its track.
                        val borderWidth = 5.dp
                        // A full ring in 15% white acts as the faint track behind the real
                        // progress arc.
                        CircularProgressIndicator(
                            progress = { 1.0f },
                            modifier = Modifier.fillMaxSize(),
                            color = Color.White.copy(alpha = 0.15f),
                            strokeWidth = borderWidth,
                        )
                        // Dividing by the Float 100f gives the 0..1 fraction the indicator draws,
                        // even when percentage is an integer. For example, 40 gives 0.4f, which is
                        // two fifths of the circle.
                        CircularProgressIndicator(
                            progress = { completion.percentage / 100f },
                            modifier = Modifier.fillMaxSize(),
                            color = Color.White,
                            strokeWidth = borderWidth,
                        )
                        // The same percentage appears as text in the centre of the ring, for
                        // example "40%".
                        Text(
                            text = "${completion.percentage}%",
                            color = Color.White,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.ExtraBold,
                        )
                    }
                    Spacer(modifier = Modifier.width(14.dp))
                    // weight(1f) gives the titles all the leftover width, which pins the chevron
                    // to the right edge.
                    Column(modifier = Modifier.weight(1.0f)) {
                        Text(
                            text = "Setup Your Store",
                            color = Color.White,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        // Counts come straight from the model, for example "3 of 7 tasks
                        // completed".
                        Text(
                            text = "${completion.completed} of ${completion.total} tasks completed",
                            color = Color.White.copy(alpha = 0.85f),
                            fontSize = 13.sp,
                        )
                    }
                    // The chevron points up while expanded and down while collapsed.
                    val expand: ImageVector =
                        if (expanded.value) Icons.Filled.ExpandLess else Icons.Filled.ExpandMore
                    Icon(
                        imageVector = expand,
                        contentDescription = "Toggle",
                        modifier = Modifier.size(24.dp),
                        tint = Color.White.copy(alpha = 0.7f),
                    )
                }
            }
            // While collapsed, the task rows leave composition completely. Their remembered
            // handlers are dropped and rebuilt on the next expand.
            if (expanded.value) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(AppColors.current.surface)
                ) {
                    // Rows appear in the order of completion.tasks.
                    completion.tasks.forEachIndexed { index, task ->
                        val onClick: () -> Unit = remember(task, onTaskAction, onTaskSelect, onTaskDone) {
                            // Keyed on the task and all three callbacks, so a changed task or
                            // callback gives a fresh handler, while an unchanged row keeps the old
                            // one.
                            OnTaskActionHelper(task, onTaskAction, onTaskSelect, onTaskDone, 5)
                        }
                        TaskRow(task, onClick)
                        // Dividers go only between rows. With 4 tasks, indices 0 to 2 get one and
                        // index 3 does not, and a single task gets none.
                        if (index < completion.tasks.size - 1) {
                            // The divider is the theme's tertiary text colour at 10% opacity,
                            // indented 16dp on each side.
                            Divider(
                                modifier = Modifier.padding(horizontal = 16.dp),
                                color = AppColors.current.textTertiary.copy(alpha = 0.1f),
                            )
                        }
                    }
                }
            }
        }
    }
}
