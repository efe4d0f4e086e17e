// Stand-in for Crashlytics' file store (renamed by the build; Firebase is not on Maven Central): a crash SDK's files, none kept here.
package unnamed;

public class FileStore {
}
