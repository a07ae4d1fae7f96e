// Stand-in for Coil's EventListener: an ImageRequest.Listener for a whole image loader. Factory: Coil's EventListener.Factory (create() gives the listener of a request).
package coil;

public interface EventListener extends coil.request.ImageRequest.Listener {
    interface Factory {
        EventListener create();
    }
}
