/*
 * Sends request parameters to a TCP server as one MessagePack map and reads the reply back into
 * that same map. Callers chain putParam/putFile, then call(). call() runs link() on a new thread
 * and reports back on the Android main thread. link() connects, writes the packed map, unpacks the
 * response into the map and returns null on success or an error message otherwise. The getters
 * read the shared map, so they return reply values only once onSuccess has fired.
 */
package com.cyderia.data.remote.net;

import com.cyderia.lib.util.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketTimeoutException;

import org.msgpack.core.MessageMap;
import org.msgpack.core.MessagePack;
import org.msgpack.core.MessagePacker;
import org.msgpack.core.MessageUnpacker;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 基于TCP Socket消息交换
 */
public class SocketCall {
    /**
     * Passed to connect(), so a host that does not accept within 10 s fails the call.
     */
    private static final int CONNECT_MAX_TIME = 10000;// ms
    /**
     * Applied as the read timeout, so waiting more than 60 s for the reply throws
     * SocketTimeoutException.
     */
    private static final int SO_TIME_OUT = 60000;// ms
    private String ip;
    private int port;
    /**
     * Holds the outgoing parameters before the call and the decoded reply after it.
     */
    private MessageMap map;

    public SocketCall(String ip, int port) {
        this.ip = ip;
        this.port = port;
        map = new MessageMap();
    }

    /**
     * Null or empty keys and values are silently skipped, and this is returned so calls can be
     * chained.
     */
    public SocketCall putParam(String key, String value) {
        if (key == null || key.length() == 0 || value == null || value.length() == 0) return this;
        map.put(key, value);
        return this;
    }

    public SocketCall putParam(String key, int value) {
        // Zero counts as "no value", so an int parameter of 0 is never sent.
        if (key == null || key.length() == 0 || value == 0) return this;
        map.put(key, value);
        return this;
    }

    public SocketCall putParam(String key, float value) {
        // As with ints, 0.0f is dropped rather than sent.
        if (key == null || key.length() == 0 || value == 0.0f) return this;
        map.put(key, value);
        return this;
    }

    /**
     * Only the key and file name are recorded here; how the file goes into the message is left to
     * MessageMap when the map is written.
     */
    public SocketCall putFile(String key, String fileName) {
        if (key == null || key.length() == 0 || fileName == null || fileName.length() == 0)
            return this;
        map.putFile(key, fileName);
        return this;
    }

    /**
     * Serializes the whole map into a byte array and returns null if flushing or closing the
     * packer throws.
     */
    private byte[] packData() {
        ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
        MessagePack pack = new MessagePack();
        MessagePacker packer = pack.newPacker(dataStream);
        map.writeTo(packer);
        try {
            packer.flush();
            packer.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return dataStream.toByteArray();
    }

    /**
     * Decodes one message from the socket stream into the shared map, blocking until data arrives
     * or the read timeout expires.
     */
    private void unpackData(InputStream inputStream) {
        MessagePack pack = new MessagePack();
        MessageUnpacker unpacker = pack.newUnpacker(inputStream);
        map.load(unpacker);
    }

    public boolean getBoolean(String name, boolean defaultValue) {
        return map.getBoolean(name, defaultValue);
    }

    public int getInt(String name, int defaultValue) {
        return map.getInt(name, defaultValue);
    }

    public String getString(String name) {
        return map.getString(name);
    }

    public byte[] getBytes(String name) {
        // Expects the value under name to be MessagePack binary and converts it to a raw byte
        // array.
        return map.get(name).asBinaryValue().asByteArray();
    }

    /**
     * A null callback is allowed; the exchange still runs, but no result is reported.
     */
    public void call(final SocketCallback callback) {
        Observable<String> observable = Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                String result = link();
                subscriber.onNext(result);
                subscriber.onCompleted();
            }
        });
        // The network work runs on a fresh thread and results are delivered on the main thread, so
        // callbacks may touch the UI.
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String result) {
                        if (callback != null) {
                            // link() uses null to mean success and a non-null string to carry the
                            // failure text.
                            if (result == null)
                                callback.onSuccess(SocketCall.this);
                            else
                                callback.onFail(result);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (callback != null) {
                            // Runtime exceptions thrown out of link() reach here and are reported
                            // through onFail with the exception message.
                            callback.onFail(throwable.getMessage());
                        }
                    }
                });
    }

    /**
     * Opens a new connection for each call and returns null when the reply has been read, or a
     * message string on failure.
     */
    private String link() {
        Socket socket = null;
        OutputStream os = null;
        InputStream is = null;
        try {
            SocketAddress address = new InetSocketAddress(ip, port);
            socket = new Socket();
            socket.connect(address, CONNECT_MAX_TIME);
            os = socket.getOutputStream();
            is = socket.getInputStream();
            // Set after connecting so that it governs the blocking reply read rather than the
            // connect.
            socket.setSoTimeout(SO_TIME_OUT);
            os.write(packData());
            unpackData(is);
            return null;
        } catch (SocketTimeoutException e) {
            // SocketTimeoutException is an IOException, so it must be caught first to get its own
            // message.
            e.printStackTrace();
            return "\u8fde\u63a5\u8d85\u65f6";
        } catch (IOException e) {
            e.printStackTrace();
            return "\u8fde\u63a5\u9519\u8bef";
        } finally {
            // Runs on every path, closing both streams and then the socket even when the exchange
            // failed.
            FileUtils.closeSilent(is);
            FileUtils.closeSilent(os);
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Decodes an in-memory buffer into the map the caller passes in, leaving this call's own map
     * untouched.
     */
    public void unpackData(MessageMap receiveMap, byte[] data) {
        MessagePack pack = new MessagePack();
        MessageUnpacker unpacker = pack.newUnpacker(data);
        receiveMap.load(unpacker);
    }

    /**
     * Both methods are invoked on the Android main thread by call().
     */
    public interface SocketCallback {
        void onSuccess(SocketCall call);

        void onFail(String error);
    }
}
