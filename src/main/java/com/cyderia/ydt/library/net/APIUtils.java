package com.cyderia.ydt.library.net;

import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.model.Result;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Runs calls synchronously (from background tasks) and holds the result codes the app reacts to.
 */
public class APIUtils {
    static final String TAG = "API";

    /** The record changed on the server meanwhile: the screen shows the message and reloads. */
    public static final int ERROR_CODE_NEED_REFRESH = 206;
    /** The login token is missing or expired. */
    public static final int ERROR_CODE_TOKEN_INVALID = 401;
    /** No answer from the server. */
    public static final int ERROR_CODE_NETWORK = -1;

    static final String NETWORK_ERROR_MESSAGE = "网络异常，请稍后再试";

    /**
     * Executes the call on the current thread and returns the data of a successful result.
     */
    public static <T> T executeAPI(Call<Result<T>> call) throws APIException {
        Response<Result<T>> response;
        try {
            response = call.execute();
        } catch (IOException | RuntimeException e) {
            throw new APIException(NETWORK_ERROR_MESSAGE, e);
        }
        Result<T> result = response.body();
        if (!response.isSuccessful() || result == null) {
            throw new APIException(response.code(), httpErrorMessage(response.code()));
        }
        if (!result.isSuccessful()) {
            throw new APIException(result.getCode(), errorMessage(result));
        }
        return result.getData();
    }

    static String errorMessage(Result<?> result) {
        String message = result.getMessage();
        return Utils.isNotEmpty(message) ? message : "请求失败(" + result.getCode() + ")";
    }

    static String httpErrorMessage(int httpCode) {
        return "服务器异常(" + httpCode + ")";
    }
}
