/*
 * Each method passes its arguments unchanged to a widget inherited from the parent classes and
 * adds no behaviour of its own.
 */
package app.agent2;

/** The shared page widgets under the names the key page and the home page call them by. */
public abstract class SectionCards extends SelectionComponents {
    public static final void card(e1.e_2 content, w0.r_2 composer, int changed) {
        ScaffoldContent(content, composer, changed);
    }

    public static final void pageHeader(String title, String subtitle, w0.r_2 composer, int changed) {
        TitleSubtitleHeader(title, subtitle, composer, changed);
    }

    /**
     * emptyState forwards to BrandHeader rather than to a separate empty-state widget.
     */
    public static final void emptyState(String title, String subtitle, w0.r_2 composer, int changed) {
        BrandHeader(title, subtitle, composer, changed);
    }

    public static final void notice(String text, w0.r_2 composer, int changed) {
        InfoBanner(text, composer, changed);
    }
}
