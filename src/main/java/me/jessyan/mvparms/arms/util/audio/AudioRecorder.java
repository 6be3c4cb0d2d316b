/*
 * Records mono 16-bit PCM from the microphone at 16 kHz into a WAV file on a background thread.
 * createDefaultAudio must run first: it releases any earlier recorder, sets the file path, builds
 * the AudioRecord and moves status to READY. startRecord starts capture, arms a main-thread
 * timeout that calls stopRecord after maxTime seconds, and starts a thread running writeWav.
 * Status is the shared signal: writeWav loops while it is START, stopRecord ends the loop by
 * setting STOP, and the thread then back-fills the 44-byte header and calls the finish listener;
 * release stops, waits briefly for the thread and frees the AudioRecord.
 */
package me.jessyan.mvparms.arms.util.audio;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * 录音: AudioRecord 采集 PCM,写成 WAV 文件(dir/fileName.wav);
 * 到达最长时长或调用 stopRecord 后结束,通过 {@link RecordFinishListener} 返回文件路径(在录音线程中回调; 文件写入失败时为 null)
 */
public class AudioRecorder {
    public enum Status {
        STATUS_NO_READY,
        STATUS_READY,
        STATUS_START,
        STATUS_STOP
    }

    /**
     * 录音结束回调
     */
    public interface RecordFinishListener {
        void onFinish(String filePath);
    }

    private static final int AUDIO_SOURCE = MediaRecorder.AudioSource.MIC;
    private static final int SAMPLE_RATE = 16000;
    private static final int CHANNEL = AudioFormat.CHANNEL_IN_MONO;
    private static final int ENCODING = AudioFormat.ENCODING_PCM_16BIT;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * volatile because the recording thread polls it while the main thread or the timeout changes
     * it.
     */
    private volatile Status status = Status.STATUS_NO_READY;
    private AudioRecord audioRecord;
    private int bufferSize;
    private String filePath;
    /**
     * Seconds before the timeout stops recording; zero or less posts no timeout.
     */
    private int maxTime = 60;
    private RecordFinishListener finishListener;
    private Thread recordThread;
    /**
     * One Runnable instance, so removeCallbacks cancels exactly the timeout that was posted.
     */
    private final Runnable timeout = this::stopRecord;

    public AudioRecorder(Context context) {
        // Only the application context is kept, not the context passed in.
        this.context = context.getApplicationContext();
    }

