package state;

/**
 * The pending or current connect action. BLANK must stay first: MainActivity runs a pending
 * toggle for ordinals 1 and 2 only.
 */
public enum ConnectionStatus {
    /**
     * Ordinal 0 means no pending action.
     */
    BLANK,
    CON,
    DIS
}
