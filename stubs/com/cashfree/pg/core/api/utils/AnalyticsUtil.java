// Stand-in for Cashfree's analytics: records each event with a copy of its parameters.
package com.cashfree.pg.core.api.utils;

import com.cashfree.pg.core.hidden.analytics.UserEvents;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AnalyticsUtil {
    public static final List<Map.Entry<UserEvents, Map<?, ?>>> events = Collections.synchronizedList(new ArrayList<>());

    public static void addEvent(UserEvents event, Map<?, ?> params) {
        events.add(new SimpleEntry<>(event, new HashMap<>(params)));
    }
}
