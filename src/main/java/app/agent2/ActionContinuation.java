/*
 * Resumes a suspended text extraction: o keeps the resume value in result, sets the top bit of
 * label, and calls extractText$main again with this object.
 */
package app.agent2;

public final class ActionContinuation extends l6.c_2 {
    public Object result;
    public int label;
    public final PageTextExtractor loader;

    public ActionContinuation(PageTextExtractor pageTextExtractor, l6.c_2 continuation) {
        super(continuation);
        this.loader = pageTextExtractor;
    }

    @Override
    public final Object o(Object obj) throws ToolException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.loader.extractText$main(null, this);
    }
}
