package sources;

/** A draggable's event channel under a second name. */
public interface SettingsSource extends kotlinx.coroutines.channels.Channel {
}
