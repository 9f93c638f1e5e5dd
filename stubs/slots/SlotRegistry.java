// Stand-in for the AdMob SDK (slot registry): one of the ad service container's parts; it holds no state here.
package slots;

public final class SlotRegistry {
}
