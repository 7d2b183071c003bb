/*
 * Declares an empty public class with no fields or methods.
 */
package com.garreza.thin;

public class DataBindingTriggerClass {
}
