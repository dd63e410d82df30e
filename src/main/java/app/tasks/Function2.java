package app.tasks;

/** PLACEHOLDER (area A owns app.tasks.Function2): a type for area C's casts only. */
public interface Function2 {
}
