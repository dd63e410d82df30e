package app.agent2;

/** The shared selection widgets under the name the model list page calls them by. */
public abstract class SharedWidgets extends SelectionComponents {
}
