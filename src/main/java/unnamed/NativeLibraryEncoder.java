/*
 * Shared encoder that writes a native library record to a FieldWriter as three named fields, arch,
 * libraryName and buildId, in that order.
 */
package unnamed;

import java.io.IOException;

public final class NativeLibraryEncoder implements FieldEncoder {
  public static final NativeLibraryEncoder INSTANCE = new NativeLibraryEncoder();

  public static final FieldDescriptor ARCH_KEY =
      FieldDescriptor.of("arch");
  public static final FieldDescriptor LIBRARY_NAME_KEY =
      FieldDescriptor.of("libraryName");
  public static final FieldDescriptor BUILD_ID_KEY =
      FieldDescriptor.of("buildId");

  @Override
  public final void encode(Object frame, Object writer) throws IOException {
    NativeLibraryInfo clsIn = (NativeLibraryInfo) frame;
    FieldWriter clsOut = (FieldWriter) writer;
    // The casts throw ClassCastException unless the frame is a NativeLibraryInfoImpl and the
    // writer a FieldWriter.
    NativeLibraryInfoImpl input = (NativeLibraryInfoImpl) clsIn;
    clsOut.add(ARCH_KEY, input.arch);
    clsOut.add(LIBRARY_NAME_KEY, input.libraryName);
    clsOut.add(BUILD_ID_KEY, input.buildId);
  }
}
