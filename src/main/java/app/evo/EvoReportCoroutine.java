/*
 * Coroutine that reports config and install-referrer status as analytics events once both
 * AppState.cloakState and the cached referrer are set. In main mode it reports on
 * AppState.currentNode as evo_mai. Otherwise, after the config listener has set connected, it
 * reports on AppState.selectedNode as evo_mai_fire and flags what differs from the earlier values.
 * Both paths recompute AppState.featureEnabled from the node's xyzz flag and scan the node's oojp
 * entries against the referrer, setting AppState.referrerMatched on a hit. Exceptions raised while
 * building a report are caught, so the run still returns Unit.
 */
package app.evo;

import app.ad.events.BagItem;
import com.obvirex.vreoi.evovpn.base.Eins;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;


public final class EvoReportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope passed to create.
     */
    public Object scope;
    /**
     * Selects the node and event to report: true means currentNode and evo_mai, false means
     * selectedNode and evo_mai_fire.
     */
    public final boolean mainMode;

    public EvoReportCoroutine(boolean mainMode, Continuation continuation) {
        super(2, continuation);
        this.mainMode = mainMode;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((EvoReportCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        EvoReportCoroutine coroutine = new EvoReportCoroutine(mainMode, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(obj);
        Object result;
        try {
            // A null in either the cloak state or the referrer makes the whole run a no-op.
            if (AppState.cloakState != null && AppState.cachedNode != null) {
                boolean main = this.mainMode;
                String badResult = "evobad";
                if (main) {
                    // In main mode a null currentNode also skips the report.
                    if (AppState.currentNode != null) {
                        JSONObject jSONObject = new JSONObject();
                        Eins currentNode = AppState.currentNode;
                        Eins.EBoo flag;
                        // Only an explicit TRUE gives true. A null node, a null flag, or a null or
                        // false enabled value all give false.
                        AppState.featureEnabled = currentNode != null && (flag = currentNode.getXyzz()) != null
                                && Intrinsics.areEqual(flag.getEnabled(), Boolean.TRUE);
                        // This label is sent when no entry matches. A later matching entry
                        // overwrites an earlier one, so the last match wins.
                        String referrerLabel = "normal";
                        Eins node = AppState.currentNode;
                        if (node != null) {
                            List<Eins.EArray> entries = node.getOojp();
                            if (entries != null) {
                                int index = 0;
                                for (Eins.EArray entry : entries) {
                                    int nextIndex = index + 1;
                                    // Guards the index counter against int overflow in the same
                                    // way Kotlin's indexed iteration does.
                                    if (index < 0) {
                                        CollectionsKt.throwIndexOverflow();
                                        throw null;
                                    }
                                    List includes = entry.getIncludes();
                                    // An entry with a null or empty include list never matches,
                                    // whatever its excludes hold.
                                    if (includes != null && !includes.isEmpty()) {
                                        boolean included = false;
                                        for (Object item : includes) {
                                            String include = (String) item;
                                            String referrer = AppState.cachedNode;
                                            Intrinsics.checkNotNull(referrer);
                                            // This is a case-sensitive substring test. Example:
                                            // the referrer utm_source=abc contains the include
                                            // abc, so that entry becomes a candidate.
                                            if (StringsKt.contains(referrer, include, false)) {
                                                included = true;
                                                break;
                                            }
                                        }
                                        if (included) {
                                            // A null excludes array means nothing can veto the
                                            // include match.
                                            String[] excludes = entry.getExcludes();
                                            boolean excluded = false;
                                            if (excludes != null) {
                                                for (String exclude : excludes) {
                                                    String referrer = AppState.cachedNode;
                                                    Intrinsics.checkNotNull(referrer);
                                                    if (StringsKt.contains(referrer, exclude, false)) {
                                                        excluded = true;
                                                        break;
                                                    }
                                                }
                                            }
                                            // An entry counts only when the referrer hits an include and none of its excludes
                                            if (!excluded) {
                                                // This scan only ever sets referrerMatched to true
                                                // and never clears it.
                                                AppState.referrerMatched = true;
                                                referrerLabel = entry.getLabel();
                                                // A matching entry without a label reports an empty
                                                // string.
                                                if (referrerLabel == null) {
                                                    referrerLabel = "";
                                                }
                                            }
                                        }
                                    }
                                    index = nextIndex;
                                }
                            }
                        }
                        // evo_end reflects AppState.isEvoGood at the moment of reporting.
                        jSONObject.put("evo_end", AppState.isEvoGood() ? "evogood" : badResult);
                        // cloakState is non-null here, so TRUE reports evo and only an explicit
                        // FALSE reports unevo.
                        jSONObject.put("evo_cloak", Intrinsics.areEqual(AppState.cloakState, Boolean.FALSE) ? "unevo" : "evo");
                        jSONObject.put("evo_vpn", AppState.initialized ? "vre" : "unvre");
                        jSONObject.put("evo_installreferrer", referrerLabel);
                        // This is milliseconds since AppState.startTime as a string. Example: a
                        // start of 2000 and a current time of 2750 give "750".
                        jSONObject.put("evo_time", String.valueOf(System.currentTimeMillis() - AppState.startTime));
                        new BagItem("evo_mai").addData(jSONObject, true);
                    }
                } else if (AppState.connected) {
                    JSONObject jSONObject = new JSONObject();
                    Eins selectedNode = AppState.selectedNode;
                    // evo_som marks that no selectedNode is present. This happens, for example,
                    // when the completion listener cleared an unchanged config.
                    if (selectedNode == null) {
                        jSONObject.put("evo_som", "1");
                    } else {
                        Eins.EBoo flag = selectedNode.getXyzz();
                        // evo_v is added when the new node lacks the flag or its enabled value
                        // differs from the featureEnabled computed earlier. Example:
                        // featureEnabled true with enabled false adds evo_v, and a null enabled
                        // also counts as different.
                        if (flag == null || !Intrinsics.areEqual(AppState.featureEnabled, flag.getEnabled())) {
                            jSONObject.put("evo_v", "1");
                        }
                        Eins updatedNode = AppState.selectedNode;
                        Eins.EBoo updatedFlag;
                        AppState.featureEnabled = updatedNode != null && (updatedFlag = updatedNode.getXyzz()) != null
                                && Intrinsics.areEqual(updatedFlag.getEnabled(), Boolean.TRUE);
                        // This snapshot is taken before the scan so that a match made by this scan
                        // can be detected below.
                        boolean previousMatch = AppState.referrerMatched;
                        Eins node = AppState.selectedNode;
                        if (node != null) {
                            List<Eins.EArray> entries = node.getOojp();
                            if (entries != null) {
                                int index = 0;
                                for (Eins.EArray entry : entries) {
                                    int nextIndex = index + 1;
                                    if (index < 0) {
                                        CollectionsKt.throwIndexOverflow();
                                        throw null;
                                    }
                                    List includes = entry.getIncludes();
                                    if (includes != null && !includes.isEmpty()) {
                                        boolean included = false;
                                        for (Object item : includes) {
                                            String include = (String) item;
                                            String referrer = AppState.cachedNode;
                                            Intrinsics.checkNotNull(referrer);
                                            if (StringsKt.contains(referrer, include, false)) {
                                                included = true;
                                                break;
                                            }
                                        }
                                        if (included) {
                                            String[] excludes = entry.getExcludes();
                                            boolean excluded = false;
                                            if (excludes != null) {
                                                for (String exclude : excludes) {
                                                    String referrer = AppState.cachedNode;
                                                    Intrinsics.checkNotNull(referrer);
                                                    if (StringsKt.contains(referrer, exclude, false)) {
                                                        excluded = true;
                                                        break;
                                                    }
                                                }
                                            }
                                            if (!excluded) {
                                                AppState.referrerMatched = true;
                                                String entryLabel = entry.getLabel();
                                                if (entryLabel == null) {
                                                    entryLabel = "";
                                                }
                                                if (entryLabel.length() > 0) {
                                                    StringsKt.replace(entryLabel, "", "", false);
                                                }
                                            }
                                        }
                                    }
                                    index = nextIndex;
                                }
                            }
                        }
                        // The scan never resets the flag to false, so evo_sif is added only when
                        // this run turned referrerMatched from false to true.
                        if (AppState.referrerMatched != previousMatch) {
                            jSONObject.put("evo_sif", "1");
                        }
                    }
                    jSONObject.put("evo_end", AppState.isEvoGood() ? "evogood" : badResult);
                    jSONObject.put("evo_time", String.valueOf(System.currentTimeMillis() - AppState.startTime));
                    new BagItem("evo_mai_fire").addData(jSONObject, true);
                }
            }
            result = unit;
        } catch (Throwable th) {
            // The failure is captured in result, and Unit is returned either way.
            result = ResultKt.createFailure(th);
        }
        return unit;
    }
}
