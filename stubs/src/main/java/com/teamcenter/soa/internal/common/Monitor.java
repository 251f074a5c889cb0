// Stand-in for the SOA client framework's Monitor: logs how long each named call took.
package com.teamcenter.soa.internal.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

public class Monitor {
    /**
     * Start times by call name; a call that failed before markEnd stays here.
     */
    private static final Map<String, Long> STARTED = new ConcurrentHashMap<>();

    public static void markStart(String name) {
        STARTED.put(name, System.nanoTime());
    }

    public static void markEnd(String name) {
        long took = (System.nanoTime() - STARTED.remove(name)) / 1000000;
        Logger.getLogger(Monitor.class.getName()).fine(name + " took " + took + " ms");
    }
}
