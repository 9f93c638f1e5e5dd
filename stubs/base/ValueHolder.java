// Stand-in for Guava's ToStringHelper.ValueHolder: one link of a toString value chain.
package base;

/**
 * Unlike Guava's ValueHolder, this keeps no name beside the value.
 */
public final class ValueHolder {
    public Object value;
    public ValueHolder next;
}
