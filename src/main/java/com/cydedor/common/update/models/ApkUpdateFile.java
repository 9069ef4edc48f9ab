package com.cydedor.common.update.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The state of a downloading application update: where the file is written, its size, the bytes
 * written so far and the progress in percent. Handed from the download service to the update
 * screen in a Bundle.
 */
public class ApkUpdateFile implements Parcelable {

    private String filePath;
    private int progress;
    private long fileSize;
    private long byteProgress;

    public ApkUpdateFile() {
    }

    /**
     * Reads must follow the order writeToParcel writes in (string, int, long, long). Changing one
     * side without the other shifts every later field.
     */
    protected ApkUpdateFile(Parcel in) {
        filePath = in.readString();
        progress = in.readInt();
        fileSize = in.readLong();
        byteProgress = in.readLong();
    }

    /**
     * Android finds this only as a public static field named CREATOR, which it needs to rebuild
     * the object from a Bundle.
     */
    public static final Creator<ApkUpdateFile> CREATOR = new Creator<ApkUpdateFile>() {
        @Override
        public ApkUpdateFile createFromParcel(Parcel in) {
            return new ApkUpdateFile(in);
        }

        @Override
        public ApkUpdateFile[] newArray(int size) {
            return new ApkUpdateFile[size];
        }
    };

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public long getByteProgress() {
        return byteProgress;
    }

    public void setByteProgress(long byteProgress) {
        this.byteProgress = byteProgress;
    }

    @Override
    public int describeContents() {
        // 0: the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor.
        dest.writeString(filePath);
        dest.writeInt(progress);
        dest.writeLong(fileSize);
        dest.writeLong(byteProgress);
    }
}
