/*
 * Holds a message and a nullable Boolean success flag behind plain accessors; BitMapResponse
 * extends it.
 */
package com.dalmeren.cagdascankal.aselive.util.GlobalModel;

public class BaseModel {

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    String Message;

    public Boolean getSuccess() {
        return IsSuccess;
    }

    public void setSuccess(Boolean success) {
        IsSuccess = success;
    }

    Boolean IsSuccess;
}
