/*
 * Declares an empty class with no fields, methods or state.
 */
package com.valdanix.cloud.rap.core.dto.spjg;

public class CarVideoDTO {

}
