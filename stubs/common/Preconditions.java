// Stand-in for Play services' Preconditions: validation.Checks under another import name.
package common;

/** The one precondition helper (validation.Checks) under the name this code imports. */
public final class Preconditions extends validation.Checks {
}
