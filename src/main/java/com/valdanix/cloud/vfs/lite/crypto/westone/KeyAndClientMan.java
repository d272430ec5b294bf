/*
 * Opens one pooled HSM connection per instance and gets access to the protecting key at the given
 * index with its password. It then loads an SM4 session key by name from a key store: a stored
 * wrapped key is imported, otherwise a new key is generated and its wrapped form is written back.
 * The pool and the service object are static and shared by every instance. Callers use
 * getKeyHandly and getConnectClient while the instance is live and must call connectRelease when
 * done; finalize releases anything still held and throws.
 */
package com.valdanix.cloud.vfs.lite.crypto.westone;

import com.westone.pboc.hsm.HSMException;
import com.westone.pboc.mina.client.Client;
import com.westone.pboc.mina.client.ClientThreadPool;
import com.westone.pboc.service.imp.HSMWSTApiServiceImp;

import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class KeyAndClientMan {
  private static final Logger logger = LoggerFactory.getLogger(KeyAndClientMan.class);
  /**
   * Filled once in the static initializer, so an exception from initClient fails the loading of
   * the class itself.
   */
  private static ClientThreadPool connectPool = null;
  private static HSMWSTApiServiceImp imp;

  private int protectKeyIndex;
  private String protectKeyPass;

  private Client client = null;
  private KeyStoreInterface keyStore = null;

  // 存储有效地用于会话的SM4密钥在硬件密码信息表中的句柄值
  private byte[] sessionKeyByHandle;

  /**
   * Wrapped form of the session key, set together with the handle; it stays null when no key name
   * was given.
   */
  private byte[] wrapedKey;

  public static final int KEY_STORE_FILE = 0;
  public static final int KEY_STORE_DB = 1;

	// 静态初始化
  static {
    // 连接池
    connectPool = ClientThreadPool.getInstance();
    connectPool.initClient();
    // SUB SERVICE
    imp = new HSMWSTApiServiceImp();
  }

	/**
   * 构造函数, 填密钥名字、保护密钥口令、保护密钥索引和密钥存储
   * @param sm4KeyName key name
   * @param pucPin password
   * @param vsmKeyIndex  index
   * @param store key store
   * @throws Exception HSM Exception
   */
  public KeyAndClientMan(String sm4KeyName, String pucPin, int vsmKeyIndex, KeyStoreInterface store)
      throws Exception {
    // The connection comes first because getAccessRight and the key loading both pass this client
    // to the service.
    getConnection();

    protectKeyPass = pucPin;
    protectKeyIndex = vsmKeyIndex;

    keyStore = store;

    try {
      getAccessRight();
    } catch (Exception e) {
      // If access is refused, the client goes back to the pool here, since the caller never gets
      // an object to release it on.
      if (client != null) {
        connectPool.release(client);
        client = null;
      }
      throw e;
    }
    // On failure this call releases the access right and the connection itself.
    loadSm4KeyFromStore(sm4KeyName);
  }

  // 获取秘钥存储区的使用权限
  private void getAccessRight() {
    // Only a negative index or a null password is rejected before the HSM call; index 0 passes.
    if (protectKeyIndex < 0 || protectKeyPass == null) {
      logger.error("vsmKeyIndex or pucPassword error");
      throw new HSMException("vsmKeyIndex or pucPassword error");
    }
    imp.hsmGetPrivateKeyAccessRight(protectKeyIndex, protectKeyPass, client);
  }

  /**
  * 获取连接
  * @throws Exception
  */
  private void getConnection() throws Exception {
    if (connectPool != null && client == null) {
      // 获取连接
      try {
        client = connectPool.getClient();
      } catch (Exception e) {
        connectRelease();
        logger.error("create connection fail:");
        throw new HSMException("create connection fail");
      }
    }
  }

  public byte[] getWrapedKey() {
    return wrapedKey;
  }

  // 内部函数,真正加载密钥
  private void loadSm4KeyFromData(byte[] wrapedKeyBuffer) {
    // SM4密钥
    try {
      if (wrapedKeyBuffer != null) {
        // 存在外包密钥，加载密钥
        sessionKeyByHandle =
            imp.hsmSM2ImportKeyWithISK(protectKeyIndex, wrapedKeyBuffer, client);
        // Keeps the buffer that was read so getWrapedKey returns exactly what the store held.
        wrapedKey = wrapedKeyBuffer;
      } else {
        // 不存在外包密钥，则产生外包密钥
        int keyBits = 128; // 密钥字长，单位为bit
        List<Object> list =
            imp.hsmSM2GenerateKeyWithIPK(protectKeyIndex, keyBits, client);
        // Element 0 of the generated list is the key handle and element 1 is its wrapped form.
        sessionKeyByHandle = (byte[]) list.get(0);
        wrapedKey = (byte[]) list.get(1);
      }
    } catch (Exception e) {
      e.printStackTrace();
      // After any failure the object holds no connection, so getKeyHandly and getConnectClient
      // then throw.
      connectRelease();
      logger.error("The connection has been released");
      throw new HSMException("The connection has been released");
    }
  }

  private void loadSm4KeyFromStore(String sm4KeyName) throws HSMException {
    // A null or empty name skips loading; the instance keeps its connection and access right but
    // has no session key.
    if (Objects.equals(sm4KeyName, "") || sm4KeyName == null) {
      return;
    }
    byte[] wrapedKeyBuffer = keyStore.readKey(sm4KeyName);
    try {
      loadSm4KeyFromData(wrapedKeyBuffer);
      // A store miss means a new key was generated, and persisting it lets the next instance with
      // this name import the same key.
      if (wrapedKeyBuffer == null) {
        keyStore.writeKey(sm4KeyName, wrapedKey);
      }
    } catch (Exception e) {
      e.printStackTrace();
      // A failure inside loadSm4KeyFromData has already released, so this call finds client null
      // and does nothing; a writeKey failure is released here.
      connectRelease();
      logger.error("The connection has been released");
      throw new HSMException("The connection has been released");
    }
  }

  public void connectRelease() {
    // Access right is released while a client is held; the key handle only while a handle is held.
    if (client != null) {
      // 释放私钥访问权限
      imp.hsmReleasePrivateKeyAccessRight(protectKeyIndex, client);
      // 销毁SM4密钥句柄
      if (sessionKeyByHandle != null) {
        imp.hsmDestoryKey(sessionKeyByHandle, client);
      }
      sessionKeyByHandle = null;
    }

    // Setting client to null makes any later call a no-op.
    if (client != null) {
      // 释放连接
      connectPool.release(client);
      client = null;
    }
  }

  @Override
  protected void finalize() throws HSMException {
    // Returns quietly only when connectRelease already ran.
    if (sessionKeyByHandle == null && client == null) {
      return;
    } else {
      System.out.print("No release connection\n");
      logger.warn("No release connection");
      connectRelease();
      throw new HSMException("No release connection");
    }
  }

  /**
  * 获取 SessionKey
  * @return 会话密钥句柄
  * @throws HSMException
  */
  public byte[] getKeyHandly() throws HSMException {
    if (sessionKeyByHandle != null) {
      return sessionKeyByHandle;
    }else {
      logger.error("The connection has been released");
      throw new HSMException("The connection has been released");
    }
  }

  /**
   * Get Connect Client
   * @return 当前连接
   * @throws HSMException
   */
  public Client getConnectClient() throws HSMException {
    if (client != null) {
      return client;
    } else {
      logger.error("The connection has been released");
      throw new HSMException("The connection has been released");
    }
  }
}
