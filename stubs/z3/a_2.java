// Stand-in for Facebook's InstrumentData.Type.
package z3;

public enum a_2 {
    CrashReport
}
