/*
 * Empty class with no fields or methods.
 */
package com.lantavex.transfer.bean;

public class OutlineBean {
}
