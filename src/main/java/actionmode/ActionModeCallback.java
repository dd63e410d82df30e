/*
 * An abstract holder of two public, mutable fields that subclasses share; it defines no behaviour.
 */
package actionmode;

/** The text toolbar's action-mode callback: the toolbar config it serves and the action mode it started, if any. */
public abstract class ActionModeCallback {
    public app.agent2.AgentConfig config;
    public android.view.ActionMode actionMode;
}
