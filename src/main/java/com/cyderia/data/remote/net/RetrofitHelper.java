package com.cyderia.data.remote.net;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * Makes the HTTP services. The services name absolute addresses of the logistics hosts (relative
 * paths go to BASE_URL); when the system property ydt.server is set (e.g.
 * http://127.0.0.1:8080/), every request goes to that server instead, keeping its path and query.
 * Answers are read as text in the given charset (unless the reply names its own) and, for any type
 * other than String, parsed as JSON.
 */
public class RetrofitHelper {
    public static final String BASE_URL = "http://pay.logistics.example/appsvr/";
    private static final String SERVER_PROPERTY = "ydt.server";
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder().addInterceptor(new ServerInterceptor()).build();

    public static <T> T create(Class<T> service) {
        return create(service, "utf-8");
    }

    public static <T> T create(Class<T> service, String charset) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(CLIENT)
                .addConverterFactory(new TextConverterFactory(Charset.forName(charset)))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return retrofit.create(service);
    }

    private static class ServerInterceptor implements Interceptor {
        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            return chain.proceed(request.newBuilder().url(toServer(request.url())).build());
        }
    }

    /**
     * The address on the server the ydt.server setting names (its scheme, host and port, the path
     * kept), or the address itself when the setting is not given.
     */
    public static HttpUrl toServer(HttpUrl url) {
        String server = System.getProperty(SERVER_PROPERTY);
        HttpUrl target = server == null || server.length() == 0 ? null : HttpUrl.parse(server);
        return target == null ? url : url.newBuilder().scheme(target.scheme())
                .host(target.host()).port(target.port()).build();
    }

    private static class TextConverterFactory extends Converter.Factory {
        private final Charset charset;
        private final Gson gson = new Gson();

        TextConverterFactory(Charset charset) {
            this.charset = charset;
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
            return new Converter<ResponseBody, Object>() {
                @Override
                public Object convert(ResponseBody body) throws IOException {
                    MediaType mediaType = body.contentType();
                    Charset bodyCharset = mediaType == null ? charset : mediaType.charset(charset);
                    String text = new String(body.bytes(), bodyCharset);
                    if (type == String.class) {
                        return text;
                    }
                    return gson.fromJson(text, type);
                }
            };
        }
    }
}
