/*
 * Supplies the directory used for storage.
 */
package app.ads;

import java.io.File;

public interface StorageDirectoryProvider {
    public File getStorageDirectory();
}
