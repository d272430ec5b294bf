// Stand-in for com.westone.pboc.hsm.HSMException of the Westone HSM client SDK (no registry serves it).
package com.westone.pboc.hsm;

public class HSMException extends RuntimeException {

    public HSMException(String message) {
        super(message);
    }
}
