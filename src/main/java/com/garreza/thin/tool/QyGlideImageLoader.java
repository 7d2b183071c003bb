/*
 * Declares an empty class with no fields, methods or supertype.
 */
package com.garreza.thin.tool;

public class QyGlideImageLoader {
}