    /**
     * 初始化录音,文件为 dir/fileName.wav
     */
    public void createDefaultAudio(String dir, String fileName) {
        // Releasing first lets this be called again for a new file; a running recording is stopped
        // and its thread awaited.
        release();
        File folder = new File(dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        filePath = new File(folder, fileName.endsWith(".wav") ? fileName : fileName + ".wav").getAbsolutePath();
        // getMinBufferSize returns a negative error code on unsupported settings; taking the max
        // with 2048 keeps the size positive and at least 2048 bytes.
        bufferSize = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL, ENCODING), 2048);
        audioRecord = new AudioRecord(AUDIO_SOURCE, SAMPLE_RATE, CHANNEL, ENCODING, bufferSize);
        status = Status.STATUS_READY;
    }

    /**
     * 最长录音时长(秒)
     */
    public void setMaxTime(int seconds) {
        this.maxTime = seconds;
    }

    public void setonFinshLister(RecordFinishListener listener) {
        this.finishListener = listener;
    }

    public Status getStatus() {
        return status;
    }

    public void startRecord() {
        // Only READY with a recorder is accepted, so a second start without a new
        // createDefaultAudio throws.
        if (status != Status.STATUS_READY || audioRecord == null) {
            throw new IllegalStateException("录音尚未初始化,请先调用 createDefaultAudio");
        }
        // The recorder and path are captured in locals so the thread works on this recording's
        // objects rather than re-reading fields a later call may replace.
        final AudioRecord record = audioRecord;
        final String path = filePath;
        record.startRecording();
        status = Status.STATUS_START;
        // e.g. maxTime 60 posts the timeout 60,000 ms after start; it runs stopRecord on the main
        // thread.
        if (maxTime > 0) {
            handler.postDelayed(timeout, maxTime * 1000L);
        }
        recordThread = new Thread(() -> {
            boolean written = writeWav(record, path);
            RecordFinishListener listener = finishListener;
            if (listener != null) {
                // The listener is read when writing ends, so one set after start still gets the
                // result; it runs on the recording thread and receives null when writing failed.
                listener.onFinish(written ? path : null);
            }
        }, "AudioRecorder");
        recordThread.start();
    }

    public void stopRecord() {
        // The timeout is cancelled on every call, even when not recording.
        handler.removeCallbacks(timeout);
        // Only a running recording is stopped; repeated calls, or the timeout after a manual stop,
        // do nothing more.
        if (status != Status.STATUS_START) {
            return;
        }
        // STOP is set before the recorder stops so the write loop exits at its next check.
        status = Status.STATUS_STOP;
        try {
            audioRecord.stop();
        } catch (IllegalStateException ignored) {
            // 已停止
        }
    }

    public void release() {
        handler.removeCallbacks(timeout);
        if (status == Status.STATUS_START) {
            stopRecord();
        }
        if (recordThread != null) {
            try {
                // Waits up to 2 s for the thread to write its header and call back before the
                // AudioRecord is released.
                recordThread.join(2000);
            } catch (InterruptedException ignored) {
                Thread.currentThread().interrupt();
            }
            recordThread = null;
        }
        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }
        // Back to NO_READY, so startRecord needs another createDefaultAudio.
        status = Status.STATUS_NO_READY;
    }

    private boolean writeWav(AudioRecord record, String path) {
        byte[] buffer = new byte[bufferSize];
        long dataLength = 0;
        // 16,000 samples per second times 2 bytes gives 32,000 bytes per second of audio.
        long byteRate = SAMPLE_RATE * 2L;
        long startTime = System.currentTimeMillis();
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(new byte[44]); // WAV 头,结束后回填
            // Writing pauses once the bytes written exceed the elapsed time's worth, e.g. more
            // than 16,000 bytes after 500 ms, and the loop ends when status leaves START.
            while (status == Status.STATUS_START) {
                // 不超过实际经过的时长(read 不阻塞时也按实时写入)
                if (dataLength > (System.currentTimeMillis() - startTime) * byteRate / 1000) {
                    Thread.sleep(10);
                    continue;
                }
                int read = record.read(buffer, 0, buffer.length);
                // A negative read is an AudioRecord error code and ends the loop; zero bytes just
                // waits 10 ms and tries again.
                if (read > 0) {
                    out.write(buffer, 0, read);
                    dataLength += read;
                } else if (read < 0) {
                    break;
                } else {
                    Thread.sleep(10);
                }
            }
        } catch (IOException | InterruptedException e) {
            // On a write failure or interrupt, recording is stopped from this thread and the
            // listener gets null.
            stopRecord();
            return false;
        }
        // The header goes in after the data so it can carry the final data length; the 44 zero
        // bytes written first reserve its place.
        try (RandomAccessFile file = new RandomAccessFile(path, "rw")) {
            file.seek(0);
            file.write(wavHeader(dataLength));
        } catch (IOException ignored) {
            // 头部写入失败时文件仍为原始数据
        }
        return true;
    }

    /**
     * Builds the 44-byte PCM WAV header, e.g. 32,000 data bytes (one second) give a RIFF size of
     * 32,036 and a byte rate of 32,000.
     */
    private static byte[] wavHeader(long dataLength) {
        int channels = 1;
        int bitsPerSample = 16;
        long byteRate = (long) SAMPLE_RATE * channels * bitsPerSample / 8;
        long riffLength = dataLength + 36;
        byte[] h = new byte[44];
        h[0] = 'R'; h[1] = 'I'; h[2] = 'F'; h[3] = 'F';
        putInt(h, 4, riffLength);
        h[8] = 'W'; h[9] = 'A'; h[10] = 'V'; h[11] = 'E';
        h[12] = 'f'; h[13] = 'm'; h[14] = 't'; h[15] = ' ';
        // The fmt chunk size is 16 for PCM; the format code, channel count and sample sizes below
        // fill only the low byte of little-endian fields whose high bytes stay zero.
        putInt(h, 16, 16);
        h[20] = 1; // PCM
        h[22] = (byte) channels;
        putInt(h, 24, SAMPLE_RATE);
        putInt(h, 28, byteRate);
        h[32] = (byte) (channels * bitsPerSample / 8);
        h[34] = (byte) bitsPerSample;
        h[36] = 'd'; h[37] = 'a'; h[38] = 't'; h[39] = 'a';
        putInt(h, 40, dataLength);
        return h;
    }

    /**
     * Writes the low 32 bits of v in little-endian order, as WAV fields require.
     */
    private static void putInt(byte[] b, int at, long v) {
        b[at] = (byte) (v & 0xff);
        b[at + 1] = (byte) ((v >> 8) & 0xff);
        b[at + 2] = (byte) ((v >> 16) & 0xff);
        b[at + 3] = (byte) ((v >> 24) & 0xff);
    }
}
