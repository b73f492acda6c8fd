package app.dialog;

/**
 * What a dialog keeps of the page task that opened it; the buttons cast it back to that task.
 */
public interface DialogCallbacks {
}
