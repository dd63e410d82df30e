package h2;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.LayoutModifierNodeKt;
import androidx.compose.ui.node.ObserverModifierNodeKt;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.node.SemanticsModifierNodeKt;
import kotlin.jvm.functions.Function0;

/** The modifier-node helpers (DelegatableNodeKt and kin) under one minified name; nodes may be stand-ins. */
public final class f_2 {
    private f_2() {
    }

    private static Object node(Object node) {
        return w0.Real.of(node);
    }

    /** node.requireLayoutNode() */
    public static node.TreeNode x(Object node) {
        return new node.TreeNode(DelegatableNodeKt.requireLayoutNode((DelegatableNode) node(node)));
    }

    /** node.requireLayoutCoordinates() */
    public static f2.w_2 w(Object node) {
        return new f2.w_2(DelegatableNodeKt.requireLayoutCoordinates((DelegatableNode) node(node)));
    }

    /** node.observeReads(block) */
    public static void t(Object node, Function0 block) {
        ObserverModifierNodeKt.observeReads((Modifier.Node & androidx.compose.ui.node.ObserverModifierNode) node(node), block);
    }

    /** node.invalidateSemantics() */
    public static void o(Object node) {
        SemanticsModifierNodeKt.invalidateSemantics((SemanticsModifierNode) node(node));
    }

    /** node.invalidateDraw() */
    public static void m(Object node) {
        DrawModifierNodeKt.invalidateDraw((DrawModifierNode) node(node));
    }

    /** node.invalidateMeasurement() */
    public static void n(Object node) {
        LayoutModifierNodeKt.invalidateMeasurement((LayoutModifierNode) node(node));
    }

    /** node.currentValueOf(local), as the code sees the value. */
    public static Object i(Object node, w0.r2_2 local) {
        return local.view(CompositionLocalConsumerModifierNodeKt.currentValueOf(
                (CompositionLocalConsumerModifierNode) node(node), (CompositionLocal) local.local));
    }
}
