/*
 * Root of the model hierarchy: holds the JPA primary key and declares the lifecycle hooks that
 * subclasses override (save, update and delete, each with an optional acting user). Here every
 * hook does nothing, except the no-argument save, which calls generateId.
 */
package com.valdanix.cloud.ccx.model;

import io.swagger.annotations.ApiModelProperty;

import javax.persistence.Id;

public abstract class BaseModel<T> {
    @Id
    @ApiModelProperty("主键，编辑或删记录时必填")
    private T id;



    public void setForSaveOrUpdate() {
        generateId();
    }

    protected void generateId() {
    }

    public void setForSaveOrUpdate(String manId, String manName) {
    }

    public void setForUpdate() {
    }

    public void setForUpdate(String manId, String manName) {
    }

    public void setForDelete() {
    }

    public void setForDelete(String manId, String manName) {
    }

    public T getId() {
        return id;
    }

    public void setId(T id) {
        this.id = id;
    }
}
