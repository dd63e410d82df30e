/*
 * Thin forwarders: each widget hands its arguments, composer and changed flags unchanged to a
 * composable inherited from SelectionComponents, so all layout and styling live there.
 * backgroundColor likewise re-exports colorAccent.
 */
package app.agent2;

/**
 * The shared page widgets under the names the points, payment and group pages call them by: a
 * page header, a warning, an empty state, a card and the page background.
 */
public abstract class CommonUi extends SelectionComponents {
    /** The light background of the pages' cards. */
    public static final long backgroundColor = colorAccent;

    public static final void PageHeader(String title, String subtitle, w0.r_2 composer, int changed) {
        TitleSubtitleHeader(title, subtitle, composer, changed);
    }

    public static final void WarningText(String text, w0.r_2 composer, int changed) {
        InfoBanner(text, composer, changed);
    }

    /**
     * An empty state here is drawn by BrandHeader with the given title and subtitle, so it looks
     * like that header.
     */
    public static final void EmptyState(String title, String subtitle, w0.r_2 composer, int changed) {
        BrandHeader(title, subtitle, composer, changed);
    }

    public static final void CardItem(e1.e_2 content, w0.r_2 composer, int changed) {
        ScaffoldContent(content, composer, changed);
    }
}
