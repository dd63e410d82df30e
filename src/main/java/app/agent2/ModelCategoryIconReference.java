/*
 * Wraps the static AgentScreensKt.modelCategoryIcon as a one-argument function object, so the
 * shared MODEL_CATEGORY_ICON instance maps a category string to the int that method returns.
 */
package app.agent2;

public final class ModelCategoryIconReference extends u6.h_2 implements t6.c_2 {
    public static final ModelCategoryIconReference MODEL_CATEGORY_ICON = new ModelCategoryIconReference(1, AgentScreensKt.class,
            "modelCategoryIcon", "modelCategoryIcon(Ljava/lang/String;)I", 1);

    @Override
    public final Object e(Object argument) {
        String category = (String) argument;
        u6.j_2.f("p0", category);
        return AgentScreensKt.modelCategoryIcon(category);
    }

    public ModelCategoryIconReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
