/*
 * Holds a parsed list of users, each with only a name and an email; absent keys leave fields null.
 */
package com.example.dailygiveaway.dailygiveaway.pojo;

import java.util.List;

/**
 * Lifafa users call (10028): the users who claimed one lifafa.
 */
public class LifafaUserPojo {

    /**
     * Null if the response has no data key.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String email;

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }
    }
}
