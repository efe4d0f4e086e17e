package unnamed;

/**
 * Fetches the statistics the statistics service is asked for.
 */
public final class StatisticsFetcher {
}
