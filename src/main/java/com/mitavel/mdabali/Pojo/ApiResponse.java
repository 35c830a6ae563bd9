package com.mitavel.mdabali.Pojo;

/**
 * A server's answer: status "success" or "failure", a message and the data asked for.
 */
public class ApiResponse<T> {

    private String status;
    private String message;
    private T data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
