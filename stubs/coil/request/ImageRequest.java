// Stand-in for Coil's ImageRequest; no member is used. Listener: Coil's ImageRequest.Listener (onError(request, result), onStart(request)).
package coil.request;

public class ImageRequest {
    public interface Listener {
        void onError(ImageRequest request, ErrorResult result);

        void onStart(ImageRequest request);
    }
}
