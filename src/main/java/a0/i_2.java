/*
 * Pairs a BringIntoViewResponderNode with a q.h_2 and exposes the node through real(). N0 gets a
 * child's rectangle by calling the node's library helper reflectively. The child coordinates and
 * each bounds answer pass through w0.Real.of on the way in, and the resulting Rect is wrapped in
 * o1.c_2 on the way out.
 */
package a0;

import androidx.compose.foundation.relocation.BringIntoViewResponderNode;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;

/**
 * BringIntoViewResponderNode under its minified name: the real node, r its responder under the
 * responder's minified name; N0 is its local-rect helper (bringChildIntoView$localRect).
 */
public final class i_2 implements w0.Real {
    public final BringIntoViewResponderNode real;
    public final q.h_2 r;

    public i_2(BringIntoViewResponderNode real, q.h_2 r) {
        this.real = real;
        this.r = r;
    }

    @Override
    public Object real() {
        return real;
    }

    /** The child's bounds in the node's coordinates, or null while either is not placed; all under either name. */
    public static o1.c_2 N0(i_2 node, Object childCoordinates, Object boundsProvider) {
        Function0 bounds = (Function0) boundsProvider;
        // The provider is called afresh each time the helper asks for bounds. Its answer goes
        // through w0.Real.of and is cast to Rect.
        Function0 realBounds = () -> (Rect) w0.Real.of(bounds.invoke());
        Rect rect;
        try {
            // The library's own helper, reachable only through its synthetic accessor.
            rect = (Rect) LOCAL_RECT.invoke(null, node.real, w0.Real.of(childCoordinates), realBounds);
        } catch (ReflectiveOperationException e) {
            // Every reflective failure becomes IllegalStateException with the cause kept. This
            // includes an exception thrown inside the helper, which arrives as
            // InvocationTargetException.
            throw new IllegalStateException(e);
        }
        // A null Rect stays null instead of being wrapped.
        return rect == null ? null : new o1.c_2(rect);
    }

    /**
     * The method is looked up once when the class initialises, so a missing accessor fails class
     * loading rather than the first call.
     */
    private static final Method LOCAL_RECT = localRect();

    private static Method localRect() {
        try {
            // getMethod finds only public methods. The accessor is static and takes the node as
            // its first argument, which is why invoke passes null as the receiver.
            return BringIntoViewResponderNode.class.getMethod("access$bringChildIntoView$localRect",
                    BringIntoViewResponderNode.class, LayoutCoordinates.class, Function0.class);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }
}
