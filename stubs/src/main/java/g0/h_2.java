package g0;

import android.view.textclassifier.TextClassification;

/**
 * A text classification entry of the text context menu: b_4 the classification, c the index of
 * its action to offer, or negative for the classification as a whole.
 */
public final class h_2 extends b_2 {
    public final TextClassification b_4;
    public final int c;

    public h_2(Object key, TextClassification classification, int actionIndex) {
        this.b_4 = classification;
        this.c = actionIndex;
    }
}
