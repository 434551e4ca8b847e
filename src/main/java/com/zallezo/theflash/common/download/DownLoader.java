/*
 * Downloads one URL into a local file with OkHttp, reading the body on OkHttp's callback thread
 * and reporting to a Listener on the main thread. download resets the flags, prepares the target
 * file and enqueues the call. onResponse checks the status and the length, sizes the file, then
 * copies 6 KB chunks while reporting byte counts. cancel2 sets the shared cancelled and paused
 * flags, and the copy loop checks them before each write so it can stop and close the streams.
 * Every outcome reaches the listener as a numbered message that the main-thread handler turns into
 * a callback.
 */
package com.zallezo.theflash.common.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.zallezo.utils.LogUtils;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownLoader {

    private Context context;
    /**
     * paused starts true, so isPaused reports true before the first download; download sets paused
     * and cancelled back to false.
     */
    private boolean paused = true, cancelled = false, finished = false;
    private String url;
    private Listener listener;

    public DownLoader(Context context) {
        this.context = context;
    }

    private final String logTag = "DownLoader";

    /**
     * 工具方法,用于批量关闭流
     */
    private void closeStreams(Closeable... closeables) {
        // Closes in argument order, and an IOException from one close ends the loop.
        try {
            for (Closeable closeable : closeables) {
                closeable.close();
            }
        } catch (IOException e) {
        }
    }

    /**
     * Bound to the main looper, so every Listener method runs on the UI thread whichever thread
     * sent the message. The what codes are 1 total length, 2 progress, 3 paused, 4 cancelled, 5
     * complete with the path in obj, and 6 error with the text in obj.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    listener.onTotalLength(msg.arg1);//设置最大值
                    break;
                case 2:
                    listener.onProgress(msg.arg1);//设置当前进度
                    break;
                case 3:
                    listener.onPaused(msg.arg1);//暂停
                    break;
                case 4:
                    listener.cancel();//取消
                    break;
                case 5:
                    listener.onComplete((String) msg.obj);//完成
                    break;
                case 6:
                    listener.error((String) msg.obj);//出错
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 发送消息到主线程更新ui
     */
    private void sendMessage(int msgWhat, String msgObj, int... args) {
        // Only the first int argument is used, as arg1, and obj stays unset when the text is null.
        Message msg = Message.obtain();
        msg.what = msgWhat;
        if (args.length != 0) {
            msg.arg1 = args[0];
        }
        if (msgObj != null) {
            msg.obj = msgObj;
        }
        handler.sendMessage(msg);
    }

    /**
     * 设置下载取消功能
     */
    public void cancel2() {
        // Only sets the flags and notifies the listener; the running copy loop sees cancelled
        // before its next write and closes the file and streams itself.
        this.cancelled = true;
        this.paused = true;
        sendMessage(4, null);
    }
    /**
     * 下载方法
     *
     * @param url      下载路径
     * @param target   文件保存路径
     * @param listener 下载监听事件
     */
    public void download(@NonNull String url, @NonNull File target, @NonNull Listener listener) {
        try {
            this.url = url;
            paused = false;
            cancelled = false;
            this.listener = listener;
            //如果文件夹不存在创建文件夹
            //文件夹不存在返回false
            if (!target.getParentFile().exists()) {
                target.getParentFile().mkdirs();
            }
            ///如果文件不存在创建文件
            //文件不存在返回false
            if (!target.exists()) {
                target.createNewFile();
            }

            // Mode rwd writes file content through to storage on each write. The file is opened
            // before the request starts, so each callback path below closes it.
            final RandomAccessFile randomAccessFile = new RandomAccessFile(target, "rwd");


            Request request = new Request.Builder()
                    .url(url)
                    .build();
            OkHttpClient okHttpClient = new OkHttpClient();

            Call call = okHttpClient.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    closeStreams(randomAccessFile);
                    sendMessage(6, "网络异常,下载失败");

                    LogUtils.error(logTag, "onFailure:" + e.getMessage());
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) {
                    try {

                        if (!response.isSuccessful()) {
                            LogUtils.error(logTag, "isSuccessful error");
                            sendMessage(6, "服务器发生异常,下载失败");
                            closeStreams(randomAccessFile, response.body());

                            return;
                        }

                        // OkHttp reports -1 for an unknown length, so this rejects a response
                        // without a Content-Length as well as an empty body.
                        long tmpContentLength = response.body().contentLength();
                        if (tmpContentLength <= 0) {
                            sendMessage(6, "文件大小异常,下载失败");

                            LogUtils.error(logTag, "文件大小异常");
                            closeStreams(randomAccessFile, response.body());
                            return;
                        }

                        final long contentLength = tmpContentLength;

                        //获取文件最大值
                        if (contentLength <= 0) {
                            sendMessage(6, "文件大小异常,下载失败");


                            return;
                        } else {
                            sendMessage(1, null, (int) contentLength);
                        }

                        //获取当前进度
                        long total = 0;
                        sendMessage(2, null, 0);

                        //写文件preallocate数组的大小
                        randomAccessFile.setLength(contentLength);
                        InputStream is = response.body().byteStream();

                        byte[] preallocate = new byte[6 * 1024];
                        int len;
                        // A read may return fewer bytes than the 6144-byte buffer. For example, a
                        // 10000-byte body read as 6144 and then 3856 bytes reports progress 0,
                        // 6144 and 10000, then completion.
                        while ((len = is.read(preallocate)) != -1) {
                            // Cancel is checked before pause, so when cancel2 has set both flags
                            // the listener hears cancelled.
                            if (cancelled) {
                                sendMessage(4, null);


                                closeStreams(randomAccessFile, is, response.body());
                                LogUtils.error(logTag, "isSuccessful isCancel");
                                return;
                            }
                            if (paused) {
                                // Reports the bytes written so far, which can be fewer than the
                                // length the file was sized to.
                                sendMessage(3, null, (int) total);


                                closeStreams(randomAccessFile, is, response.body());
                                LogUtils.error(logTag, "isSuccessful isPause");
                                return;
                            }
                            randomAccessFile.write(preallocate, 0, len);
                            total += len;
                            //通知进度
                            sendMessage(2, null, (int) total);
                            //移动游标
                            randomAccessFile.seek(total);
                        }
                        //下载完成
                        LogUtils.error(logTag, "isSuccessful finish");
                        closeStreams(randomAccessFile, is, response.body());
                        finished = true;
                        //通知完成
                        sendMessage(5, target.getAbsolutePath());
                    } catch (IOException e) {
                        // Read or write failures during the copy end here.
                        sendMessage(6, "发生未知错误,下载失败");
                        LogUtils.error(logTag, "isSuccessful error exception first");
                        closeStreams(randomAccessFile, response.body());
                    }
                }
            });
        } catch (Exception e) {
            // Catches failures that happen before the call is queued, such as creating the
            // directory or the file, or opening it.
            sendMessage(6, "发生未知错误,下载失败");
            LogUtils.error(logTag, "isSuccessful error exception last");
        }
    }


    public boolean isPaused() {
        return paused;
    }

    public interface Listener {
        /**
         * 设置最大值
         *
         * @param maxProgress
         */
        void onTotalLength(int maxProgress);

        /**
         * 设置当前进度
         *
         * @param progress
         */
        void onProgress(int progress);

        /**
         * 暂停中
         *
         * @param progress
         */
        void onPaused(int progress);

        /**
         * 取消中
         */
        void cancel();

        /**
         * 下载完成
         *
         * @param downLoadPath
         */
        void onComplete(String downLoadPath);

        /**
         * 下载失败
         *
         * @param trowMessage
         */
        void error(String trowMessage);
    }
}
