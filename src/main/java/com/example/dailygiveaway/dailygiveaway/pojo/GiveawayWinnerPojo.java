/*
 * Holds a parsed list of winners, each with name, email and rank, all as Strings, so rank must be
 * parsed before any numeric sort.
 */
package com.example.dailygiveaway.dailygiveaway.pojo;

import java.util.List;

/**
 * Winners call (10032): past giveaway winners with their rank.
 */
public class GiveawayWinnerPojo {

    /**
     * Null when the response lacks the data key.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String email;
        private String rank;

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }

        public String getRank() {
            return rank;
        }
    }
}
