/*
 * Describes one VPN server endpoint with a location, address, credential and port. New nodes get
 * built-in defaults, which the repository's parsers then overwrite. Identity is the random UUID
 * made at construction, so equality, hashing and the string form ignore every other field.
 */
package app.vpn.nodes;

import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;


public final class EvaNode {
    public final UUID uuid;
    public String location;
    public String ipAddress;
    public String credential;
    public int port;

    public EvaNode() {
        UUID randomUUID = UUID.randomUUID();
        Intrinsics.checkNotNullExpressionValue(randomUUID, "randomUUID(...)");
        this.uuid = randomUUID;
        this.location = "United States";
        this.ipAddress = "203.0.113.10";
        this.credential = "NODE_PASSWORD_PLACEHOLDER";
        // These defaults remain only on nodes that no parser fills in, such as the last-resort
        // node from pickNode.
        this.port = 1546;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean same = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EvaNode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uuid, ((EvaNode) obj).uuid)) {
            same = false;
        }
        return same;
    }

    @Override
    public final int hashCode() {
        return this.uuid.hashCode();
    }

    @Override
    public final String toString() {
        return "EvaNode(uuid=" + this.uuid + ")";
    }
}
