/*
 * Holds a query and a result list in final fields; toString returns fixed text, so neither value
 * shows when the object is printed.
 */
package app.agent2;

import java.util.List;

public final class SearchResult {
    public final String query;
    public final List results;

    public SearchResult(String query, List results) {
        this.query = query;
        this.results = results;
    }

    @Override
    public final String toString() {
        return "Public search result (query and results redacted)";
    }
}
