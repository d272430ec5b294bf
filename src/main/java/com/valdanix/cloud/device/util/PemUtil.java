/*
 * Helpers for issuing X.509 client certificates from PEM material. They read a root certificate
 * and a root private key from uploaded PEM files, make a 2048-bit RSA key pair, and sign a
 * certificate for that pair with the root key. The certificate and key are then written back out
 * as PEM bytes. The read methods supply generateClientCertificate with its inputs, and its result
 * and the generated private key go through the two byte writers. Every method is static, and no
 * state is shared.
 */
package com.valdanix.cloud.device.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.openssl.PEMParser;
import org.bouncycastle.openssl.jcajce.JcaPEMKeyConverter;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.util.io.pem.PemObject;
import org.bouncycastle.util.io.pem.PemWriter;
import org.springframework.web.multipart.MultipartFile;

public class PemUtil {

    // 从文件中读取证书
    public static X509Certificate readCertificateFromFile(MultipartFile certificateFile) throws Exception {
        try (InputStream inputStream = certificateFile.getInputStream();
             InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
             PEMParser pemParser = new PEMParser(inputStreamReader)) {
            // Only the first PEM object is read. It must be a certificate block, or the cast
            // throws ClassCastException.
            return new JcaX509CertificateConverter().getCertificate((X509CertificateHolder) pemParser.readObject());
        }
    }

    // 从文件中读取私钥
    public static PrivateKey readPrivateKeyFromFile(MultipartFile privateKeyFile) throws Exception {
        try (InputStream inputStream = privateKeyFile.getInputStream();
             InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
             PEMParser pemParser = new PEMParser(inputStreamReader)) {
            // The key must be an unencrypted PKCS#8 "PRIVATE KEY" block; other PEM key blocks
            // parse to different BouncyCastle types and fail this cast.
            PrivateKeyInfo privateKey = (PrivateKeyInfo) pemParser.readObject();
            return new JcaPEMKeyConverter().getPrivateKey(privateKey);
        }
    }

    // 生成密钥对
    public static KeyPair generateKeyPair() throws Exception {
        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA");
        keyPairGenerator.initialize(2048);
        return keyPairGenerator.generateKeyPair();
    }

    // 生成客户端证书
    public static X509Certificate generateClientCertificate(X509Certificate rootCertificate, PrivateKey rootPrivateKey, String iotCode, KeyPair keyPair) throws Exception {

        // The issuer DN is taken from the root certificate's encoded subject name.
        X500Name issuer = X500Name.getInstance(rootCertificate.getSubjectX500Principal().getEncoded());
        // Every issued certificate carries this same fixed subject. The iotCode appears only as
        // the serial number below.
        X500Name subject = new X500Name("CN=Client Certificate");

        // The serial is the iotCode parsed as a decimal integer, so a non-numeric code throws
        // NumberFormatException. The validity window is copied from the root certificate, so the
        // client certificate expires with it. No extensions are added.
        X509v3CertificateBuilder certBuilder = new X509v3CertificateBuilder(
                issuer,
                new BigInteger(iotCode),
                rootCertificate.getNotBefore(),
                rootCertificate.getNotAfter(),
                subject,
                SubjectPublicKeyInfo.getInstance(keyPair.getPublic().getEncoded())
        );

        // Signing with SHA256WithRSA requires the root private key to be an RSA key.
        ContentSigner contentSigner = new JcaContentSignerBuilder("SHA256WithRSA").build(rootPrivateKey);
        X509CertificateHolder certHolder = certBuilder.build(contentSigner);
        return new JcaX509CertificateConverter().getCertificate(certHolder);
    }


    // 将证书转换为字节数组
    public static byte[] certificateToBytes(X509Certificate certificate) throws Exception {
        try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
             PemWriter pemWriter = new PemWriter(new OutputStreamWriter(byteArrayOutputStream))) {
            PemObject pemObject = new PemObject("CERTIFICATE", certificate.getEncoded());
            pemWriter.writeObject(pemObject);
            // Flushing pushes the buffered PEM text through the writer chain before the bytes are
            // taken. The streams close only after the return value is computed, so without the
            // flush the result could be empty or cut short.
            pemWriter.flush();
            return byteArrayOutputStream.toByteArray();
        }
    }

    // 将私钥转换为字节数组
    public static byte[] privateKeyToBytes(PrivateKey privateKey) throws Exception {
        try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
             PemWriter pemWriter = new PemWriter(new OutputStreamWriter(byteArrayOutputStream))) {
            // A private key's getEncoded normally yields PKCS#8, which matches this label and the
            // format readPrivateKeyFromFile accepts.
            PemObject pemObject = new PemObject("PRIVATE KEY", privateKey.getEncoded());
            pemWriter.writeObject(pemObject);
            pemWriter.flush();
            return byteArrayOutputStream.toByteArray();
        }
    }
}
