// Stand-in for the data source in BidMachine's repackaged media3 (served by no registry): only the members this app uses.
package io.bidmachine.media3.datasource;

public interface DataSource {
}
