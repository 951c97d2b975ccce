/*
 * Holds the constant ZERO; loading the class also requests its logger.
 */
package app.core;

import java.util.logging.Logger;

public abstract class LogConstants {

    public static final int ZERO;


    static {
        ZERO = 0;

        Logger.getLogger(LogConstants.class.getName());
    }
}
