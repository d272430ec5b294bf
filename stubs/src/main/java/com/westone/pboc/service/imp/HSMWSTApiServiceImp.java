// Stand-in for com.westone.pboc.service.imp.HSMWSTApiServiceImp of the Westone HSM client SDK (no registry
// serves it). A software HSM: the protect key of an index is derived with SM3 from the index and its
// password, session SM4 keys are wrapped with it (SM4) and are reached through handles.
package com.westone.pboc.service.imp;

import com.westone.pboc.hsm.HSMException;
import com.westone.pboc.mina.client.Client;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.bouncycastle.crypto.digests.SM3Digest;
import org.bouncycastle.crypto.engines.SM4Engine;
import org.bouncycastle.crypto.params.KeyParameter;

public class HSMWSTApiServiceImp {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, byte[]> KEYS = new ConcurrentHashMap<>();

    public void hsmGetPrivateKeyAccessRight(int keyIndex, String password, Client client) {
        client.getAccessRights().put(keyIndex, password);
    }

    public void hsmReleasePrivateKeyAccessRight(int keyIndex, Client client) {
        client.getAccessRights().remove(keyIndex);
    }

    /** Generates an SM4 key: element 0 is its handle, element 1 the key wrapped by the protect key. */
    public List<Object> hsmSM2GenerateKeyWithIPK(int keyIndex, int keyBits, Client client) {
        byte[] key = new byte[keyBits / 8];
        RANDOM.nextBytes(key);
        return List.of(handle(key), sm4(protectKey(keyIndex, client), key, true));
    }

    /** Unwraps a key made by hsmSM2GenerateKeyWithIPK and returns its handle. */
    public byte[] hsmSM2ImportKeyWithISK(int keyIndex, byte[] wrapedKey, Client client) {
        return handle(sm4(protectKey(keyIndex, client), wrapedKey, false));
    }

    public void hsmDestoryKey(byte[] keyHandle, Client client) {
        KEYS.remove(HexFormat.of().formatHex(keyHandle));
    }

    private static byte[] handle(byte[] key) {
        byte[] handle = new byte[8];
        RANDOM.nextBytes(handle);
        KEYS.put(HexFormat.of().formatHex(handle), key);
        return handle;
    }

    private static byte[] protectKey(int keyIndex, Client client) {
        String password = client.getAccessRights().get(keyIndex);
        if (password == null) {
            throw new HSMException("no access right to key index " + keyIndex);
        }
        byte[] text = (keyIndex + ":" + password).getBytes(StandardCharsets.UTF_8);
        SM3Digest digest = new SM3Digest();
        digest.update(text, 0, text.length);
        byte[] hash = new byte[digest.getDigestSize()];
        digest.doFinal(hash, 0);
        return Arrays.copyOf(hash, 16);
    }

    private static byte[] sm4(byte[] key, byte[] data, boolean encrypt) {
        if (data.length % 16 != 0) {
            throw new HSMException("key length must be a multiple of 16 bytes");
        }
        SM4Engine engine = new SM4Engine();
        engine.init(encrypt, new KeyParameter(key));
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i += 16) {
            engine.processBlock(data, i, out, i);
        }
        return out;
    }
}
