/*
 * Three shared c7.g_2 values built from regular-expression text: one order-reference shape and two
 * decimal-amount shapes. The amount shapes differ only in their digit limits, 8 and 2 versus 16
 * and 9.
 */
package app.agent2;

public abstract class InputPatterns {
    public static final c7.g_2 alipayOrderPattern = new c7.g_2("alipay_[0-9]{10}_[0-9]{6}");
    public static final c7.g_2 amountPattern = new c7.g_2("[0-9]{1,8}(\\.[0-9]{1,2})?");
    public static final c7.g_2 largeAmountPattern = new c7.g_2("[0-9]{1,16}(\\.[0-9]{1,9})?");
}
