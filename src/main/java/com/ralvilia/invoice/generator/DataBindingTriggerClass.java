/*
 * Empty public class that declares no fields, constructors or methods.
 */
package com.ralvilia.invoice.generator;

public class DataBindingTriggerClass {
}
