/*
 * Carries a request for a remote component's option data: tenant, component type, field key,
 * cascade parameters and an optional fuzzy-search key and value. Instances come either from the
 * no-args constructor plus the setters Lombok's @Data generates, or from the nested Builder. Each
 * fluent Builder method stores one value and returns the same builder, so calls chain, and build()
 * copies the collected values into a new DTO.
 */
package com.valdanix.cloud.warehouse.component;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Map;

/**
 * Needed because declaring the private Builder constructor removes Java's implicit no-args
 * constructor.
 */
@Data
@NoArgsConstructor
public class RemoteDataRequestDTO {

    @Schema(description = "租户ID")
    private String tenantId;

    /**
     * 参数组件的类型
     */
    @Schema(description = "类型code")
    private String typeCode;

    /**
     * 字段的key
     */
    @Schema(description = "字段key")
    private String key;

    /**
     * 级联参数
     */
    @Schema(description = "级联参数")
    private Map<String, String> cascadeParam;

    /**
     * 模糊查询的key
     */
    @Schema(description = "查询的主键")
    private String searchKey;

    /**
     * 模糊查询的值
     */
    @Schema(description = "模糊查询的值")
    private String searchValue;

    /**
     * Copies each builder field through the Lombok setters; the cascade map is stored by
     * reference, so later changes to the caller's map show in the DTO.
     */
    private RemoteDataRequestDTO(Builder builder) {
        setTenantId(builder.tenantId);
        setTypeCode(builder.typeCode);
        setKey(builder.key);
        setCascadeParam(builder.cascadeParam);
        setSearchKey(builder.searchKey);
        setSearchValue(builder.searchValue);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Fields left unset stay null, and build() can be called again, each call giving a separate
     * DTO from the current values.
     */
    public static final class Builder {
        private String tenantId;
        private String typeCode;
        private String key;
        private Map<String, String> cascadeParam;
        private String searchKey;
        private String searchValue;

        private Builder() {
        }

        public Builder tenantId(String tenantId) {
            this.tenantId = tenantId;
            return this;
        }

        public Builder typeCode(String typeCode) {
            this.typeCode = typeCode;
            return this;
        }

        public Builder key(String key) {
            this.key = key;
            return this;
        }

        public Builder cascadeParam(Map<String, String> cascadeParam) {
            this.cascadeParam = cascadeParam;
            return this;
        }

        public Builder searchKey(String searchKey) {
            this.searchKey = searchKey;
            return this;
        }

        public Builder searchValue(String searchValue) {
            this.searchValue = searchValue;
            return this;
        }

        public RemoteDataRequestDTO build() {
            return new RemoteDataRequestDTO(this);
        }
    }
}
