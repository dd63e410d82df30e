package app.agent2;

import java.util.List;
import org.json.JSONObject;

/**
 * The model-row pricing helpers under the name the model detail and the image usage rows call
 * them by: ModelPricing's members, plus the model kind and the rate keys of an image model.
 */
public abstract class ModelVisibility extends ModelPricing {
    /** The image pricing rates in the order of the image token rows (key, label). */
    public static final List rateKeys = imageLabels;

    public static final String modelKind(JSONObject row) {
        return ModelScreens.modelKind(row);
    }

    /** A rate as the rows show it: an unsigned decimal text, else null. */
    public static final String toText(Object value) {
        return parseUsageNumber(value);
    }
}
