package app.tasks;

/**
 * The selection container's helpers, as the merged lambdas call them. render is the container's
 * context menu area (ComposeLambdaBody kind 0): the selected content, drawn in place; the menu
 * itself is the real SelectionContainer's, which keeps its own selection state.
 */
public final class SessionActions {
    private SessionActions() {
    }

    public static void render(o0.t0_2 state, e1.e_2 content, w0.r_2 composer, int changed) {
        content.d(composer, Integer.valueOf(0));
    }
}
