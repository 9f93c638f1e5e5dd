/*
 * Checked exception for ad service failures, with message-only and message-plus-cause
 * constructors.
 */
package app.ads.binder;

/** An exception of ad service. */
public final class AdServiceException extends Exception {
  public AdServiceException(String message) {
    super(message);
  }

  public AdServiceException(String message, Throwable cause) {
    super(message, cause);
  }
}
