// Stand-in for the R8-merged companion of Facebook's instrument CrashHandler (merged class id and argument).
package m3;

public final class p_2 {
    public final int id;
    public final int arg;

    public p_2(int id, int arg) {
        this.id = id;
        this.arg = arg;
    }
}
