/*
 * Runs a chain of steps that share one data map. start calls setup and then runFrom with a fresh
 * iterator and an empty HashMap. Every trigger captures that same iterator and map. A step's next
 * recurses into runFrom, so steps that call next straight away all run on one growing call stack.
 */
package org.fenlario.core.workflow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowDoneHandler;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;

/**
 * A flow whose steps share the fields of one object. setup() adds the steps and the handlers; start()
 * runs the steps as a chain, each after the one before has called next(). A failed step stops the
 * chain and runs the error handler; after the last step the done handler runs.
 */
public abstract class ShareFlow {
    /**
     * The order of flow calls in setup is the run order.
     */
    private final List<Flow> flows = new ArrayList<>();
    private FlowDoneHandler doneHandler;
    private FlowErrorHandler errorHandler;

    public abstract void setup();

    protected void flow(Flow flow) {
        flows.add(flow);
    }

    protected void done(FlowDoneHandler handler) {
        doneHandler = handler;
    }

    protected void error(FlowErrorHandler handler) {
        errorHandler = handler;
    }

    public void start() {
        setup();
        runFrom(flows.iterator(), new HashMap<>());
    }

    private void runFrom(Iterator<Flow> steps, Map data) {
        // An empty step list goes straight to the done handler with an empty map.
        if (!steps.hasNext()) {
            doneHandler.handle(data);
            return;
        }
        // Because the trigger holds the shared iterator, next continues from the following step.
        // Example: with steps A and B, A's next runs B, and B's next finds no step left and runs
        // the done handler.
        steps.next().run(new FlowTrigger() {
            @Override
            public void next() {
                runFrom(steps, data);
            }

            @Override
            public void fail(ErrorCode errorCode) {
                // fail does not advance the iterator, so the remaining steps never run; steps that
                // already ran are not undone here.
                errorHandler.handle(errorCode, data);
            }
        }, data);
    }
}
