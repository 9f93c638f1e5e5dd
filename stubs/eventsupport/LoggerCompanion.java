// Stand-in for the Facebook SDK (AppEventsLogger.Companion): the companion BaseAd reads before it makes its logger.
package eventsupport;

public final class LoggerCompanion {
}
