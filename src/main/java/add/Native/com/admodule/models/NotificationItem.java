/*
 * Gson fills data from the reply of call 10016; each Notification holds its text and created_date,
 * and data stays null if the reply has no data key.
 */
package add.Native.com.admodule.models;

import java.util.List;

/**
 * Answer of the notification call (10016).
 */
public class NotificationItem {

    private List<Notification> data;

    public List<Notification> getData() {
        return data;
    }

    public static class Notification {

        private String text;
        private String created_date;

        public String getText() {
            return text;
        }

        public String getCreated_date() {
            return created_date;
        }
    }
}
