package contract;

import androidx.activity.result.contract.ActivityResultContracts;

/**
 * ActivityResultContracts.OpenDocument under a second name (input: the MIME types, result: the
 * document's Uri). The arguments are the minifier's merged-class selector; the code makes only
 * (0, false), the open-document contract.
 */
public final class PickerFlags extends ActivityResultContracts.OpenDocument {
    public PickerFlags(int kind, boolean merged) {
        // Both arguments are ignored, so every pair gives OpenDocument, whose own constructor
        // takes none.
        super();
    }
}
