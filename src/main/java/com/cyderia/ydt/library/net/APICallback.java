package com.cyderia.ydt.library.net;

import com.cyderia.ydt.library.common.util.LogUtils;
import com.cyderia.ydt.library.model.Result;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for the {@code Result<T>} envelope that every endpoint answers with. A result
 * with code 0 goes to onData with its data; any other code is offered to onAPIError first and,
 * unless that handles it, goes to onFail with the server's message (an expired login calls
 * onTokenInvalid before). Transport and parse errors go
 * to onFail too. Retrofit delivers these on the main thread.
 */
public abstract class APICallback<T> implements Callback<Result<T>> {

    @Override
    public void onResponse(Call<Result<T>> call, Response<Result<T>> response) {
        Result<T> result = response.body();
        if (!response.isSuccessful() || result == null) {
            onFail(APIUtils.httpErrorMessage(response.code()));
            return;
        }
        if (result.isSuccessful()) {
            onData(result.getData());
            return;
        }
        String message = APIUtils.errorMessage(result);
        if (onAPIError(message, result.getCode())) {
            return;
        }
        if (result.getCode() == APIUtils.ERROR_CODE_TOKEN_INVALID) {
            onTokenInvalid();
        }
        onFail(message);
    }

    @Override
    public void onFailure(Call<Result<T>> call, Throwable t) {
        LogUtils.e(APIUtils.TAG, "request failed: " + call.request().url(), t);
        onFail(APIUtils.NETWORK_ERROR_MESSAGE);
    }

    public abstract void onData(T data);

    /**
     * The server answered with a non-zero code. Return true when handled here, so that onFail is
     * not called.
     */
    public boolean onAPIError(String message, int code) {
        return false;
    }

    /** The stored login is no longer valid; callers that can reopen the login screen do so. */
    protected void onTokenInvalid() {
        LogUtils.i(APIUtils.TAG, "login token invalid");
    }

    public void onFail(String message) {
        LogUtils.i(APIUtils.TAG, message);
    }
}
