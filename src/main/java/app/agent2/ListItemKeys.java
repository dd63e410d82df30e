package app.agent2;

import org.json.JSONObject;

/**
 * Lazy list keys by kind: 2 keys a transcript message, 3 a session item (an approval), each by its
 * "id" with the section in front, so the two sections never share a key. A row without an id is
 * keyed by its place (null).
 */
public final class ListItemKeys implements t6.c_2 {
    public final int kind;

    public ListItemKeys(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object e(Object item) {
        String id = ApiUtils.jsonString("id", "", (JSONObject) item);
        if (id.isBlank()) {
            return null;
        }
        switch (this.kind) {
            case 2:
                return "message:" + id;
            case 3:
                return "item:" + id;
            default:
                throw new IllegalStateException("ListItemKeys kind " + this.kind);
        }
    }
}
