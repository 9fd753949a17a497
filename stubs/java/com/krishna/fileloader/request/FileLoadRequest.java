// Stand-in for FileLoader's request (com.krishna.fileloader), which no registry serves: the app's
// listener only receives it and reads nothing from it.
package com.krishna.fileloader.request;

public final class FileLoadRequest {
}
