/*
 * Describes one paged request: a path, a query map and two switches decoded from a flag word.
 * equals, hashCode and toString cover all four fields.
 */
package app.agent2;

import java.util.Map;

import app.support.ComposeRuntime;

public final class PageSpec {

    public final String path;

    public final Map<String, String> query;

    public final boolean arrayPage;

    public final boolean envelope;

    public PageSpec(String path, Map query, int flags) {
        u6.j_2.f("path", path);
        boolean envelope = true;
        this.path = path;
        // query is not checked here, yet equals and hashCode call methods on it, so it must be
        // non-null.
        this.query = query;
        // A clear bit means true. Flags 0 makes arrayPage and envelope both true, flags 4 turns
        // off only arrayPage, and flags 12 turns both off. Other bits are ignored.
        this.arrayPage = (flags & 4) == 0;
        if ((flags & 8) != 0) {
            envelope = false;
        }
        this.envelope = envelope;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            PageSpec pageSpec = obj instanceof PageSpec ? (PageSpec) obj : null;
            if (pageSpec == null || !u6.j_2.b(this.path, pageSpec.path) || !this.query.equals(pageSpec.query) || this.arrayPage != pageSpec.arrayPage || this.envelope != pageSpec.envelope) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.envelope) + ComposeRuntime.mixBoolean((this.query.hashCode() + (this.path.hashCode() * 31)) * 31, 31, this.arrayPage);
    }

    @Override
    public final String toString() {
        return "PageSpec(path=" + this.path + ", query=" + this.query + ", arrayPage=" + this.arrayPage + ", envelope=" + this.envelope + ")";
    }
}
