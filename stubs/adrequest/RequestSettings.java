// Stand-in for the AdMob SDK (RequestConfiguration): the child-directed and under-age tags, -1 while unset.
package adrequest;

public final class RequestSettings {
    public int childDirectedTag = -1;
    public int underAgeTag = -1;
}
