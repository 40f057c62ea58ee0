/*
 * Read-only wrapper pairing a message and status flag with a result of the generic type model.
 */
package com.evrevia.Model;

public class BaseRetroResponse<model> {

    private String message;
    private boolean status;
    private model result;

    public String getMessage() {
        return message;
    }

    public boolean getStatus() {
        return status;
    }

    public model getResult() {
        return result;
    }
}
