package h2;

import kotlin.jvm.functions.Function2;

/**
 * A ComposeUiNode property setter (node, value) -> Unit under its minified name. The value the
 * code hands over may be a stand-in; the real setter gets the real object behind it.
 */
public interface h_2 extends Function2 {
    /** One of ComposeUiNode.Companion's setters, unwrapping the value first. */
    final class Setter implements h_2, node.NodeSetter, node.ComposerKey, app.ui.node.ComposerKey, w0.Real {
        public final Function2 real;

        public Setter(Function2 real) {
            this.real = real;
        }

        @Override
        public Object real() {
            return real;
        }

        @Override
        public Object invoke(Object node, Object value) {
            return real.invoke(node, w0.Real.of(value));
        }
    }
}
