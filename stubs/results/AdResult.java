// Stand-in for an ad SDK (request result): the outcome of one ad request, handed to AdResultListener.
package results;

public final class AdResult {
}
