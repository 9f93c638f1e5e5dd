// Stand-in for an unidentified library: one fetch request handed to the fetch delegate.
package app.request;

public final class FetchRequest {
}
