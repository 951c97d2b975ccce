/*
 * Shortcut helpers for building vector icon paths with Compose's PathBuilder, plus two small
 * composition helpers. Each path helper does one of three things: it starts a new builder with
 * moveTo, appends a fixed run of commands to a builder passed in, or closes the current subpath
 * and returns the builder's node list. Names spell the command order. Rel marks a relative
 * command, whose arguments are offsets from the current point, and To marks absolute coordinates.
 * Arguments are consumed in that same order.
 */
package app.camera.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.unit.Dp;

import app.ui.account.StateSetterLambda;

import java.util.List;

public abstract class IconPathsKt {
    /**
     * Absolute and relative moves mix here: from (2,3) with f=4, f2=5, f3=1, f4=0 the pen goes to
     * (2,7), then (7,7), then (7,1), and ends at (0,1).
     */
    public static void vLineRelHLineRelVLineToHLineTo(PathBuilder p, float f, float f2, float f3, float f4) {
        p.verticalLineToRelative(f);
        p.horizontalLineToRelative(f2);
        p.verticalLineTo(f3);
        p.horizontalLineTo(f4);
    }

    public static void lineToHLineToVLineRel(PathBuilder p, float f, float f2, float f3, float f4) {
        // f and f2 are an absolute point, f3 an absolute x and f4 a vertical offset, so after
        // lineTo(10,10) with f3=4 and f4=-2 the path ends at (4,8).
        p.lineTo(f, f2);
        p.horizontalLineTo(f3);
        p.verticalLineToRelative(f4);
    }

    public static void lineToHLineRelVLineTo(PathBuilder p, float f, float f2, float f3, float f4) {
        p.lineTo(f, f2);
        p.horizontalLineToRelative(f3);
        p.verticalLineTo(f4);
    }

    public static void lineToHLineRelVLineRel(PathBuilder p, float f, float f2, float f3, float f4) {
        p.lineTo(f, f2);
        p.horizontalLineToRelative(f3);
        p.verticalLineToRelative(f4);
    }

    /**
     * f is taken in dp. The padding is built before the replaceable group starts, so only what the
     * caller composes afterwards belongs to group i, and the caller must end that group.
     */
    public static Modifier paddingAndStartGroup(float f, Modifier.Companion companion, Composer composer, int i) {
        Modifier modifierPadding = PaddingKt.padding_3ABfNKs(companion, Dp.constructor_impl(f));
        composer.startReplaceableGroup(i);
        return modifierPadding;
    }

    /**
     * Returns a new builder with the pen at (f, f2), the point from which any following relative
     * command is measured.
     */
    public static PathBuilder startPath(float f, float f2) {
        PathBuilder path = new PathBuilder();
        path.moveTo(f, f2);
        return path;
    }

    public static PathBuilder startPathLineRel(float f, float f2, float f3, float f4) {
        PathBuilder path = new PathBuilder();
        path.moveTo(f, f2);
        path.lineToRelative(f3, f4);
        return path;
    }

    public static PathBuilder startPathHLineRelVLineRelHLineRel(float f, float f2, float f3, float f4, float f5) {
        PathBuilder path = new PathBuilder();
        path.moveTo(f, f2);
        path.horizontalLineToRelative(f3);
        path.verticalLineToRelative(f4);
        path.horizontalLineToRelative(f5);
        return path;
    }

    /**
     * Wraps the state and i in a StateSetterLambda and stores it as the composer's remembered
     * value at the current slot, returning that same instance.
     */
    public static StateSetterLambda rememberStateSetter(MutableState mutableState, int i, Composer composer) {
        StateSetterLambda result = new StateSetterLambda(mutableState, i);
        composer.updateRememberedValue(result);
        return result;
    }

    /**
     * Closing draws back to the subpath's start before the nodes are read, so the returned list
     * ends with a close command.
     */
    public static List lineToHLineToCloseNodes(PathBuilder p, float f, float f2, float f3) {
        p.lineTo(f, f2);
        p.horizontalLineTo(f3);
        p.close();
        return p.getNodes();
    }

    public static List hLineRelVLineRelHLineRelVLineToCloseNodes(PathBuilder p, float f, float f2, float f3, float f4) {
        p.horizontalLineToRelative(f);
        p.verticalLineToRelative(f2);
        p.horizontalLineToRelative(f3);
        p.verticalLineTo(f4);
        p.close();
        return p.getNodes();
    }

    public static void hLineRelVLineToHLineRel(PathBuilder p, float f, float f2, float f3) {
        p.horizontalLineToRelative(f);
        p.verticalLineTo(f2);
        p.horizontalLineToRelative(f3);
    }

