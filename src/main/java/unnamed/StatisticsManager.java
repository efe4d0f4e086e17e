/*
 * Holds only a reference to a StatisticsService, with no logic of its own.
 */
package unnamed;

/**
 * The statistics received by the statistics service.
 */
public final class StatisticsManager {

    public StatisticsService service;
}
