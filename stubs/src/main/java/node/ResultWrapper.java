package node;

import androidx.compose.ui.node.DelegatingNode;

/** A DelegatingNode (modifier.ChatRequest) under a second name the code gives it: delegate is its first delegate. */
public class ResultWrapper extends modifier.ChatRequest {
    public final modifier.ChatRequest delegate;

    public ResultWrapper(DelegatingNode node) {
        super(node);
        this.delegate = of(node.getDelegate$ui_release());
    }
}
