/*
 * Downloads an update APK, reports progress while it is written, and verifies its MD5 against the
 * update config. The caller first runs validateStorageState, which may swap the shared storageDir
 * to the public Downloads folder. initializeUpdate then makes sure that directory exists, fetches
 * the body through the repository, and streams it into a fixed file name. As it writes,
 * processDownloadedFile emits a progress object each time the whole-percent value changes. After
 * the stream completes, validateMd5 hashes that same file and turns a checksum mismatch into an
 * error.
 */
package com.cydedor.common.update.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import com.cydedor.common.update.AbstractConfigUpdateFeature;
import com.cydedor.common.update.models.ApkUpdateFile;
import com.cydedor.data.context.ParentContext;
import com.cydedor.data.metrics.MetricEmitter;
import com.cydedor.data.metrics.MetricEvent;
import com.cydedor.data.repository.entities.ApplicationUpdateRepository;
import com.cydedor.exceptions.DownloadPathExistanceException;
import com.cydedor.exceptions.MD5NotEqualException;
import com.cydedor.exceptions.StoragePermissionMissingException;
import com.cydedor.models.update.UpdateConfig;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import okhttp3.ResponseBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DownloadUpdateFeature {
  private final ApplicationUpdateRepository applicationUpdateRepository;
  /**
   * Read once in the constructor, so a permission granted later is not seen until a new instance
   * is built.
   */
  private final boolean isStorageAccepted;
  private final AbstractConfigUpdateFeature configUpdateFeature;
  /**
   * Mutable and shared: getOutputFile and validateStorageExistence both resolve against whatever
   * value validateStorageState last left here.
   */
  private File storageDir;

  public DownloadUpdateFeature(
      ApplicationUpdateRepository repository,
      AbstractConfigUpdateFeature configUpdateFeature,
      ParentContext parentContext) {
    this.configUpdateFeature = configUpdateFeature;
    this.applicationUpdateRepository = repository;
    // Starts as the app-specific external files directory, the default when shared storage is
    // mounted.
    this.storageDir = parentContext.getContext().getExternalFilesDir(null);

    isStorageAccepted = ContextCompat.checkSelfPermission(parentContext.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
        == PackageManager.PERMISSION_GRANTED;
  }

  /**
   * Emits true when storage is mounted or when the permission is held; otherwise it signals
   * StoragePermissionMissingException. It runs on an io thread and delivers on the main thread.
   */
  public Observable<Boolean> validateStorageState() {
    return Observable.create((Subscriber<? super Boolean> emitter) -> {
      if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
        emitter.onNext(true);
        emitter.onCompleted();
      } else if (isStorageAccepted) {
        // Storage is not mounted but the permission is held, so the output moves to the public
        // Downloads directory; later downloads then write there.
        this.storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        emitter.onNext(true);
        emitter.onCompleted();
      } else {
        emitter.onError(new StoragePermissionMissingException());
      }
    }).subscribeOn(Schedulers.io())
        .onBackpressureDrop()
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Call after validateStorageState if the Downloads fallback should apply, since the directory is
   * read when the chain runs.
   */
  public Observable<ApkUpdateFile> initializeUpdate(UpdateConfig updateConfig) {
    // retry(2) sits before flatMap, so only failures in the directory check or the repository call
    // are retried, up to two extra times. Progress and MD5 errors are not retried. The
    // doOnCompleted check runs only after every progress event has gone out.
    return Observable.just(updateConfig)
        .map(UpdateConfig::getFileUrl)
        .doOnNext(s -> validateStorageExistence())
        .map(this::downloadFile)
        .retry(2)
        .<ApkUpdateFile>flatMap(body -> flatMapDownloadedFile(body, updateConfig))
        .doOnCompleted(()-> validateMd5(updateConfig))
        .subscribeOn(Schedulers.io())
        .onBackpressureDrop()
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Any mismatch, read failure or other Throwable falls through to the metric and the exception.
   * Thrown from doOnCompleted, it reaches the subscriber as onError instead of completion. Both
   * sides are lowercased, so hex case never matters.
   */
  private void validateMd5(UpdateConfig updateConfig) throws RuntimeException {
    File file = getOutputFile();
    String md5 = null;
    try {
        md5 = dumpMd5(file);
        if (md5.toLowerCase().equals(updateConfig.getCheckSum().toLowerCase())) {
            return;
        }
    } catch (IOException | NoSuchAlgorithmException ex) {
        ex.printStackTrace();
    } catch (Throwable ex) {
        // any other failure is reported as a checksum mismatch below
    }
    MetricEmitter.logMetricEvent(new MetricEvent.Builder().key("UPDATE_APP_MD5_INVALID"));
    throw new MD5NotEqualException("MD5 provera nije prosla: " + md5 + "; " + updateConfig.getCheckSum());
  }

  private ResponseBody downloadFile(String url) {
    return applicationUpdateRepository.downloadFile(url);
  }

  /**
   * An IOException becomes onError. retry(3) then calls processDownloadedFile again with the same
   * body, up to three more times.
   */
  private Observable<? extends ApkUpdateFile> flatMapDownloadedFile(ResponseBody body, UpdateConfig updateConfig) {

    return Observable.create((Subscriber<? super ApkUpdateFile> subscriber) -> {
      try {
        processDownloadedFile(body, subscriber, updateConfig);
      } catch (IOException e) {
        e.printStackTrace();
        subscriber.onError(e);
      }
    }).retry(3);
  }

  /**
   * Passes if the directory exists or mkdirs creates it; otherwise it records a metric and throws,
   * which initializeUpdate's retry can repeat.
   */
  private void validateStorageExistence() throws RuntimeException {
    if (!storageDir.exists() && !storageDir.mkdirs()) {
      MetricEmitter.logMetricEvent(new MetricEvent.Builder().key("UPDATE_APP_NO_STORAGE"));
      throw new DownloadPathExistanceException("Directory nije kreiran " + storageDir.getAbsolutePath());
    }
  }

  /**
   * Fixed name, so each download overwrites the previous file, and validateMd5 reads exactly what
   * was written.
   */
  private File getOutputFile() {
    return new File(storageDir, "MozzartNewVersion.apk");
  }

  /**
   * Expects a positive file size from the config, because it divides by it. The finally block
   * closes both streams whether the copy succeeds or fails.
   */
  private void processDownloadedFile(ResponseBody body, Subscriber<? super ApkUpdateFile> subscriber, UpdateConfig updateConfig) throws IOException {
    byte[] data = new byte[4096];
    long fileSize = updateConfig.getFileSize();
    long total = 0;
    int lastProgress = 0;
    InputStream input = new BufferedInputStream(body.byteStream(), 8192);
    File outputFile = getOutputFile();
    OutputStream output = new FileOutputStream(outputFile);

    ApkUpdateFile updateFile = new ApkUpdateFile();
    updateFile.setFilePath(outputFile.getAbsolutePath());
    try {
      int count;
      while ((count = input.read(data)) != -1) {
        total += count;

        // Integer percent. With fileSize 10,000,000, the first 4096-byte chunk gives 409,600 /
        // 10,000,000 = 0, so nothing is emitted until total reaches 100,000. If the real body is
        // larger than fileSize, the value can go past 100.
        int progress = (int) ((total * 100) / fileSize);
        if (lastProgress != progress) {
          updateFile.setProgress(progress);
          updateFile.setFileSize(fileSize);
          updateFile.setByteProgress(total);
          // The same ApkUpdateFile object is changed and re-emitted each time. It is sent before
          // this chunk is written to disk.
          subscriber.onNext(updateFile);
          lastProgress = progress;
        }
        output.write(data, 0, count);
      }
      // Completion is signalled before the finally block flushes and closes the output, so the
      // doOnCompleted MD5 check runs before the close.
      subscriber.onCompleted();
    } finally {
      output.flush();
      output.close();
      input.close();
    }
  }

  /**
   * Streams the file through MessageDigest in 4096-byte chunks and returns 32 lowercase hex
   * characters.
   */
  private String dumpMd5(File file) throws IOException, NoSuchAlgorithmException {
    byte data[] = new byte[4096];
    int count;
    FileInputStream fileInputStream = new FileInputStream(file.getAbsolutePath());
    BufferedInputStream inputStream = new BufferedInputStream(fileInputStream);

    MessageDigest md = MessageDigest.getInstance("MD5");
    while ((count = inputStream.read(data)) != -1) {
      md.update(data, 0, count);
    }
    inputStream.close();

    byte[] hash = md.digest();

    StringBuffer buf = new StringBuffer();
    for (int i=0 ; i<hash.length ; i++) {
      // OR-ing in 0x100 forces three hex digits, and substring keeps the last two. For byte 0x0A
      // that gives 0x10A, then "10a", then "0a", which keeps the leading zero.
      buf.append(Integer.toHexString((hash[i] & 0xFF) | 0x100).substring(1,3));
    }

    return buf.toString();
  }
}
