package unnamed;

import android.net.Uri;

import androidx.media3.datasource.ResolvingDataSource;

public abstract class UriResolverUtil {

  /** Default resolution that returns the given URI unchanged. */
  public static Uri resolveUri(ResolvingDataSource.Resolver resolver, Uri uri){
      // The resolver is never read, so passing null is accepted.
      return uri;
  }
}
