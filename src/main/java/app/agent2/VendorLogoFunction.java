/*
 * One shared function object that takes a vendor string and returns ModelScreens.vendorIconRes for
 * it. The arguments it passes to its base constructor name its owner, name, signature and arity.
 */
package app.agent2;

public final class VendorLogoFunction extends u6.h_2 implements t6.c_2 {
    public static final VendorLogoFunction INSTANCE = new VendorLogoFunction(1, ModelScreens.class, "vendorLogo", "vendorLogo(Ljava/lang/String;)I", 1);

    /**
     * Casts the argument to String, passes it to u6.j_2.f as "p0", and returns vendorIconRes's
     * result as an Object.
     */
    @Override
    public final Object e(Object obj) {
        String vendor = (String) obj;
        u6.j_2.f("p0", vendor);
        return ModelScreens.vendorIconRes(vendor);
    }

    public VendorLogoFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
