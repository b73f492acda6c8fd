// Stands for a Facebook SDK result callback interface: plain stand-in, the member the app implements.
package result;

public interface ResultCallback {
    void onResult(Object result);
}
