/*
 * Holds the parsed JSON for the current giveaway together with two lists, past giveaways and the
 * users who joined. Gson fills each private field from the key of the same name, so a missing key
 * leaves its field null. Every scalar is a String, so the date is not parsed here.
 */
package com.example.dailygiveaway.dailygiveaway.pojo;

import java.util.List;

/**
 * Giveaway call (10031): the current giveaway, the past ones and the users who joined the
 * current one.
 */
public class GiveawayPojo {

    /**
     * Null when the response has no data object; callers must check it before reading the nested
     * lists.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String date;
        private String prize;
        private String winner;
        /**
         * Past entries, each with date, prize and winner; null if the key is absent.
         */
        private List<HistoryBean> history;
        /**
         * Entries with name and email only; an empty JSON array gives an empty list, an absent key
         * gives null.
         */
        private List<ParticipateBean> participate;

        public String getId() {
            return id;
        }

        public String getDate() {
            return date;
        }

        public String getPrize() {
            return prize;
        }

        public String getWinner() {
            return winner;
        }

        public List<HistoryBean> getHistory() {
            return history;
        }

        public List<ParticipateBean> getParticipate() {
            return participate;
        }

        public static class HistoryBean {

            private String date;
            private String prize;
            private String winner;

            public String getDate() {
                return date;
            }

            public String getPrize() {
                return prize;
            }

            public String getWinner() {
                return winner;
            }
        }

        public static class ParticipateBean {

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
}
