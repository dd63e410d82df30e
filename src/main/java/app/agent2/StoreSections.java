/*
 * Forwarding entry points for the redeem page's sections. Each method passes its arguments on
 * unchanged, including the composer and its change flags, to the StoreScreens composable, so these
 * calls draw exactly what StoreScreens draws.
 */
package app.agent2;

import org.json.JSONObject;

/** Sections of the store's redeem page under the names it calls them by; each is the StoreScreens composable that draws it. */
public final class StoreSections {
    /**
     * The constructor is private, so the class only ever serves as a holder of static forwards.
     */
    private StoreSections() {
    }

    /** The product's images (its gallery). */
    public static void productImage(JSONObject product, String imageSource, boolean large, t6.a_2 onClick, w0.r_2 composer, int changed, int defaults) {
        StoreScreens.showImageGallery(product, imageSource, large, onClick, composer, changed, defaults);
    }

    /** The terms of a membership redemption code (tier, days, ownership, stacking). */
    public static void redemptionCodeInfo(JSONObject product, w0.r_2 composer, int changed) {
        StoreScreens.showMembershipInfo(product, composer, changed);
    }

    /** A store order whose outcome is not confirmed yet, and its recovery. */
    public static void sessionStatus(MobileState state, ApiClient actions, t6.c_2 onRecovered, w0.r_2 composer, int changed) {
        StoreScreens.showPendingRecovery(state, actions, onRecovered, composer, changed);
    }
}
