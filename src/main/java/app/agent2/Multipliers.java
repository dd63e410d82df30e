package app.agent2;

import java.util.List;

/** The points multipliers of a model card: the price keys and a multiplier as shown. */
public abstract class Multipliers extends ModelPricing {
    public static final List items = textLabels;

    /** A multiplier the card may show (a positive decimal text), else null. */
    public static final String format(Object value) {
        return parsePrice(value);
    }
}
