/*
 * Builds a commonmark parser in two steps held by two separate instances. The no-argument instance
 * holds a Parser.Builder, and add configures it with extensions. An instance built over that one
 * holds the finished Parser, which parse uses. real returns whichever of the two an instance
 * holds, and add passes each plugin through w0.Real.of before casting the result to Extension.
 * Calls must go in this order: create, add, build through the second constructor, then parse.
 */
package app.markdown.parser;

import java.util.ArrayList;
import java.util.List;

import org.commonmark.Extension;
import org.commonmark.parser.Parser;

import app.markdown.node.DataItem;

/**
 * commonmark's Parser and its Builder under the name the markdown renderer gives them: the
 * no-argument constructor is Parser.builder(), add(plugins) its extensions(...), and the
 * constructor over a builder is its build(). parse(text) gives the document as DataItem views.
 */
public final class MarkdownTheme implements w0.Real {
    /**
     * Exactly one of builder and parser is non-null, depending on which constructor ran.
     */
    public final Parser.Builder builder;
    public final Parser parser;

    /** Parser.builder() */
    public MarkdownTheme() {
        this.builder = Parser.builder();
        this.parser = null;
    }

    /** builder.build() */
    public MarkdownTheme(MarkdownTheme builder) {
        this.builder = null;
        // The source instance must come from the no-argument constructor, since its builder is
        // read here.
        this.parser = builder.builder.build();
    }

    @Override
    public Object real() {
        return parser != null ? parser : builder;
    }

    /** Builder.extensions(plugins): each plugin is a MarkdownPlugin or a commonmark Extension. */
    public MarkdownTheme add(Iterable plugins) {
        List<Extension> extensions = new ArrayList<>();
        for (Object plugin : plugins) {
            extensions.add((Extension) w0.Real.of(plugin));
        }
        // add needs an instance from the no-argument constructor, because only there is builder
        // set.
        builder.extensions(extensions);
        return this;
    }

    /** Parser.parse(text): the document node and its subtree. */
    public DataItem parse(String text) {
        // parse needs an instance from the second constructor; on the first, parser is null.
        return DataItem.of(parser.parse(text));
    }
}
