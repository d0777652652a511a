/*
 * Gson fills it from the reply of call 10023. The fields keep the server's snake_case keys as
 * their names, so renaming them without @SerializedName would leave them null or zero.
 */
package add.Native.com.admodule.models;

/**
 * Answer of the lucky card call (10023): the drawn value and the task targets with their
 * messages.
 */
public class LuckyCardPojo {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The int fields read as 0 when the reply omits them.
         */
        private int value;
        private int task;
        private int banner;
        private int fullscreen;
        private String task_msg;
        private String banner_msg;
        private String fullscreen_msg;

        public int getValue() {
            return value;
        }

        public int getTask() {
            return task;
        }

        public int getBanner() {
            return banner;
        }

        public int getFullscreen() {
            return fullscreen;
        }

        public String getTask_msg() {
            return task_msg;
        }

        public String getBanner_msg() {
            return banner_msg;
        }

        public String getFullscreen_msg() {
            return fullscreen_msg;
        }
    }
}
