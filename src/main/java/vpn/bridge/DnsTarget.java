package vpn.bridge;

import java.io.IOException;

/**
 * The resolver behind the local DNS socket.
 */
public interface DnsTarget {
    /** Answers one DNS query message with the response message. */
    byte[] resolve(byte[] query) throws IOException;
}
