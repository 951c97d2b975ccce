package app.ui.game

import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * 棋盘与棋子绘制回调
 *
 * 【绘制层次】(从底到顶)
 * ① 渐变背景    — 整个棋盘区域的线性渐变圆角矩形
 * ② 棋盘格纹理  — 15×15 半透明交错方块
 * ③ 四角色块与棋盘边框
 * ④ 基础格子    — 路线格按所属颜色着色，其余为浅灰
 * ⑤ 路线箭头    — 每种颜色路线上逐格的方向箭头，末格指向下一格
 * ⑥ 槽位格子    — 每个棋子所属颜色的 6 个槽位及其间的箭头
 * ⑦ 汇合点标记
 * ⑧ 跳跃弧线    — 带箭头的二次贝塞尔曲线
 * ⑨ 叠子标记    — 同一玩家在同一格有 ≥2 项时画圈
 * ⑩ 汇合点争夺  — ≥2 个玩家落在同一汇合点时画圈
 * ⑪ 起始格标记  — 玩家颜色圆 + "▶"
 * ⑫ 棋子        — 精灵帧或渐变圆球 + 序号
 * ⑬ 可移动高亮  — 选中玩家可移动项的橙色光圈
 */
class BoardDrawer(
    val tokens: List<Piece>,
    val highlights: List<Int>,
    val selectedIndex: Int,
    val cellSize: Float,
    val bitmaps: Map<String, Bitmap>,
    val frameIndex: Int,
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        val colors = GameLevels.colors
        val lightColors = GameLevels.lightColors
        val darkColors = GameLevels.darkColors
        val borderColors = GameLevels.borders
        val w = scope.size.width
        // Height is copied from the width, so only scope.size.width sets the extent of the
        // background; a non-square scope still gets a square board anchored at its top left.
        val h = w // 正方形

        // ① 渐变背景
        scope.drawRoundRect(
            brush = Brush.linearGradient(
                0f to Color(0xFFFFF8E1),
                0.3f to Color(0xFFFFFDE7),
                0.7f to Color(0xFFFFF8E1),
                1f to Color(0xFFFFF3D0),
                start = Offset(0f, 0f),
                end = Offset(w, h),
            ),
            size = Size(w, h),
            cornerRadius = CornerRadius(8f),
        )

        // ② 棋盘格纹理 — 半透明交错方块
        for (i in 0 until 15) {
            for (j in 0 until 15) {
                // Only cells whose row plus column is even are darkened, which gives the
                // alternating pattern; row i maps to y and column j maps to x.
                if ((i + j) % 2 == 0) {
                    scope.drawRect(
                        color = Color.Black.copy(alpha = 0.015f),
                        topLeft = Offset(j * cellSize, i * cellSize),
                        size = Size(cellSize, cellSize),
                    )
                }
            }
        }

        // Offset of the three shifted corner blocks, 9 cells in. With cellSize 40 the right and
        // bottom blocks start at 360.
        val s = 9 * cellSize

        // ③ 4个彩色角块
        GameLevels.drawCorner(scope, 0f,   0f,   cellSize, 0)
        // Each call passes the top-left corner of its block and a colour index from 0 to 3, going
        // clockwise from the top left: (0,0), (s,0), (s,s), (0,s).
        GameLevels.drawCorner(scope, s,    0f,   cellSize, 1)
        GameLevels.drawCorner(scope, s,    s,    cellSize, 2)
        GameLevels.drawCorner(scope, 0f,   s,    cellSize, 3)

        // ③ 棋盘边框
        GameLevels.drawBorder(scope, cellSize)

        val points = GameLevels.points
        val groups = GameLevels.groups

        // ④ 基础格子 — 属于某色路线的格子用该色着色，其余为浅灰
        for (i in points.indices) {
            val cx = points[i][1] * cellSize
            val cy = points[i][0] * cellSize
            // A cell takes the colour of the lowest-indexed route (0–3) whose group contains it,
            // so a cell shared by several routes is tinted with the first one; -1 means no group
            // includes it.
            val travelIdx = (0 until 4).firstOrNull { i in groups[it] } ?: -1

            // Both branches inset by 0.5 and shrink by 1, which leaves a hairline gap so the
            // outlines of neighbouring cells do not overlap.
            if (travelIdx >= 0) {
                // 路线颜色底色
                scope.drawRect(color = colors[travelIdx].copy(alpha = 0.25f),
                    topLeft = Offset(cx + 0.5f, cy + 0.5f),
                    size = Size(cellSize - 1f, cellSize - 1f))
                scope.drawRect(color = colors[travelIdx].copy(alpha = 0.45f),
                    topLeft = Offset(cx + 0.5f, cy + 0.5f),
                    size = Size(cellSize - 1f, cellSize - 1f),
                    style = Stroke(width = 0.8f))
            } else {
                // Cells outside every route get an off-white fill and a light grey outline.
                scope.drawRect(color = Color(0xFFFEFEFE),
                    topLeft = Offset(cx + 0.5f, cy + 0.5f),
                    size = Size(cellSize - 1f, cellSize - 1f))
                scope.drawRect(color = Color(0xFFD5D5D5),
                    topLeft = Offset(cx + 0.5f, cy + 0.5f),
                    size = Size(cellSize - 1f, cellSize - 1f),
                    style = Stroke(width = 0.8f))
            }
        }

        // ⑤ 路线箭头 — 每种颜色自己的路径 (不混色，共享区按顺序显示)
        for (ci in 0 until 4) {
            // groups[ci] lists indices into points in travel order. Every pair of consecutive
            // entries gets its own arrow, so a shared cell can carry arrows of several colours.
            val g = groups[ci]
            val col = colors[ci].copy(alpha = 0.65f)
            // 箭头头部颜色
            val arrowCol = col

            // 逐段画箭头（每段独立，不混色）
            for (i in 0 until g.size - 1) {
                val a = points[g[i]]
                val b = points[g[i + 1]]
                val half = cellSize / 2f
                val ax = a[1] * cellSize + half; val ay = a[0] * cellSize + half
                val bx = b[1] * cellSize + half; val by = b[0] * cellSize + half
                val dx = bx - ax; val dy = by - ay
                val segLen = sqrt((dx * dx + dy * dy).toDouble()).toFloat()
                // Two consecutive entries at the same spot would leave the direction undefined,
                // because the division below would be by zero, so such segments are skipped.
                if (segLen < 0.1f) continue
                // Unit direction from cell a toward cell b; points[..][1] is the column (x) and
                // [0] is the row (y), as everywhere else in this method.
                val nx = dx / segLen; val ny = dy / segLen
                val arrowLen2 = cellSize * 0.28f; val arrowW = cellSize * 0.14f
                // This centre equals (ax, ay); the arrow is drawn centred on cell a, not halfway
                // between the two cells.
                val cx = a[1] * cellSize + half; val cy = a[0] * cellSize + half
                // The tip lies half the arrow length ahead of the centre and the tail half behind.
                // With cellSize 40, arrowLen2 is 11.2, so the shaft runs from 5.6 behind the
                // centre to 5.6 ahead of it.
                val tx = cx + nx * arrowLen2 * 0.5f; val ty = cy + ny * arrowLen2 * 0.5f
                val bx2 = cx - nx * arrowLen2 * 0.5f; val by2 = cy - ny * arrowLen2 * 0.5f
                scope.drawLine(col, Offset(bx2, by2), Offset(tx, ty), strokeWidth = 1.5f)
                val path = Path()
                path.moveTo(tx, ty)
                // The two base corners of the head sit arrowW back from the tip along the
                // direction and 0.4·arrowW to either side along the perpendicular. At cellSize 40
                // that is 5.6 back and 2.24 to each side.
                path.lineTo(tx - nx * arrowW + ny * arrowW * 0.4f, ty - ny * arrowW - nx * arrowW * 0.4f)
                path.lineTo(tx - nx * arrowW - ny * arrowW * 0.4f, ty - ny * arrowW + nx * arrowW * 0.4f)
                path.close()
                scope.drawPath(path, arrowCol)
            }
            // 末格箭头 — 指向环路上的下一格
            val lastIdx = g.last()
            val last = points[lastIdx]
            // The successor of the final route cell is the next index in points, wrapping from 51
            // back to 0, so the closing arrow points along the loop to that cell.
            val start = points[(lastIdx + 1) % 52]
            val half = cellSize / 2f
            val ax = last[1] * cellSize + half; val ay = last[0] * cellSize + half
            val bx = start[1] * cellSize + half; val by = start[0] * cellSize + half
            val dx = bx - ax; val dy = by - ay
            val len = sqrt((dx * dx + dy * dy).toDouble()).toFloat()
            // Uses the same arrow geometry and the same 0.65-alpha route colour as the per-segment
            // loop above.
            if (len > 0.1f) {
                val nx = dx / len; val ny = dy / len
                val arrowLen = cellSize * 0.28f; val arrowW = cellSize * 0.14f
                val cx = last[1] * cellSize + half; val cy = last[0] * cellSize + half
                val tx = cx + nx * arrowLen * 0.5f; val ty = cy + ny * arrowLen * 0.5f
                val bx2 = cx - nx * arrowLen * 0.5f; val by2 = cy - ny * arrowLen * 0.5f
                scope.drawLine(colors[ci].copy(alpha = 0.65f), Offset(bx2, by2), Offset(tx, ty), strokeWidth = 1.5f)
                val path = Path()
                path.moveTo(tx, ty)
                path.lineTo(tx - nx * arrowW + ny * arrowW * 0.4f, ty - ny * arrowW - nx * arrowW * 0.4f)
                path.lineTo(tx - nx * arrowW - ny * arrowW * 0.4f, ty - ny * arrowW + nx * arrowW * 0.4f)
                path.close()
                scope.drawPath(path, colors[ci].copy(alpha = 0.65f))
            }
        }

        // ⑥ 槽位格子 — 每个棋子所属颜色的 6 个槽位
        for (t in tokens) {
            // Slots are drawn once per token and keyed by the token's colour index, so the colour
            // of the token picks which six cells are painted.
            val pi = t.colorIndex
            // Fill alpha grows with si, from 0.3 at the first slot to 0.8 at the sixth, so later
            // slots look more saturated.
            for (si in 0 until 6) {
                // slots[pi] holds [row, column] pairs; as with points, index 1 gives x and index 0
                // gives y.
                val slot = GameLevels.slots[pi][si]
                val sx = slot[1] * cellSize
                val sy = slot[0] * cellSize
                // 底色 — 透明度随槽位递增
                scope.drawRect(color = colors[pi].copy(alpha = si * 0.1f + 0.3f),
                    topLeft = Offset(sx + 0.5f, sy + 0.5f),
                    size = Size(cellSize - 1f, cellSize - 1f))
                // 边框
                scope.drawRect(color = colors[pi].copy(alpha = 0.35f),
                    topLeft = Offset(sx + 0.5f, sy + 0.5f),
                    size = Size(cellSize - 1f, cellSize - 1f),
                    style = Stroke(width = 0.8f))
                // 相邻槽位之间的方向箭头
                if (si < 5) {
                    // Arrows link only slot si to slot si+1, so five arrows join the six slots.
                    val a = GameLevels.slots[pi][si]
                    val b = GameLevels.slots[pi][si + 1]
                    val half = cellSize / 2f
                    val ax = a[1] * cellSize + half; val ay = a[0] * cellSize + half
                    val bx = b[1] * cellSize + half; val by = b[0] * cellSize + half
                    val dx = bx - ax; val dy = by - ay
                    val len = sqrt((dx * dx + dy * dy).toDouble()).toFloat()
                    if (len > 0.1f) {
                        val nx = dx / len; val ny = dy / len
                        // Slot arrows are slightly smaller than route arrows (0.24 and 0.12 of a
                        // cell against 0.28 and 0.14) and use a fainter alpha of 0.55.
                        val arrowLen = cellSize * 0.24f; val arrowW = cellSize * 0.12f
                        val cx = a[1] * cellSize + half; val cy = a[0] * cellSize + half
                        val sx2 = cx + nx * arrowLen * 0.5f; val sy2 = cy + ny * arrowLen * 0.5f
                        val ex = cx - nx * arrowLen * 0.5f; val ey = cy - ny * arrowLen * 0.5f
                        scope.drawLine(colors[pi].copy(alpha = 0.55f), Offset(ex, ey), Offset(sx2, sy2), strokeWidth = 1.2f)
                        val path = Path()
                        path.moveTo(sx2, sy2)
                        path.lineTo(sx2 - nx * arrowW + ny * arrowW * 0.4f, sy2 - ny * arrowW - nx * arrowW * 0.4f)
                        path.lineTo(sx2 - nx * arrowW - ny * arrowW * 0.4f, sy2 - ny * arrowW + nx * arrowW * 0.4f)
                        path.close()
                        scope.drawPath(path, colors[pi].copy(alpha = 0.55f))
                    }
                }
            }
        }

        // ⑦ 汇合点标记
        for (hub in GameLevels.hubs) {
            // The marker centre is the cell centre: the column gives x, the row gives y, and both
            // are offset by half a cell.
            val p = points[hub]
            GameLevels.drawHubMarker(scope, p[1] * cellSize + cellSize / 2, cellSize / 2 + p[0] * cellSize,
                cellSize * 0.22f, Color(0xFFD4A017), Color(0xFFFDD835))
        }

        // ⑧ 跳跃弧线 — 两格之间带箭头的二次贝塞尔曲线
        for (jump in GameLevels.jumps) {
            val a = points[jump.from]
            val b = points[jump.to]
            val half = cellSize / 2f
            val ax = a[1] * cellSize + half; val ay = a[0] * cellSize + half
            val bx = b[1] * cellSize + half; val by = b[0] * cellSize + half
            val col = colors[jump.colorIndex]
            val dx = bx - ax; val dy = by - ay
            val len = sqrt((dx * dx + dy * dy).toDouble()).toFloat()
            // 控制点：中点沿法线方向偏移半格
            val qx = -dy / len * cellSize * 0.5f + (ax + bx) / 2f
            val qy = dx / len * cellSize * 0.5f + (ay + by) / 2f
            val curve = Path()
            curve.moveTo(ax, ay)
            curve.quadraticBezierTo(qx, qy, bx, by)
            scope.drawPath(curve, col.copy(alpha = 0.25f), style = Stroke(width = 1.5f))
            // The direction from the control point to the end point is the curve's tangent where
            // it ends, so the head lines up with the direction in which the arc arrives.
            val angle = atan2(by - qy, bx - qx)
            val headLen = 0.13f * cellSize
            val head = Path()
            head.moveTo(bx, by)
            // The head corners sit 0.13 cell back from the end, at ±0.5 radians around that
            // tangent.
            head.lineTo(bx - cos(angle - 0.5f) * headLen, by - sin(angle - 0.5f) * headLen)
            head.lineTo(bx - cos(angle + 0.5f) * headLen, by - sin(angle + 0.5f) * headLen)
            head.close()
            scope.drawPath(head, col.copy(alpha = 0.3f))
        }

        // ⑨ 叠子标记 — 同一玩家在同一格有 ≥2 项时画圈
        for (t in tokens) {
            // Counts, per board index, this token's connections 0 to 3 that are not cut, have a
            // from index of at least 0 and have a to index below 0.
            val cutCount = mutableMapOf<Int, Int>()
            for (c in 0 until 4) {
                val cn = t.connections[c]
                if (!cn.cut && cn.from >= 0 && cn.to < 0) cutCount[cn.from] = (cutCount[cn.from] ?: 0) + 1
            }
            for ((pos, cnt) in cutCount) {
                if (cnt >= 2) {
                    val h = points[pos]
                    val cx = h[1] * cellSize + cellSize / 2
                    val cy = h[0] * cellSize + cellSize / 2
                    // Away from hubs a stack gets two rings in the token's colour. On a hub it
                    // gets a filled translucent gold disc instead, which stage ⑩ may later
                    // outline.
                    if (pos !in GameLevels.hubs) {
                        scope.drawCircle(colors[t.colorIndex].copy(alpha = 0.7f),
                            radius = cellSize * 0.48f, center = Offset(cx, cy),
                            style = Stroke(width = 1.5f))
                        scope.drawCircle(colors[t.colorIndex].copy(alpha = 0.25f),
                            radius = cellSize * 0.48f + 2f, center = Offset(cx, cy),
                            style = Stroke(width = 1f))
                    } else {
                        scope.drawCircle(Color(0xFFD4A017).copy(alpha = 0.3f),
                            radius = cellSize * 0.48f, center = Offset(cx, cy))
                    }
                }
            }
        }

        // ⑩ 汇合点争夺 — ≥2 个玩家落在同一汇合点时画圈
        for (hub in GameLevels.hubs) {
            // Collects the distinct colour indices of tokens that have at least one uncut
            // connection with from equal to this hub and a negative to. Several tokens of the same
            // colour count once.
            val players = mutableListOf<Int>()
            for (t in tokens) {
                for (c in 0 until 4) {
                    if (!t.connections[c].cut && t.connections[c].from == hub && t.connections[c].to < 0) {
                        if (t.colorIndex !in players) players.add(t.colorIndex)
                    }
                }
            }
            // The contest ring (radius 0.52) is slightly wider than the stack ring (0.48), so both
            // stay visible on the same hub.
            if (players.size >= 2) {
                val h = points[hub]
                val cx = h[1] * cellSize + cellSize / 2
                val cy = h[0] * cellSize + cellSize / 2
                scope.drawCircle(Color(0xFFD4A017).copy(alpha = 0.4f),
                    radius = cellSize * 0.52f, center = Offset(cx, cy),
                    style = Stroke(width = 2f))
            }
        }

        // ⑪ 起始格标记 — 每个玩家的起始格显示标识
        for (t in tokens) {
            val ci = t.colorIndex
            // startCells[ci] is an index into points. Here cx and cy are the cell's top-left
            // corner, so every circle below adds half a cell.
            val p = points[GameLevels.startCells[ci]]
            val cx = p[1] * cellSize
            val cy = p[0] * cellSize
            val r = cellSize * 0.32f
            // 阴影
            scope.drawCircle(Color.Black.copy(alpha = 0.15f), cellSize * 0.34f, Offset(cx + cellSize / 2 + 1f, cy + cellSize / 2 + 1.5f))
            scope.drawCircle(colors[ci], r, Offset(cx + cellSize / 2, cy + cellSize / 2))
            scope.drawCircle(borderColors[ci], r, Offset(cx + cellSize / 2, cy + cellSize / 2), style = Stroke(1.5f))
            // 白色三角形标记
            val paint = Paint().apply {
                color = android.graphics.Color.WHITE
                textSize = cellSize * 0.28f
                textAlign = Paint.Align.CENTER
                isFakeBoldText = true
                isAntiAlias = true
                setShadowLayer(2f, 0f, 1f, 0x64000000)
            }
            // drawText treats y as the text baseline, so the glyph is shifted 0.1 cell down and 1
            // pixel right to look centred in the circle. The platform Paint is used because the
            // text goes through the native canvas.
            scope.drawContext.canvas.nativeCanvas.drawText("▶", cx + cellSize / 2 + 1f, cy + cellSize / 2 + cellSize * 0.1f, paint)
        }

        // ⑫ 棋子 — 有精灵图则画当前帧，否则画渐变圆球；中心标序号
        for (t in tokens) {
            for (ci in 0 until 4) {
                if (t.connections[ci].cut) continue
                // Cut connections draw nothing. Each remaining connection gets its position from
                // slotCenter, whose pair is read as (x, y).
                val slot = GameLevels.slotCenter(t, ci, cellSize)
                val cx = slot.first; val cy = slot.second
                // The sprite is looked up through spriteKeys by colour. If the map has no bitmap
                // for that key, the gradient ball below is drawn instead.
                val bitmap = bitmaps[GameLevels.spriteKeys[t.colorIndex]]
                if (bitmap != null) {
                    // 精灵图横向 4 帧，按 frameIndex 取当前帧
                    val frameW = bitmap.width / 4
                    val spriteH = 2.2f * cellSize
                    // The width keeps the frame's aspect ratio at a fixed height of 2.2 cells. For
                    // example, a 400×100 sheet with cellSize 40 gives frameW 100, spriteH 88 and
                    // spriteW 88.
                    val spriteW = frameW * spriteH / bitmap.height
                    val left = frameIndex * frameW
                    // The sprite is raised so its bottom sits 0.15 of its height below the slot
                    // centre, which is 13.2 px in the example.
                    val top = cy - 0.85f * spriteH
                    scope.drawContext.canvas.nativeCanvas.drawBitmap(
                        bitmap,
                        Rect(left, 0, frameW + left, bitmap.height),
                        RectF(cx - spriteW / 2f, top, spriteW / 2f + cx, spriteH + top),
                        null,
                    )
                    // The label on a sprite is smaller (0.22 cell) than on a ball and sits 0.25
                    // cell below the slot centre.
                    val spritePaint = Paint().apply {
                        color = android.graphics.Color.WHITE
                        textSize = cellSize * 0.22f
                        textAlign = Paint.Align.CENTER
                        isFakeBoldText = true
                        isAntiAlias = true
                        setShadowLayer(2f, 0f, 1f, android.graphics.Color.argb(160, 0, 0, 0))
                    }
                    scope.drawContext.canvas.nativeCanvas.drawText(
                        "${ci + 1}", cx, cellSize * 0.25f + cy, spritePaint)
                    // Skips the ball drawing, so a token with a sprite shows only the frame and
                    // its label.
                    continue
                }
                // 圆球半径
                val r = cellSize * 0.52f
                // 阴影
                scope.drawCircle(Color.Black.copy(alpha = 0.3f), r, Offset(cx + 1.5f, cy + 2.5f))
                // 径向渐变填充
                val grad = Brush.radialGradient(
                    0f to lightColors[t.colorIndex],
                    0.3f to darkColors[t.colorIndex],
                    0.65f to colors[t.colorIndex],
                    1f to borderColors[t.colorIndex],
                    center = Offset(cx - r * 0.35f, cy - r * 0.4f),
                    radius = r * 1.2f,
                )
                // The gradient centre is moved up and left of the ball centre, so the light stops
                // fall toward the upper left and the border colour toward the opposite edge.
                scope.drawCircle(grad, r, Offset(cx, cy))
                // 边框
                scope.drawCircle(borderColors[t.colorIndex], r, Offset(cx, cy), style = Stroke(1.5f))
                // 中心序号
                val paint = Paint().apply {
                    color = android.graphics.Color.WHITE
                    textSize = cellSize * 0.38f
                    textAlign = Paint.Align.CENTER
                    isFakeBoldText = true
                    isAntiAlias = true
                    setShadowLayer(3f, 0f, 1f, 0x80000000.toInt())
                }
                // Labels are ci + 1, so connections 0 to 3 read as 1 to 4 on the board.
                scope.drawContext.canvas.nativeCanvas.drawText(
                    "${ci + 1}", cx, cy + cellSize * 0.14f, paint)
            }
        }

        // ⑬ 可移动高亮 — 选中玩家可移动项上的橙色光圈
        if (highlights.isNotEmpty() && tokens.isNotEmpty() && selectedIndex >= 0 && selectedIndex < tokens.size) {
            // The guard above keeps selectedIndex inside tokens. Each value in highlights is
            // passed to slotCenter as a connection index of that token.
            val tok = tokens[selectedIndex]
            highlights.forEach { countIdx ->
                val slot = GameLevels.slotCenter(tok, countIdx, cellSize)
                val cx = slot.first; val cy = slot.second
                val r = cellSize * 0.7f
                // The filled glow (0.7 cell) reaches beyond the outlined ring (0.62 cell), and
                // both are larger than the ball radius of 0.52, so they frame the piece.
                val tapR = cellSize * 0.62f
                // 橙色外圈光
                scope.drawCircle(Color(0xFFFFAB00).copy(alpha = 0.3f), r, Offset(cx, cy))
                // 橙色描边圆
                scope.drawCircle(Color(0xFFFFAB00), tapR, Offset(cx, cy), style = Stroke(3f))
            }
        }
    }
}
