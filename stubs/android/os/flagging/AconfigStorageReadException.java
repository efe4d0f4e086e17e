// Stand-in for Android 16's aconfig read failure, which androidx.core 1.17's AconfigPackageCompat names and the SDK 35 android-all lacks: an error code with a message.
package android.os.flagging;

public class AconfigStorageReadException extends RuntimeException {
    private final int errorCode;

    public AconfigStorageReadException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
