// Stand-in for RxEasyHttp's ApiException: an HTTP error status or an I/O failure of a request.
package com.zhouyou.http.exception;

public class ApiException extends Exception {

    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }
}
