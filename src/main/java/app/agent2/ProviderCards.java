package app.agent2;

import org.json.JSONObject;

/** The model card's parts under the names the card calls them by (ModelScreens'). */
public abstract class ProviderCards extends ModelScreens {
    public static final void ProviderIcon(JSONObject row, w0.r_2 composer, int changed) {
        VendorHeader(row, composer, changed);
    }

    /** Where the model is served from: workstation, hosted-api or commercial-server. */
    public static final String supplyKind(JSONObject row) {
        return supplySource(row);
    }

    /** text, image or audio. */
    public static final String modality(JSONObject row) {
        return modelKind(row);
    }
}
