/*
 * Shared success handler for the remote config activation. It logs an evo_la_gg event, then reruns
 * ad placement setup and node loading so they read the newly activated values.
 */
package app.evo;

import app.ad.events.AdPlacements;
import app.ad.events.BagItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.vpn.nodes.EvaNode;
import app.vpn.nodes.EvaNodeRepository;

public final class EvoGgHandler extends Lambda implements Function1 {
    /**
     * A single stateless instance with arity 1, wrapped by CallbackForwarder.
     */
    public static final EvoGgHandler instance = new EvoGgHandler(1);

    public EvoGgHandler(int arity) {
        super(arity);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        new BagItem("evo_la_gg").addData(null, true);
        AdPlacements.init();
        EvaNode selectedNode = EvaNodeRepository.selectedNode;
        EvaNodeRepository.loadNodes();
        return Unit.INSTANCE;
    }
}
