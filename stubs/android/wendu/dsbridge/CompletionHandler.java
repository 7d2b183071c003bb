// Stand-in for DSBridge's CompletionHandler: returns a JS call's result to the page.
package wendu.dsbridge;

public interface CompletionHandler<T> {
    void complete(T retValue);

    void complete();
}
