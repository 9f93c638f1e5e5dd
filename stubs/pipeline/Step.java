// Stand-in for a pipeline library's step: one stage of work.
package pipeline;

public interface Step {
    void run();
}
