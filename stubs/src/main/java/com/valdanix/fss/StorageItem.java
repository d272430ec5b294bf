// Stand-in for the file storage service client (FSS) of the maker's platform service SDK (served by
// no registry): one file to upload.
package com.valdanix.fss;

public class StorageItem {

    private final byte[] bytes;

    public StorageItem(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] getBytes() {
        return bytes;
    }
}
