/*
 * Encrypts string entity fields on their way into a JPA column and decrypts them on the way out
 * through CryptoFactory, so entities hold plain text.
 */
package com.valdanix.cloud.vfs.lite.crypto.data;

import com.valdanix.cloud.vfs.lite.crypto.CryptoFactory;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class CryptoAttributeConverter implements AttributeConverter<String, String> {
    @Override
    public String convertToDatabaseColumn(String attribute) {
        return CryptoFactory.encryptStr(attribute);
    }

    @Override
    public String convertToEntityAttribute(String dbData) {
        return CryptoFactory.decryptStr(dbData);
    }
}
