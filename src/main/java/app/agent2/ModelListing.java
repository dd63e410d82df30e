package app.agent2;

import org.json.JSONObject;

/**
 * The listing rules of an own model under the names the listing and delete actions call them by
 * (PrivateModelRevisionEditor's).
 */
public abstract class ModelListing extends PrivateModelRevisionEditor {
    /** Whether the delete confirmed for deleteRow may still go ahead for row. */
    public static final boolean canChange(boolean detailMatches, JSONObject row, JSONObject deleteRow, String accountId) {
        return canDeleteRow(detailMatches, row, deleteRow, accountId);
    }
}
