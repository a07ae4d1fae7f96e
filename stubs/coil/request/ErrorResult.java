// Stand-in for Coil's ErrorResult: throwable = the throwable that failed the request.
package coil.request;

public class ErrorResult {
    public final Throwable throwable;

    public ErrorResult(Throwable throwable) {
        this.throwable = throwable;
    }
}
