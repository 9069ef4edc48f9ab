package com.ixrerex.core.models;

/**
 * A file a scan part leaves on the device: where it is, and its mime and file type.
 */
public class FileDataModel {
    /**
     * All fields start null and change only through the setters; no values are checked.
     */
    private String mimeType;
    private String fileType;
    private String path;

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
