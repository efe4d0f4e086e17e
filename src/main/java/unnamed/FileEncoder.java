/*
 * Writes a report file into a FieldWriter as two named fields, filename then contents. The field
 * descriptors are built once, and the shared INSTANCE keeps no state.
 */
package unnamed;

import java.io.IOException;

public final class FileEncoder implements GameServiceApi {
    public static final FileEncoder INSTANCE = new FileEncoder();
    public static final FieldDescriptor FILENAME_FIELD = FieldDescriptor.of("filename");
    public static final FieldDescriptor CONTENTS_FIELD = FieldDescriptor.of("contents");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ReportFile reportFile = (ReportFile) obj;
        FieldWriter objectEncoderContext = (FieldWriter) obj2;
        ReportFileImpl fileImpl = (ReportFileImpl) reportFile;
        objectEncoderContext.add(FILENAME_FIELD, fileImpl.filename);
        objectEncoderContext.add(CONTENTS_FIELD, fileImpl.contents);
    }
}
