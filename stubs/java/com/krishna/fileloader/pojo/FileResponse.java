// Stand-in for FileLoader's response (com.krishna.fileloader), which no registry serves: it
// carries the loaded file.
package com.krishna.fileloader.pojo;

public final class FileResponse<T> {

    private final T body;

    public FileResponse(T body) {
        this.body = body;
    }

    public T getBody() {
        return body;
    }
}
