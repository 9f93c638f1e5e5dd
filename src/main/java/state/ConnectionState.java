/*
 * Two-value readiness flag, either NOT_READY or READY.
 */
package state;

public enum ConnectionState {
    NOT_READY,
    READY
}
