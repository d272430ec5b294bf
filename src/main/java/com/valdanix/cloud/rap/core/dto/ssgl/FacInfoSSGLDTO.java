/*
 * Declares an empty class with no fields, accessors or behaviour.
 */
package com.valdanix.cloud.rap.core.dto.ssgl;

public class FacInfoSSGLDTO {

}
