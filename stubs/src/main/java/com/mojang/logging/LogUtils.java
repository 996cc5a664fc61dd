// Stand-in for Mojang's logging helper, not the real library: hands on to slf4j.
package com.mojang.logging;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class LogUtils {
    private static final StackWalker STACK = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE);

    private LogUtils() {
    }

    /**
     * A logger named after the class that asks for it.
     */
    public static Logger getLogger() {
        return LoggerFactory.getLogger(STACK.getCallerClass());
    }
}
