// Stand-in for the file storage service client (FSS) of the maker's platform service SDK (served by
// no registry). No ZooKeeper is contacted: files are kept under ${java.io.tmpdir}/fss on this
// machine, the full url being their file: URL and the relative path their name.
package com.valdanix.fss;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.UUID;

public class FSS implements IFileStorageService {

    private final Path root = Paths.get(System.getProperty("java.io.tmpdir"), "fss").toAbsolutePath();

    public static IFileStorageService getServcie(String zkConnectString) {
        return new FSS();
    }

    @Override
    public String upload(StorageItem item) {
        try {
            Files.createDirectories(root);
            Path file = Files.write(root.resolve(UUID.randomUUID().toString().replace("-", "")), item.getBytes());
            return file.toUri().toString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public String getFileRelativePath(String fullUrl) {
        return root.toUri().relativize(URI.create(fullUrl)).getPath();
    }

    @Override
    public String getFileAbsolutePath(String relativePath) {
        return root.resolve(relativePath).toUri().toString();
    }

    @Override
    public void delete(String key) {
        try {
            Files.deleteIfExists(key.startsWith("file:") ? Paths.get(URI.create(key)) : root.resolve(key));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
