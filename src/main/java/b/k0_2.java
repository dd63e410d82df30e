/*
 * Turns one argument into a result by switching on the kind fixed at construction, so one class
 * serves many small callbacks. The delete-key kinds pass the argument to DeleteCommands and return
 * what it gives back. The semantics kinds set accessibility properties on the receiver they are
 * given and return Unit. The remaining kinds read a field or build a vendor icon. An unknown kind
 * throws instead of returning a default.
 */
package b;

import app.agent2.SelectedDocument;
import app.agent2.ModelScreens;
import app.markdown.node.DataItem;
import org.json.JSONObject;
import support.Semantics;

/**
 * One-argument lambdas without captures that R8 merged into one class; kind picks the body.
 * 6 to 11 are the text field's delete keys (a prepared selection to its delete command), 16 to 27
 * semantics blocks, list helpers and a document's id, 29 a model's vendor icon.
 */
public class k0_2 implements t6.c_2 {
    /**
     * Fixed for the object's life, so every call to e takes the same branch.
     */
    public final int kind;

    public k0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object e(Object argument) {
        switch (kind) {
            case 6:
                return DeleteCommands.previousChar(argument);
            case 7:
                return DeleteCommands.nextChar(argument);
            case 8:
                return DeleteCommands.previousWord(argument);
            case 9:
                return DeleteCommands.nextWord(argument);
            case 10:
                return DeleteCommands.fromLineStart(argument);
            case 11:
                return DeleteCommands.toLineEnd(argument);
            case 16:
                // The header's drawn mark says nothing to a screen reader.
                Semantics.decorative(argument);
                return kotlin.Unit.INSTANCE;
            case 17:
                // An authorized document appears in the prompt by its id.
                return ((SelectedDocument) argument).key;
            case 18:
            case 19:
                // A conversation or storage error is announced when it appears.
                Semantics.announced(argument);
                return kotlin.Unit.INSTANCE;
            case 20:
                // An item's content type: every item of the list is of one type.
                return null;
            case 25:
                Semantics.described(argument, "拖动滑块完成验证");
                return kotlin.Unit.INSTANCE;
            case 26:
                // The node after this one among its siblings (null after the last).
                return ((DataItem) argument).next;
            case 27:
                Semantics.button(argument, "删除");
                return kotlin.Unit.INSTANCE;
            case 29:
                return ModelScreens.vendorIcon((JSONObject) argument);
            default:
                // Only a kind with no body reaches here, and the message names that kind.
                throw new IllegalStateException("no lambda of kind " + kind);
        }
    }
}
