package permissions;

/** The text context menu's builder scope (f0.a_2) under a second name; f0.a_2 is the one that implements it. */
public interface PermissionState {
}
