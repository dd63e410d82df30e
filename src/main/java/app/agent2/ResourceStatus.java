/*
 * Forwards its arguments unchanged to StatusMessage, so both names draw the same line.
 */
package app.agent2;

/** A resource's loading and error line, under the name the key page calls it by. */
public abstract class ResourceStatus extends ModelScreens {
    public static final void show(RemoteData resource, w0.r_2 composer, int changed) {
        StatusMessage(resource, composer, changed);
    }
}
