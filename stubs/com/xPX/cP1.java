// Stand-in for Coil's ImageRequest.Listener (obfuscated name): Klf = onError(request, result), aZT = onStart(request).
package com.xPX;

public interface cP1 {
    void Klf(uZR request, Pun result);

    void aZT(QcT request);
}
