/*
 * Fields map one-to-one to the Profile columns. id stays 0 until Database.saveProfile fills it in.
 */
package profile;

/**
 * A saved connection profile; the id is given by the store.
 */
public final class ProfileData {
    public long id;
    public String ipAddress;
    public String credential;
    public int port;
    public String location;
    public String identifier;
}
