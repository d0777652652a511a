/*
 * The user sits two levels deep, so reading the id takes getData().getData().getUser_id(). Field
 * names follow the server's keys, which is why user_id keeps its underscore.
 */
package add.Native.com.admodule.models;

/**
 * Answer of the login call (10001): {"status", "data": {"data": {user_id, name, email, phone}}}.
 */
public class RegisterItem {

    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Only the wrapper level of the nested data object.
     */
    public static class DataBean {

        private UserBean data;

        public UserBean getData() {
            return data;
        }
    }

    public static class UserBean {

        private String user_id;
        private String name;
        private String email;
        private String phone;

        public String getUser_id() {
            return user_id;
        }

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }

        public String getPhone() {
            return phone;
        }
    }
}
