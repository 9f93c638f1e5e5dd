// Stand-in for a pipeline library's processor: runs steps and keeps submitted requests in order.
package pipeline;

import java.util.ArrayList;

import requests.Request;

public final class Processor {
    public final ArrayList<Request> submitted = new ArrayList<>();

    public void process(Step step) {
        step.run();
    }

    public void submit(Request request) {
        submitted.add(request);
        request.work.run();
    }
}
