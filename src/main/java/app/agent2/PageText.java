package app.agent2;

/** The heading and note texts of the store's redeem page under the names it calls them by. */
public final class PageText {
    private PageText() {
    }

    public static void header(String title, String subtitle, w0.r_2 composer, int changed) {
        SelectionComponents.TitleSubtitleHeader(title, subtitle, composer, changed);
    }

    public static void note(String text, w0.r_2 composer, int changed) {
        SelectionComponents.InfoBanner(text, composer, changed);
    }
}
