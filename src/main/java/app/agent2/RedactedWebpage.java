/*
 * Holds a webpage's url, label and text, checking url and text with u6.j_2.f, while toString
 * returns a fixed message so none of the fields appear.
 */
package app.agent2;

public final class RedactedWebpage {
    public final String url;
    public final String label;
    public final String text;

    public RedactedWebpage(String url, String label, String text) {
        u6.j_2.f("url", url);
        u6.j_2.f("text", text);
        this.url = url;
        this.label = label;
        this.text = text;
    }

    @Override
    public final String toString() {
        return "Public webpage (URL and content redacted)";
    }
}
