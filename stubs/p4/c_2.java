// Stand-in for datatransport's Priority (transport-api): the same three constants.
package p4;

public enum c_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
