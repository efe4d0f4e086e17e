/*
 * Static pass-through helpers that each forward one call to an Android framework or Java library
 * object. They cover satellite data from GnssStatus by satellite index, HDR luminance values from
 * Display.HdrCapabilities, StorageVolume and StorageManager lookups, FloatProperty get, set and
 * name, InputMethodSubtype language tags, and a few stream helpers. None keeps state, and each
 * returns what the wrapped call returns and throws what it throws, including a
 * NullPointerException on a null receiver. The three executor methods are the only ones that
 * branch: on SDK levels above 23 they leave the common ForkJoinPool alone, they shut down any
 * other executor that is not yet terminated, and two of them then block until it terminates.
 */
package unnamed;

import android.location.GnssStatus;
import android.os.Build;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.util.FloatProperty;
import android.view.Display;
import android.view.inputmethod.InputMethodSubtype;

import com.iabtcf.utils.IntIterator;
import com.mbridge.msdk.foundation.download.core.DownloadExecutor;

import java.util.Arrays;
import java.util.List;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.function.IntPredicate;
import java.util.stream.IntStream;

public abstract class CompatUtils {
    /**
     * The index is a position in the status's satellite list, from 0 to getSatelliteCount() - 1;
     * it is passed through unchanged, so range checking is left to GnssStatus.
     */
    public static boolean hasAlmanacData(GnssStatus status, int index) {
        return status.hasAlmanacData(index);
    }

    public static float getElevationDegrees(GnssStatus status, int index) {
        return status.getElevationDegrees(index);
    }

    public static float getDesiredMinLuminance(Display.HdrCapabilities hdrCapabilities) {
        return hdrCapabilities.getDesiredMinLuminance();
    }

    public static boolean usedInFix(GnssStatus status, int index) {
        return status.usedInFix(index);
    }

    public static float getCn0DbHz(GnssStatus status, int index) {
        return status.getCn0DbHz(index);
    }

    public static float getDesiredMaxAverageLuminance(Display.HdrCapabilities hdrCapabilities) {
        return hdrCapabilities.getDesiredMaxAverageLuminance();
    }

    public static int statusHashCode(GnssStatus status) {
        return status.hashCode();
    }

    public static int getSvid(GnssStatus status, int index) {
        return status.getSvid(index);
    }

    /**
     * This is an unchecked cast: a non-GnssStatus argument throws ClassCastException, while null
     * passes through as null.
     */
    public static GnssStatus castToGnssStatus(Object obj) {
        return (GnssStatus) obj;
    }

    public static StorageVolume castToStorageVolume(Object obj) {
        return (StorageVolume) obj;
    }

    public static Object getFloatPropertyValue(FloatProperty floatProperty, Object object) {
        return floatProperty.get(object);
    }

    public static String getStorageVolumeUuid(StorageVolume storageVolume) {
        return storageVolume.getUuid();
    }

    public static String getFloatPropertyName(FloatProperty floatProperty) {
        return floatProperty.getName();
    }

    public static String getLanguageTag(InputMethodSubtype inputMethodSubtype) {
        return inputMethodSubtype.getLanguageTag();
    }

    /**
     * Returns the raw List that StorageManager gives, so callers cast its elements, for example
     * with castToStorageVolume.
     */
    public static List getStorageVolumes(StorageManager storageManager) {
        return storageManager.getStorageVolumes();
    }

    /**
     * Wraps the iterator in a spliterator with no size estimate; 1296 is passed unchanged as the
     * Spliterator characteristics flags.
     */
    public static Spliterator.OfInt spliteratorFromIterator(IntIterator intIterator) {
        return Spliterators.spliteratorUnknownSize(intIterator, 1296);
    }

    public static IntStream intArrayStream(int[] iArr) {
        return Arrays.stream(iArr);
    }

    public static void noOp() {
    }

    /**
     * On SDK levels above 23 the common ForkJoinPool is returned from untouched. On lower levels,
     * or for any other executor, shutdown() is called only when the executor is not already
     * terminated, and the method returns without waiting.
     */
    public static void shutdownIfNotCommonPool(ExecutorService executor) {
        if (Build.VERSION.SDK_INT > 23 && executor == ForkJoinPool.commonPool()) {
            return;
        }
        if (!executor.isTerminated()) {
            executor.shutdown();
        }
    }

    public static void setFloatPropertyValue(FloatProperty floatProperty, Object object, float f) {
        floatProperty.setValue(object, f);
    }

    /**
     * Uses the same common-pool skip and terminated check, then calls shutdown() and waits with no
     * overall time limit. awaitTermination is retried in one-day slices until it reports true.
     */
    public static void awaitExecutorTermination(DownloadExecutor downloadExecutor) {
        if (Build.VERSION.SDK_INT > 23 && downloadExecutor == ForkJoinPool.commonPool()) {
            return;
        }
        boolean isTerminated = downloadExecutor.isTerminated();
        if (isTerminated) {
            return;
        }
        downloadExecutor.shutdown();
        boolean interrupted = false;
        while (!isTerminated) {
            try {
                isTerminated = downloadExecutor.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                // The first interrupt escalates to shutdownNow() so running tasks are interrupted
                // too; later interrupts are ignored and the loop keeps waiting.
                if (!interrupted) {
                    downloadExecutor.shutdownNow();
                    interrupted = true;
                }
            }
        }
        // Restores the interrupt flag on the current thread after the wait, so callers still see
        // that an interrupt happened.
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Same logic as awaitExecutorTermination, applied to any ExecutorService.
     */
    public static void awaitServiceTermination(ExecutorService executorService) {
        if (Build.VERSION.SDK_INT > 23 && executorService == ForkJoinPool.commonPool()) {
            return;
        }
        boolean isTerminated = executorService.isTerminated();
        if (isTerminated) {
            return;
        }
        executorService.shutdown();
        boolean interrupted = false;
        while (!isTerminated) {
            try {
                isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                if (!interrupted) {
                    executorService.shutdownNow();
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    public static boolean hasEphemerisData(GnssStatus status, int index) {
        return status.hasEphemerisData(index);
    }

    public static boolean statusEquals(GnssStatus status, Object obj) {
        return status.equals(obj);
    }

    public static boolean anyMatch(IntStream intStream, IntPredicate intPredicate) {
        return intStream.anyMatch(intPredicate);
    }

    public static float getAzimuthDegrees(GnssStatus status, int index) {
        return status.getAzimuthDegrees(index);
    }

    public static float getDesiredMaxLuminance(Display.HdrCapabilities hdrCapabilities) {
        return hdrCapabilities.getDesiredMaxLuminance();
    }

    public static int getSatelliteCount(GnssStatus status) {
        return status.getSatelliteCount();
    }

    public static int getConstellationType(GnssStatus status, int index) {
        return status.getConstellationType(index);
    }

    public static String getStorageVolumeState(StorageVolume storageVolume) {
        return storageVolume.getState();
    }
}
