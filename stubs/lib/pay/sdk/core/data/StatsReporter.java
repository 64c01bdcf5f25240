// Stand-in for the payment plug-in library that the in-tree pay/ package loads (lib.pay.sdk): no payment channel is present in this build, so every payment stays unpaid.
package lib.pay.sdk.core.data;

import java.util.ArrayList;
import java.util.List;

import lib.pay.sdk.log.PluginLogger;

/** Collects error reports; with no stats server here they are kept in memory and logged. */
public final class StatsReporter {

    private static final StatsReporter instance = new StatsReporter();

    private final List<String> reports = new ArrayList<>();

    private StatsReporter() {
    }

    public static StatsReporter getInstance() {
        return instance;
    }

    public synchronized void report(String name, String code) {
        reports.add(name + ":" + code);
        PluginLogger.error("report " + name + " " + code);
    }
}
