package com.cyderia.ydt.common.other.baidu;

import com.cyderia.ydt.common.other.baidu.exception.FaceException;

/**
 * The answer of a face service call.
 */
public interface OnResultListener<T> {
    void onResult(T result);

    void onError(FaceException error);
}
