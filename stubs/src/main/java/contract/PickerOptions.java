package contract;

import androidx.activity.result.contract.ActivityResultContracts;

/** ActivityResultContracts.CreateDocument under a second name: creates a document of the given MIME type. */
public final class PickerOptions extends ActivityResultContracts.CreateDocument {
    public PickerOptions(String mimeType) {
        super(mimeType);
    }
}
