// Stand-in for FileLoader's request (com.krishna.fileloader), which no registry serves: the URL
// to load and the directory the file goes to.
package com.krishna.fileloader.request;

import java.io.File;

public final class FileLoadRequest {

    private final String url;
    private final File directory;

    public FileLoadRequest(String url, File directory) {
        this.url = url;
        this.directory = directory;
    }

    public String getUrl() {
        return url;
    }

    public File getDirectory() {
        return directory;
    }
}
