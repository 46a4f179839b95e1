// Stand-in for RxFFmpeg's runner (io.microshow.rxffmpeg, native FFmpeg that no registry serves): a
// plain transcoder without codecs. A command "-i <input> ... <output>" writes the input's bytes to
// the output (the crop and compression the arguments ask for are not applied), reporting progress
// as it copies, then finish; exit() cancels a running command. Events arrive on the main thread.
package io.microshow.rxffmpeg;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxFFmpegInvoke {
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();
    private volatile boolean exitRequested;
    private boolean debug;

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /** Stops the running command; its subscriber gets onCancel. */
    public void exit() {
        exitRequested = true;
    }

    public Flowable<RxFFmpegProgress> runCommandRxJava(String[] command) {
        return Flowable.<RxFFmpegProgress>create(emitter -> {
            exitRequested = false;
            String input = null;
            for (int i = 0; i < command.length - 1; i++) {
                if ("-i".equals(command[i])) {
                    input = command[i + 1];
                }
            }
            String output = command[command.length - 1];
            if (input == null || !new File(input).isFile()) {
                emitter.onError(new FileNotFoundException(input + ": No such file or directory"));
                return;
            }
            long total = Math.max(1, new File(input).length());
            long done = 0;
            byte[] buffer = new byte[64 * 1024];
            try (InputStream in = new FileInputStream(input); OutputStream out = new FileOutputStream(output)) {
                int n;
                while ((n = in.read(buffer)) > 0) {
                    if (exitRequested) {
                        emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_CANCEL, 0, 0));
                        emitter.onComplete();
                        return;
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_PROGRESS, (int) (done * 100 / total), done));
                }
            }
            emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_FINISH, 100, done));
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
