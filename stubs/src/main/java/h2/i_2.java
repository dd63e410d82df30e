package h2;

import kotlin.jvm.functions.Function0;

/** A ComposeUiNode constructor () -> node under its minified name. */
public interface i_2 extends Function0 {
    /** ComposeUiNode.Companion's Constructor. */
    final class Factory implements i_2, node.NodeFactory, node.ComposeNodeSetter, app.ui.node.ComposeNodeSetter, w0.Real {
        public final Function0 real;

        public Factory(Function0 real) {
            this.real = real;
        }

        @Override
        public Object real() {
            return real;
        }

        @Override
        public Object invoke() {
            return real.invoke();
        }
    }
}
