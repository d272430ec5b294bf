/*
 * Paged result holder that extends DataStore with a total line length; equals, hashCode and
 * toString look only at lineLength and at nothing inherited from DataStore.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import com.valdanix.cloud.vfs.data.dto.DataStore;

public class LinePageDTO<T> extends DataStore<T> {

    /**
     * Boxed so it can be null, and a null length equals only another null length.
     */
    private Double lineLength;

    public Double getLineLength() {
        return lineLength;
    }

    public void setLineLength(Double lineLength) {
        this.lineLength = lineLength;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LinePageDTO)) return false;
        LinePageDTO<?> other = (LinePageDTO<?>) o;
        // Asking the other object too keeps equality symmetric if a subclass overrides canEqual.
        if (!other.canEqual(this)) return false;
        Object this$lineLength = this.getLineLength();
        Object other$lineLength = other.getLineLength();
        if (this$lineLength == null ? other$lineLength != null : !this$lineLength.equals(other$lineLength))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof LinePageDTO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $lineLength = this.getLineLength();
        // With a null length the hash is 1*59+43 = 102.
        result = result * PRIME + ($lineLength == null ? 43 : $lineLength.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "LinePageDTO(lineLength=" + this.getLineLength() + ")";
    }
}
