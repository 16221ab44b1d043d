/*
 * A step the flow waits on until the step calls its trigger.
 */
package org.fenlario.header.core.workflow;

import java.util.Map;

/**
 * One step of a flow. It ends by calling the trigger's next or fail; the data map is shared by all
 * steps and handlers of the flow.
 */
public interface Flow {
    void run(FlowTrigger trigger, Map data);
}
