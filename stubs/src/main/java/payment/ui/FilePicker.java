package payment.ui;

/** activity-compose's ManagedActivityResultLauncher under a second name (launch(input) is the real one). */
public class FilePicker extends c.l_2 {
    public FilePicker(androidx.activity.result.ActivityResultLauncher real) {
        super(real);
    }
}
