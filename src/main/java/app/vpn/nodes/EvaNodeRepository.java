/*
 * Keeps VPN node lists in static fields and picks one node at random from them. loadNodes reads an
 * encrypted JSON array from remote config and replaces nodes with it. parseNodes decodes a
 * differently shaped encrypted object and returns the list without storing it. pickNode tries
 * loadedNodes, then nodes, then defaultNodes, and falls back to a new default EvaNode.
 */
package app.vpn.nodes;

import config.RemoteConfig;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import org.json.JSONArray;
import org.json.JSONObject;

import app.evo.AppState;

public final class EvaNodeRepository {
    public static EvaNode selectedNode;
    public static List<EvaNode> nodes;
    public static List<EvaNode> loadedNodes;
    public static List<EvaNode> defaultNodes;

    static {
        UUID uuid;
        int s = 1;
        if ((s & 1) != 0) {
            uuid = UUID.randomUUID();
            Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID(...)");
        } else {
            uuid = null;
        }
        Intrinsics.checkNotNullParameter(uuid, "uuid");

        // All three lists start as one shared immutable empty list, so pickNode returns a new
        // EvaNode until a list is filled.
        List empty = CollectionsKt.emptyList();
        nodes = empty;
        loadedNodes = empty;
        defaultNodes = empty;
    }

    /**
     * Null or empty input returns an empty list without decrypting. The decrypted object holds a
     * node array plus one port and one password that every node shares. Any decrypt or parse
     * failure, including a missing key, also yields an empty list. A success returns a fixed-size
     * list backed by the array.
     */
    public static final List parseNodes(String raw) {

        if (raw == null || raw.length() == 0) {
            return CollectionsKt.emptyList();
        }

        String json = AppState.decryptString(raw);

        try {
            JSONObject root = new JSONObject(json);

            JSONObject obj = root.getJSONObject("AYFJd");

            JSONArray portArray = obj.getJSONArray("EKfGB");
            int port = obj.getInt("pVyvK");
            String password = obj.getString("HehIc");

            // The array is sized from the JSON array, so each index is filled exactly once. For
            // example, 3 entries give 3 nodes, all with the same port and password.
            EvaNode[] evaNodes = new EvaNode[portArray.length()];

            for (int i = 0; i < evaNodes.length; i++) {
                JSONObject nodes = portArray.getJSONObject(i);

                EvaNode evaNode = new EvaNode();

                String location = nodes.getString("kQhsR");
                Intrinsics.checkNotNullExpressionValue(location, "getString(...)");
                evaNode.location = location;

                String ip = nodes.getString("ZycLQ");
                Intrinsics.checkNotNullExpressionValue(ip, "getString(...)");
                evaNode.ipAddress = ip;

                Intrinsics.checkNotNull(password);
                evaNode.credential = password;

                evaNode.port = port;

                evaNodes[i] = evaNode;
            }
            return ArraysKt.asList(evaNodes);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        return CollectionsKt.emptyList();
    }

    /**
     * Each tier is used only when the earlier ones are empty, and within a tier the pick is
     * uniform random. The result is never null. When all lists are empty, a new node with a fresh
     * UUID comes back, so two such calls return unequal nodes.
     */
    public static EvaNode pickNode() {
        EvaNode node = (EvaNode) CollectionsKt.randomOrNull((Collection) loadedNodes, Random.Default);

        if (node == null) {
            node = (EvaNode) CollectionsKt.randomOrNull((Collection) nodes, Random.Default);

            if (node == null) {
                node = (EvaNode) CollectionsKt.randomOrNull((Collection) defaultNodes, Random.Default);

                if (node == null) {
                    node = new EvaNode();
                }
            }
        }
        return node;
    }

    /**
     * Reads the "evo_nodes" string, decrypts it and expects a top-level JSON array in which each
     * element carries its own location, address, password and port.
     */
    public static void loadNodes() {
        String raw = RemoteConfig.getInstance().getString("evo_nodes");

        try {
            String json = AppState.decryptString(raw);

            JSONArray array = new JSONArray(json);
            EvaNode[] result = new EvaNode[array.length()];
            for (int i = 0; i < result.length; i++) {

                JSONObject obj = array.getJSONObject(i);

                EvaNode node = new EvaNode();

                String location = obj.getString("location");
                Intrinsics.checkNotNullExpressionValue(location, "getString(...)");
                node.location = location;

                String ip = obj.getString("ippadd");
                Intrinsics.checkNotNullExpressionValue(ip, "getString(...)");
                node.ipAddress = ip;

                String password = obj.getString("pawo");
                Intrinsics.checkNotNullExpressionValue(password, "getString(...)");
                node.credential = password;

                node.port = obj.getInt("repo");

                result[i] = node;
            }
            // nodes is assigned only after every element has parsed. On any failure, including
            // decryption or a missing key, nodes keeps its previous value.
            nodes = ArraysKt.asList(result);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }
}
