package helpers;

/**
 * androidx.activity.result.contract.ActivityResultContract under another name: restoreResult(data,
 * resultCode) is parseResult(resultCode, data).
 */
public abstract class SetUtils<I, O> extends androidx.activity.result.contract.ActivityResultContract<I, O> {
    public O restoreResult(android.content.Intent data, int resultCode) {
        return parseResult(resultCode, data);
    }
}
