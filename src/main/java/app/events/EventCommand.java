/*
 * Abstract command that carries fixed start and end values; subclasses define execute, which acts
 * on a Request2.
 */
package app.events;

import app.adapters.Request2;

public abstract class EventCommand {
    public final int start;
    public final int end;

    public EventCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public abstract void execute(Request2 request);
}
