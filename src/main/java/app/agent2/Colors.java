package app.agent2;

/** The app's colours under the name the list footers read them by (SelectionComponents'). */
public abstract class Colors extends SelectionComponents {
}
