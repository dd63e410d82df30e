package handles;

/** PLACEHOLDER for a handle class of another package (dropped at merge). */
public class ActiveHandle {
    public boolean active;
}
