package payment.ui;

/** activity-compose's ManagedActivityResultLauncher under a third name. */
public class ResultLauncher extends FilePicker {
    public ResultLauncher(androidx.activity.result.ActivityResultLauncher real) {
        super(real);
    }
}
