package settings;

/** The date picker's displayed month as its year-picker callback hands it on to the scroll coroutine. */
public interface ModelSettings {
}
