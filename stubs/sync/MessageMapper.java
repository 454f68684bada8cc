// Stand-in for a completion listener taking an error code and message.
package sync;

public interface MessageMapper {
    void onResult(String code, String message);
}
