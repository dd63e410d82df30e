package payment.ui;

/** The content a node update hands to its state (see purchase.PurchaseState.content). */
public interface ContentBlock {
}
