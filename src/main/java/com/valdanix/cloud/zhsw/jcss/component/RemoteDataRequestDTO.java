/*
 * Carries a remote-data query: the tenant, the type code, the field key, the cascade values and a
 * search key/value pair. An instance is made either with the no-args constructor and setters, or
 * with builder(). The Builder collects each value and passes itself to the private constructor,
 * which copies the values through the setters. Lombok equals, hashCode and toString cover all six
 * fields.
 */
package com.valdanix.cloud.zhsw.jcss.component;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Map;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 *
 * 描述 远程组件
 *
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
@NoArgsConstructor
public class RemoteDataRequestDTO {
    @Schema(description = "租户ID")
    private String tenantId;
    @Schema(description = "类型code")
    private String typeCode;
    @Schema(description = "字段key")
    private String key;
    @Schema(description = "级联参数")
    private Map<String, String> cascadeParam;
    @Schema(description = "查询的主键")
    private String searchKey;
    @Schema(description = "模糊查询的值")
    private String searchValue;

    /**
     * The cascadeParam map is stored by reference, not copied. Later changes to the map given to
     * the builder therefore show in the built object.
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
     * Each field starts null, so any value that is never set stays null after build(). For
     * example, builder().tenantId(t).key(k).build() leaves typeCode, cascadeParam, searchKey and
     * searchValue null.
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

        /**
         * Each call makes a new object from the builder's current values, so one builder can
         * produce several instances.
         */
        public RemoteDataRequestDTO build() {
            return new RemoteDataRequestDTO(this);
        }
    }
}
