// Stand-in for the file storage service client (FSS) of the maker's platform service SDK (served by
// no registry); only the members the project calls.
package com.valdanix.fss;

public interface IFileStorageService {

    /**
     * Returns the full url of the stored file.
     */
    String upload(StorageItem item);

    String getFileRelativePath(String fullUrl);

    String getFileAbsolutePath(String relativePath);

    /**
     * Takes the full url or the relative path of a stored file.
     */
    void delete(String key);
}
