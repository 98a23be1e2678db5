/*
 * Contract for one build step; an implementation may create the target itself when given null, as
 * CacheIniter does.
 */
package com.zalvidex.http;

import android.content.Context;

/**
 * One step of building the client: receives what the earlier steps built (null when none did)
 * and returns it configured. Cloud runs an ApiServer's initers in their listed order.
 */
public interface Initer<T> {
    T initialize(T target, ApiServer apiServer, Context context);
}
