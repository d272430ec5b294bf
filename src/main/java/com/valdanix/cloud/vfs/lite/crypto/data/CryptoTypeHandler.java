/*
 * Gives MyBatis the same encrypt-on-write, decrypt-on-read handling for String values through
 * CryptoFactory, so mapped statements store ciphertext while callers see plain text. Writes go
 * through the single parameter hook, and each of the three read hooks fetches the raw column
 * string and decrypts it.
 */
package com.valdanix.cloud.vfs.lite.crypto.data;

import com.valdanix.cloud.vfs.lite.crypto.CryptoFactory;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.ibatis.type.BaseTypeHandler;
import org.apache.ibatis.type.JdbcType;
import org.apache.ibatis.type.MappedTypes;

@MappedTypes(value = {String.class})
public class CryptoTypeHandler extends BaseTypeHandler<String> {
    @Override
    public void setNonNullParameter(PreparedStatement ps, int i, String parameter, JdbcType jdbcType) throws SQLException {
        ps.setString(i, CryptoFactory.encryptStr(parameter));
    }

    @Override
    public String getNullableResult(ResultSet rs, String columnName) throws SQLException {
        return CryptoFactory.decryptStr(rs.getString(columnName));
    }

    @Override
    public String getNullableResult(ResultSet rs, int columnIndex) throws SQLException {
        return CryptoFactory.decryptStr(rs.getString(columnIndex));
    }

    @Override
    public String getNullableResult(CallableStatement cs, int columnIndex) throws SQLException {
        return CryptoFactory.decryptStr(cs.getString(columnIndex));
    }
}
