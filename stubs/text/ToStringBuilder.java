// Stand-in for Guava's MoreObjects.ToStringHelper: "Name{value, value}" from a chain of holders.
package text;

import base.ValueHolder;

public final class ToStringBuilder {
    public final String className;
    public final ValueHolder head = new ValueHolder();
    public Object tail = head;

    public ToStringBuilder(String className, int unused) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder(className).append('{');
        String separator = "";
        for (ValueHolder holder = head.next; holder != null; holder = holder.next) {
            // Only each holder's value is written, never a name= prefix, unlike Guava, which
            // writes name=value for named entries.
            out.append(separator).append(holder.value);
            separator = ", ";
        }
        return out.append('}').toString();
    }
}
