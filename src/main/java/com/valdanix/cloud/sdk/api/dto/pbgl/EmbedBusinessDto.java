/*
 * Names a business by id and name, with fluent setters and a validate step that a caller runs
 * before use to reject blank values.
 */
package com.valdanix.cloud.sdk.api.dto.pbgl;

import java.io.Serializable;

import org.springframework.util.Assert;

public class EmbedBusinessDto implements Serializable {
    private String id;
    private String name;

    /**
     * Spring's Assert.hasText throws IllegalArgumentException for null, empty or whitespace-only
     * text; id is checked first, so its message wins when both are blank.
     */
    public EmbedBusinessDto validate() {
        Assert.hasText(id, "business id 不能为空");
        Assert.hasText(name, "business name 不能为空");
        return this;
    }

    public EmbedBusinessDto() {
    }

    public EmbedBusinessDto(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public EmbedBusinessDto setId(String id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public EmbedBusinessDto setName(String name) {
        this.name = name;
        return this;
    }
}
