/*
 * Builds Retrofit proxies for the API interfaces and caches them, keyed by interface name and
 * effective base URL. All proxies share one OkHttpClient, whose interceptor adds the stored login
 * token to each request. Answers typed Result<T> go through ResultConverterFactory, which parses
 * the envelope and then decodes its data as T; every other type falls through to the Gson
 * converter. Callbacks are posted to the main looper. The cache and the client are static and kept
 * for the life of the process.
 */
package com.cyderia.ydt.library.net;

import android.os.Handler;
import android.os.Looper;

import com.cyderia.ydt.library.common.util.GsonUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.cyderia.ydt.library.AppConfig;
import com.cyderia.ydt.library.common.store.AccountStore;
import com.cyderia.ydt.library.model.Result;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the Retrofit proxies of the API interfaces, one per interface and base URL. Every request
 * carries the stored login token in the "token" header. The system property {@code ydt.server}
 * (for example {@code http://127.0.0.1:8080/}), when set, replaces every base URL.
 */
public class APIBuilder {
    public static final String SERVER_PROPERTY = "ydt.server";

    private static final Gson GSON = GsonUtil.createGson();
    private static final Map<String, Object> sAPIs = new HashMap<>();
    private static OkHttpClient sClient;
    /** Callbacks run on the main thread, where the screens they update live. */
    private static final Executor MAIN_THREAD = command -> new Handler(Looper.getMainLooper()).post(command);

    public static SoulAPI getSoulAPI() {
        return create(SoulAPI.class, AppConfig.SOUL_URL);
    }

    public static LibraryAPI getLibraryAPI() {
        return create(LibraryAPI.class, AppConfig.BASE_URL);
    }

    @SuppressWarnings("unchecked")
    public synchronized static <T> T create(Class<T> apiClass, String baseUrl) {
        // The override is read on every call. Setting it later builds new proxies for the new URL,
        // while older proxies stay cached under their own keys.
        String server = System.getProperty(SERVER_PROPERTY);
        if (server != null && !server.isEmpty()) {
            // Retrofit rejects a base URL that doesn't end in "/", so a value such as "host:8080"
            // becomes "host:8080/".
            baseUrl = server.endsWith("/") ? server : server + "/";
        }
        // One interface used against two base URLs gets two separate proxies.
        String key = apiClass.getName() + "@" + baseUrl;
        Object api = sAPIs.get(key);
        if (api == null) {
            // Retrofit tries converter factories in the order they were added.
            // ResultConverterFactory must come first because GsonConverterFactory accepts every
            // type.
            api = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client())
                    .callbackExecutor(MAIN_THREAD)
                    .addConverterFactory(new ResultConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create(GSON))
                    .build()
                    .create(apiClass);
            sAPIs.put(key, api);
        }
        return (T) api;
    }

    /**
     * Builds the single client on first use. It has no lock of its own and relies on being called
     * only from the synchronized create.
     */
    private static OkHttpClient client() {
        if (sClient == null) {
            sClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        String token = AccountStore.get().getUserToken();
                        // A token header already set on the request is kept. The stored token is
                        // read on each request, so a later login takes effect without rebuilding
                        // the client. A missing or empty token sends the request without the
                        // header.
                        if (request.header("token") == null && token != null && !token.isEmpty()) {
                            request = request.newBuilder().header("token", token).build();
                        }
                        return chain.proceed(request);
                    })
                    .build();
        }
        return sClient;
    }

    /**
     * Reads a {@code Result<T>} answer and fills its data from the raw "data" field as T.
     */
    private static class ResultConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // Returning null makes Retrofit try the next factory, Gson here, for any type that is
            // not Result<...>.
            if (!(type instanceof ParameterizedType) || ((ParameterizedType) type).getRawType() != Result.class) {
                return null;
            }
            // For Result<ListResult<Phone>>, this is ListResult<Phone>.
            final Type dataType = ((ParameterizedType) type).getActualTypeArguments()[0];
            return (Converter<ResponseBody, Result<Object>>) body -> {
                try {
                    // The envelope is parsed once with untyped data, and its raw "data" element is
                    // then decoded as dataType. A null parse, as from an empty body, becomes an
                    // IOException, which Retrofit reports as a failure.
                    Result<Object> result = GSON.fromJson(body.charStream(), new TypeToken<Result<Object>>() {}.getType());
                    if (result == null) {
                        throw new IOException("empty answer");
                    }
                    JsonElement data = result.getDataObj();
                    // JSON null or missing data, and Result<Void>, leave the data unset.
                    if (data != null && !data.isJsonNull() && dataType != Void.class) {
                        // When a String is wanted but the data is an object or array, its JSON
                        // text is kept. For example, {"a":1} becomes the string {"a":1} instead of
                        // failing to parse.
                        if (dataType == String.class && !data.isJsonPrimitive()) {
                            result.setData(data.toString());
                        } else {
                            result.setData(GSON.fromJson(data, dataType));
                        }
                    }
                    return result;
                } finally {
                    // The body is closed even when parsing throws.
                    body.close();
                }
            };
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
            // Request bodies are left to the later factories and to Retrofit's own handling of
            // RequestBody.
            return null;
        }
    }
}
