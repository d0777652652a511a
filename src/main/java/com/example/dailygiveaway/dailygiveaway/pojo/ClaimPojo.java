/*
 * Holds the parsed status and message strings of one response; either is null when its key is
 * missing.
 */
package com.example.dailygiveaway.dailygiveaway.pojo;

/**
 * Participate call (10033): the status and the server's message.
 */
public class ClaimPojo {

    private String status;
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
