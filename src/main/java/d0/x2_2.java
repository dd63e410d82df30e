/*
 * Gives subclasses the link scope's text and pending annotators, alongside its composable entry
 * point.
 */
package d0;

/** Foundation's TextLinkScope under its minified name: b the (annotated) text, c its pending annotators. */
public abstract class x2_2 {
    public s2.g_2 b;
    public g1.r_2 c;

    /** LinksComposables(): the composables of the text's link annotations, in the compiled form. */
    public abstract void a(int changed, w0.r_2 composer);
}
