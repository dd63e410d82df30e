package material;

/** A material3 bottom sheet's dialog under a second name: dismiss() closes it, controller releases its composition. */
public abstract class SheetHolder {
    public Controller controller;

    public abstract void dismiss();

    /** What holds the dialog's composition. */
    public interface Controller {
        void release();
    }
}
