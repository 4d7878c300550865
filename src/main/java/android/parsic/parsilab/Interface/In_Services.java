/*
 * Hooks a screen implements to hear a service request start, end, succeed or fail.
 */
package android.parsic.parsilab.Interface;

public interface In_Services {
    void StartedRequest();

    void EndedRequest();

    void Finished(String methodName, Object Data);

    void FinishedWithException(Exception ex);
}
