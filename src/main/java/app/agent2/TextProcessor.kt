/*
 * Holds one parser built with the GFM tables extension and turns a markdown text into a DataItem
 * tree for rendering.
 */
package app.agent2

import app.markdown.node.DataItem
import org.commonmark.ext.gfm.tables.TablesExtension
import org.commonmark.parser.Parser

/**
 * The markdown parser the rendered messages come from (GitHub tables on, as the chat's own
 * parse in ChatTask kind 6): process parses a text into the node views the renderer draws
 * (DataItem), off the main thread (DeferredWorkAction kind 1).
 */
object TextProcessor {
    /**
     * The parser is built once when the object initialises and is reused for every call.
     */
    private val parser: Parser = Parser.builder().extensions(listOf(TablesExtension.create())).build()

    fun process(text: String): DataItem = DataItem.of(parser.parse(text))
}
