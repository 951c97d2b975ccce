/*
 * Paints a game overlay in a Compose DrawScope. The public BattleSpriteDrawer factory picks the
 * scene by kind: 0 gives the two-fighter battle, any other value the single runner. Each figure is
 * one frame cut from a horizontal sprite sheet. The sheet is looked up by name and animation in
 * sprites, then by name in fallbackSprites, and if neither has it a GameLevels-coloured circle is
 * drawn instead. Frames, names and labels are read from GameState each time the lambda runs. Text
 * is drawn after the figures, so it lies on top.
 */
package app.ui.game

import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas

/**
 * Battle view sprite drawer - draws attacker and defender sprites with tinting
 */
private fun DrawScope.BattleSpriteDrawer(
    sprites: Map<String, Bitmap>,
    state: GameState,
    fallbackSprites: Map<String, Bitmap>
) {
    val w = size.width; val h = size.height
    // During an attack the attacker first tries its <subtitle>_attacking sheet; otherwise, or if
    // that key is missing, it uses fallbackSprites[subtitle].
    val atkSprite = (if (state.title.value == "attack") sprites["${state.subtitle.value}_attacking"] else null)
        ?: fallbackSprites[state.subtitle.value]
    if (atkSprite != null) {
        val maxF = if (state.title.value == "attack") 5 else 4
        val fW = atkSprite.width / maxF
        // Example: a 500 px wide attack sheet gives fW 100, and attempts 7 is clamped to frame 4,
        // so src spans x 400 to 500.
        val fi = state.attempts.intValue.coerceIn(0, maxF - 1)
        // sc is the frame's on-screen width at 75% of view height, keeping its aspect ratio: fW
        // 100, sheet height 200 and h 800 give 100 * 600 / 200 = 300.
        val sc = fW * (h * 0.75f) / atkSprite.height
        val cx = w * 0.3f; val src = android.graphics.Rect(fi * fW, 0, (fi + 1) * fW, atkSprite.height)
        // The box is bottom-aligned from h * 0.25 to h and centred on cx.
        val dst = android.graphics.RectF(cx - sc / 2f, h - h * 0.75f, cx + sc / 2f, h)
        drawIntoCanvas { it.nativeCanvas.drawBitmap(atkSprite, src, dst, null) }
    } else {
        // fillColors and outlineColors must be indexed in step with characterNames; an unknown
        // name (index -1) draws nothing.
        val i = GameLevels.characterNames.indexOf(state.subtitle.value)
        if (i >= 0) {
            drawCircle(GameLevels.fillColors[i], h * 0.22f, Offset(w * 0.3f, h * 0.55f))
            drawCircle(GameLevels.outlineColors[i], h * 0.22f, Offset(w * 0.3f, h * 0.55f), style = Stroke(3f))
        }
    }
    // The defender, named by hint, plays hurt during an attack and dying otherwise; it is cut into
    // five frames and placed like the attacker, but at 70% of width.
    val dftAnim = if (state.title.value == "attack") "hurt" else "dying"
    val dftSprite = sprites["${state.hint.value}_$dftAnim"] ?: fallbackSprites[state.hint.value]
    if (dftSprite != null) {
        val maxF = if (dftAnim == "hurt" || dftAnim == "dying") 5 else 4
        val fW = dftSprite.width / maxF
        val fi = state.attempts.intValue.coerceIn(0, maxF - 1)
        val sc = fW * (h * 0.75f) / dftSprite.height
        val cx = w * 0.7f; val src = android.graphics.Rect(fi * fW, 0, (fi + 1) * fW, dftSprite.height)
        val dst = android.graphics.RectF(cx - sc / 2f, h - h * 0.75f, cx + sc / 2f, h)
        drawIntoCanvas { it.nativeCanvas.drawBitmap(dftSprite, src, dst, null) }
    } else {
        val i = GameLevels.characterNames.indexOf(state.hint.value)
        if (i >= 0) {
            val alpha = if (state.title.value == "dying") 0.4f else 1f
            drawCircle(GameLevels.fillColors[i].copy(alpha = alpha), h * 0.22f, Offset(w * 0.7f, h * 0.55f))
            drawCircle(GameLevels.outlineColors[i].copy(alpha = alpha), h * 0.22f, Offset(w * 0.7f, h * 0.55f), style = Stroke(3f))
        }
    }
    // VS text between fighters
    drawIntoCanvas {
        val c = it.nativeCanvas
        // A new Paint is built on every draw; text size scales with width, and the dark shadow
        // sets the text off from the sprites.
        val p = android.graphics.Paint().apply { color = android.graphics.Color.argb(200, 255, 215, 0); textSize = w * 0.1f; textAlign = android.graphics.Paint.Align.CENTER; isFakeBoldText = true; isAntiAlias = true; setShadowLayer(8f, 0f, 2f, android.graphics.Color.argb(200, 0, 0, 0)) }
        // The y argument is the text baseline, at 58% of height.
        c.drawText("VS", w / 2f, h * 0.58f, p)
    }
    // Title banner
    drawIntoCanvas {
        val c = it.nativeCanvas
        val label = if (state.title.value == "attack") "⚔️ ATTACK!" else "💥 K.O.!"
        val p = android.graphics.Paint().apply { color = android.graphics.Color.WHITE; textSize = w * 0.09f; textAlign = android.graphics.Paint.Align.CENTER; isFakeBoldText = true; isAntiAlias = true; setShadowLayer(6f, 0f, 2f, android.graphics.Color.argb(200, 0, 0, 0)) }
        c.drawText(label, w / 2f, h * 0.15f, p)
    }
}

