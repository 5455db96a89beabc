/*
 * Forwards every write and flush to a FileOutputStream while close does nothing. Closing the
 * wrapper, for instance from a try-with-resources block, therefore leaves the underlying file
 * stream open and usable.
 */
package datastore.internal;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;

public final class FileOutputStreamWrapper extends OutputStream {
    public final FileOutputStream stream;

    public FileOutputStreamWrapper(FileOutputStream fileOutputStream) {
        this.stream = fileOutputStream;
    }

    // does not close the wrapped stream
    @Override
    public final void close() {
    }

    @Override
    public final void flush() throws IOException {
        this.stream.flush();
    }

    @Override
    public final void write(int b) throws IOException {
        this.stream.write(b);
    }

    @Override
    public final void write(byte[] bytes) throws IOException {
        Intrinsics.checkNotNullParameter(bytes, "b");
        this.stream.write(bytes);
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) throws IOException {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        this.stream.write(bytes, offset, length);
    }
}
