/*
 * Wraps an ApiException as a PointsMarker, readable through getError.
 */
package app.agent2;

public final class ErrorResult implements PointsMarker {
    public final ApiException error;

    public ErrorResult(ApiException error) {
        this.error = error;
    }

    public final ApiException getError() {
        return error;
    }
}
