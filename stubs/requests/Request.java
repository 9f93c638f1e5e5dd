// Stand-in for a pipeline library's request: a named unit of work.
package requests;

public final class Request {
    public final String name;
    public final Runnable work;

    public Request(String name, Runnable work) {
        this.name = name;
        this.work = work;
    }
}