/**
 * Single character view - draws the moving character sprite with its action label
 */
private fun DrawScope.RunnerSpriteDrawer(
    sprites: Map<String, Bitmap>,
    state: GameState,
    fallbackSprites: Map<String, Bitmap>
) {
    val w = size.width; val h = size.height
    // The sheet is looked up as name_animation, then by name alone in fallbackSprites.
    val sprite = sprites["${state.runnerName.value}_${state.runnerAnimation.value}"]
        ?: fallbackSprites[state.runnerName.value]
    if (sprite != null) {
        // Every sprite sheet of this view has four frames
        val maxF = if (sprites.containsKey("${state.runnerName.value}_${state.runnerAnimation.value}") && state.runnerAnimation.value == "running") 4 else 4
        val fW = sprite.width / maxF
        // runnerFrame is clamped to 0..3.
        val fi = state.runnerFrame.intValue.coerceIn(0, maxF - 1)
        val spriteH = h * 0.7f
        val sc = fW * spriteH / sprite.height
        // The sprite fills 70% of height starting 12% from the top, so its bottom edge is at 82%.
        val top = h * 0.12f
        val src = Rect(fi * fW, 0, (fi + 1) * fW, sprite.height)
        val dst = RectF(w / 2f - sc / 2f, top, w / 2f + sc / 2f, top + spriteH)
        drawIntoCanvas { it.nativeCanvas.drawBitmap(sprite, src, dst, null) }
    } else {
        // The circle has radius 0.2 * w at mid-width and 45% of height, with fill only.
        val i = GameLevels.characterNames.indexOf(state.runnerName.value)
        if (i >= 0) {
            drawCircle(GameLevels.fillColors[i], w * 0.2f, Offset(w / 2f, h * 0.45f))
        }
    }
    // Action label below the character
    drawIntoCanvas {
        val c = it.nativeCanvas
        val label = if (state.runnerAnimation.value == "running") "💨 Run!" else "🎲 Go!"
        val p = Paint().apply { color = android.graphics.Color.WHITE; textSize = w * 0.1f; textAlign = Paint.Align.CENTER; isFakeBoldText = true; isAntiAlias = true; setShadowLayer(4f, 0f, 1f, android.graphics.Color.argb(180, 0, 0, 0)) }
        // The baseline at 94% of height puts the label below the sprite.
        c.drawText(label, w / 2f, h * 0.94f, p)
    }
}

/** The overlay's drawer: [kind] 0 the capture scene, 1 the moving character. */
fun BattleSpriteDrawer(
    sprites: Map<String, Bitmap>,
    state: GameState,
    fallbackSprites: Map<String, Bitmap>,
    kind: Int,
): DrawScope.() -> Unit = {
    if (kind == 0) BattleSpriteDrawer(sprites, state, fallbackSprites) else RunnerSpriteDrawer(sprites, state, fallbackSprites)
}
