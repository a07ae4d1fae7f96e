// Stand-in for AndroidVideoCache's HttpProxyCacheServer (renamed): a local HTTP proxy on 127.0.0.1 whose accept loop is
// TaskRunnable kind 15; each video URL is served from a complete file in the storage's cacheRoot, else fetched and saved there.
package com.evnotor;

import com.core.TaskRunnable;
import com.proxy.CacheException;
import com.proxy.HttpRequest;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

public class VideoCacheServer {
    public final Object storage;
    public final Object serverSocket;
    public final Object executor = Executors.newFixedThreadPool(8);
    private final Map<String, Client> clients = new ConcurrentHashMap<>();

    public VideoCacheServer(Object storage) {
        this.storage = storage;
        try {
            serverSocket = new ServerSocket(0, 8, InetAddress.getByName("127.0.0.1"));
            CountDownLatch started = new CountDownLatch(1);
            new Thread(new TaskRunnable(this, started, 15)).start();
            started.await();
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("Error starting local proxy server", e);
        }
    }

    // The address through which the player reads url: this proxy, with url encoded as its path.
    public String getProxyUrl(String url) {
        // Unlike the library, which returns a file URI for a fully cached url and the plain url
        // when the proxy fails its ping, this stub always returns the proxy address.
        try {
            return "http://127.0.0.1:" + ((ServerSocket) serverSocket).getLocalPort() + "/" + java.net.URLEncoder.encode(url, "utf-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new RuntimeException("Error encoding url", e);
        }
    }

    public Client getClient(String url) {
        return clients.computeIfAbsent(url, Client::new);
    }

    public void onSocketClosed() {
    }

    public static void closeQuietly(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    public final class Client {
        private final String url;

        Client(String url) {
            this.url = url;
        }

        public void processRequest(HttpRequest request, Socket socket) throws CacheException, IOException {
            File root = (File) ((com.storage.VideoCacheStorage) storage).cacheRoot;
            // The cache name comes from the url's hash code in hex and its length, not from the
            // library's default MD5-based name.
            File done = new File(root, Integer.toHexString(url.hashCode()) + "_" + url.length());
            OutputStream out = new BufferedOutputStream(socket.getOutputStream());
            InputStream in;
            long length;
            String type = "video/mp4";
            File part = null;
            if (done.isFile()) {
                in = new FileInputStream(done);
                length = done.length();
                in.skip(request.rangeOffset);
            } else {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                if (request.partial) {
                    connection.setRequestProperty("Range", "bytes=" + request.rangeOffset + "-");
                }
                try {
                    in = connection.getInputStream();
                } catch (IOException e) {
                    throw new CacheException("Error opening connection for " + url, e);
                }
                long body = connection.getContentLengthLong();
                length = body < 0 ? -1 : body + (connection.getResponseCode() == 206 ? request.rangeOffset : 0);
                type = connection.getContentType() != null ? connection.getContentType() : type;
                // Only a download from offset 0 is saved here, while the library keeps filling one
                // partial file per url from later ranged requests too.
                if (request.rangeOffset == 0 && root.mkdirs() | root.isDirectory()) {
                    part = new File(root, done.getName() + ".download");
                }
            }
            out.write(("HTTP/1.1 " + (request.partial ? "206 PARTIAL CONTENT" : "200 OK") + "\nAccept-Ranges: bytes\n"
                    + (length >= 0 ? "Content-Length: " + (length - request.rangeOffset) + "\n" : "")
                    + (request.partial && length >= 0 ? "Content-Range: bytes " + request.rangeOffset + "-" + (length - 1) + "/" + length + "\n" : "")
                    + "Content-Type: " + type + "\n\n").getBytes("UTF-8"));
            try (InputStream source = in; OutputStream file = part == null ? null : new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = source.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    if (file != null) {
                        file.write(buffer, 0, n);
                    }
                }
                out.flush();
            }
            if (part != null && (length < 0 || part.length() == length)) {
                part.renameTo(done);
            }
        }
    }
}
