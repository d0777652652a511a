/*
 * Holds the parsed JSON for the current lifafa and a list of past ones. CurrentBean and
 * HistoryBean carry the same three String fields but are separate types, so one cannot be passed
 * where the other is expected. Absent keys leave fields null.
 */
package com.example.dailygiveaway.dailygiveaway.pojo;

import java.util.List;

/**
 * Lifafa call (10029): the current lifafa and the past ones.
 */
public class LiffafaPojo {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null when the key is missing; check before reading id, prize or winner.
         */
        private CurrentBean current;
        /**
         * Null if absent, empty if the array is empty.
         */
        private List<HistoryBean> history;

        public CurrentBean getCurrent() {
            return current;
        }

        public List<HistoryBean> getHistory() {
            return history;
        }

        public static class CurrentBean {

            private String id;
            private String prize;
            private String winner;

            public String getId() {
                return id;
            }

            public String getPrize() {
                return prize;
            }

            public String getWinner() {
                return winner;
            }
        }

        public static class HistoryBean {

            private String id;
            private String prize;
            private String winner;

            public String getId() {
                return id;
            }

            public String getPrize() {
                return prize;
            }

            public String getWinner() {
                return winner;
            }
        }
    }
}
