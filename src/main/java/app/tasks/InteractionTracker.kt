package app.tasks

/**
 * The interactions in progress on a control, as one int state of flags: 1 focused, 2 hovered,
 * 4 pressed (ActionDispatcher kind 0 keeps it current).
 */
class InteractionTracker(@JvmField val state: w0.e1_2)