    public static void closeMoveToHLineRelVLineTo(PathBuilder p, float f, float f2, float f3, float f4) {
        // Close comes first so the preceding subpath is finished before moveTo starts a separate
        // one at (f, f2).
        p.close();
        p.moveTo(f, f2);
        p.horizontalLineToRelative(f3);
        p.verticalLineTo(f4);
    }

    public static PathBuilder startPathHLineToVLineRel(float f, float f2, float f3, float f4) {
        PathBuilder path = new PathBuilder();
        path.moveTo(f, f2);
        path.horizontalLineTo(f3);
        path.verticalLineToRelative(f4);
        return path;
    }

    public static PathBuilder startPathHLineRelLineRel(float f, float f2, float f3, float f4, float f5) {
        PathBuilder path = new PathBuilder();
        path.moveTo(f, f2);
        path.horizontalLineToRelative(f3);
        path.lineToRelative(f4, f5);
        return path;
    }

    public static List reflectiveCurveRelCloseNodes(PathBuilder p, float f, float f2, float f3, float f4) {
        // The first control point mirrors the previous curve's second control point; f and f2 give
        // the second control point and f3, f4 the end point, all relative.
        p.reflectiveCurveToRelative(f, f2, f3, f4);
        p.close();
        return p.getNodes();
    }

    public static void vLineToHLineRelVLineRel(PathBuilder p, float f, float f2, float f3) {
        p.verticalLineTo(f);
        p.horizontalLineToRelative(f2);
        p.verticalLineToRelative(f3);
    }

    public static void closeMoveToVLineRelHLineRel(PathBuilder p, float f, float f2, float f3, float f4) {
        p.close();
        p.moveTo(f, f2);
        p.verticalLineToRelative(f3);
        p.horizontalLineToRelative(f4);
    }

    public static void lineToVLineToHLineRel(PathBuilder p, float f, float f2, float f3, float f4) {
        p.lineTo(f, f2);
        p.verticalLineTo(f3);
        p.horizontalLineToRelative(f4);
    }

    public static void lineToVLineRelHLineTo(PathBuilder p, float f, float f2, float f3, float f4) {
        p.lineTo(f, f2);
        p.verticalLineToRelative(f3);
        p.horizontalLineTo(f4);
    }

    public static void lineToVLineRelHLineRel(PathBuilder p, float f, float f2, float f3, float f4) {
        p.lineTo(f, f2);
        p.verticalLineToRelative(f3);
        p.horizontalLineToRelative(f4);
    }

    public static void lineRelLineToClose(PathBuilder p, float f, float f2, float f3, float f4) {
        p.lineToRelative(f, f2);
        p.lineTo(f3, f4);
        p.close();
    }

    public static void lineRelLineRelClose(PathBuilder p, float f, float f2, float f3, float f4) {
        // Both segments are offsets, so from (0,0) with (3,0) and (0,4) the points are (3,0) then
        // (3,4), and close returns to the subpath start.
        p.lineToRelative(f, f2);
        p.lineToRelative(f3, f4);
        p.close();
    }

    public static void closeMoveToLineTo(PathBuilder p, float f, float f2, float f3, float f4) {
        p.close();
        p.moveTo(f, f2);
        p.lineTo(f3, f4);
    }

    public static List lineRelLineToCloseNodes(PathBuilder p, float f, float f2, float f3, float f4) {
        p.lineToRelative(f, f2);
        p.lineTo(f3, f4);
        p.close();
        return p.getNodes();
    }

    public static void hLineToVLineRelHLineRelVLineTo(PathBuilder p, float f, float f2, float f3, float f4) {
        p.horizontalLineTo(f);
        p.verticalLineToRelative(f2);
        p.horizontalLineToRelative(f3);
        p.verticalLineTo(f4);
    }

    public static List lineRelLineRelCloseNodes(PathBuilder p, float f, float f2, float f3, float f4) {
        p.lineToRelative(f, f2);
        p.lineToRelative(f3, f4);
        p.close();
        return p.getNodes();
    }

    public static void hLineRelVLineToCloseMoveTo(PathBuilder p, float f, float f2, float f3, float f4) {
        p.horizontalLineToRelative(f);
        p.verticalLineTo(f2);
        p.close();
        // After closing, the new subpath starts at absolute (f3, f4), not relative to where the
        // closed one ended.
        p.moveTo(f3, f4);
    }

    public static void vLineToCloseMoveToVLineRel(PathBuilder p, float f, float f2, float f3, float f4) {
        p.verticalLineTo(f);
        p.close();
        p.moveTo(f2, f3);
        p.verticalLineToRelative(f4);
    }

    public static void vLineToHLineToCloseMoveTo(PathBuilder p, float f, float f2, float f3, float f4) {
        p.verticalLineTo(f);
        p.horizontalLineTo(f2);
        p.close();
        p.moveTo(f3, f4);
    }
}
