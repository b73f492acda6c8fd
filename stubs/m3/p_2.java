// Stand-in for the R8-merged companion of Facebook's instrument CrashHandler (merged class id and argument).
package m3;

public final class p_2 {
    public p_2(int id, int arg) {
    }
}
