/*
 * Implemented by each screen that calls AddShow.handleCall; exactly one of the two methods runs
 * per call.
 */
package add.Native.com.admodule;

/**
 * Answer of one backend call, always delivered on the main thread: onLoaded with the call's
 * model (or the raw JSON text), onFailed with an InfoItem carrying the server's or the error's
 * message.
 */
public interface ErrorListner {

    void onLoaded(Object data);

    void onFailed(Object data);
}
