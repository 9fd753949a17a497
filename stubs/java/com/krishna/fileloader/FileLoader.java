// Stand-in for the FileLoader library (com.krishna.fileloader), which no registry serves. It has
// only what the app calls: with(context).load(url, forceLoad).fromDirectory(dir, type).asFile(listener)
// downloads the URL with OkHttp into the directory, and deleteWith(context).fromDirectory(dir, type)
// .deleteAllFiles() empties it.
package com.krishna.fileloader;

import android.content.Context;
import android.os.Handler;

import com.krishna.fileloader.listener.FileRequestListener;
import com.krishna.fileloader.pojo.FileResponse;
import com.krishna.fileloader.request.FileLoadRequest;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class FileLoader {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Handler mainHandler;
    private String url;
    private File directory;

    private FileLoader(Context context) {
        mainHandler = new Handler(context.getMainLooper());
    }

    public static FileLoader with(Context context) {
        return new FileLoader(context);
    }

    public static FileLoader deleteWith(Context context) {
        return new FileLoader(context);
    }

    /** Every call downloads afresh (the app passes forceLoad = false and keeps no cache). */
    public FileLoader load(String url, boolean forceLoad) {
        this.url = url;
        return this;
    }

    /** The app passes an absolute path, which is used as given; the type is not needed for it. */
    public FileLoader fromDirectory(String path, int directoryType) {
        this.directory = new File(path);
        return this;
    }

    /** Deletes the files in the directory; the directory itself stays. */
    public void deleteAllFiles() {
        File[] files = directory.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isFile()) file.delete();
        }
    }

    /** Downloads on OkHttp's threads; the listener is called on the main thread. */
    public void asFile(FileRequestListener<File> listener) {
        FileLoadRequest request = new FileLoadRequest();
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            deliver(listener, request, null, new IOException("Not an http(s) URL: " + url));
            return;
        }
        List<String> segments = httpUrl.pathSegments();
        File target = new File(directory, segments.get(segments.size() - 1));
        CLIENT.newCall(new Request.Builder().url(httpUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(listener, request, null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) throw new IOException("Download failed: HTTP " + r.code());
                    deliver(listener, request, save(r.body().byteStream(), target), null);
                } catch (IOException e) {
                    deliver(listener, request, null, e);
                }
            }
        });
    }

    /** Writes to a temporary file first, so an interrupted download leaves no partial file. */
    private static File save(InputStream in, File target) throws IOException {
        File dir = target.getParentFile();
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
        File part = new File(dir, target.getName() + ".part");
        Files.copy(in, part.toPath(), StandardCopyOption.REPLACE_EXISTING);
        Files.move(part.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return target;
    }

    private void deliver(FileRequestListener<File> listener, FileLoadRequest request, File file, Throwable error) {
        mainHandler.post(() -> {
            if (error == null) listener.onLoad(request, new FileResponse<>(file));
            else listener.onError(request, error);
        });
    }
}
