/*
 * Creates one tables extension per instance, at construction, and returns it from real, so
 * MarkdownTheme.add can take it alongside plain Extensions.
 */
package app.markdown.tables;

import org.commonmark.Extension;
import org.commonmark.ext.gfm.tables.TablesExtension;

/** commonmark's GFM tables extension (TablesExtension) under the name the markdown renderer gives it. */
public final class MarkdownPlugin implements w0.Real {
    public final Extension real = TablesExtension.create();

    @Override
    public Object real() {
        return real;
    }
}
