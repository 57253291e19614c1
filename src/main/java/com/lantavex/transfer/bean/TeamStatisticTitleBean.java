/*
 * Declares an empty class with no fields, methods or nested types.
 */
package com.lantavex.transfer.bean;

public class TeamStatisticTitleBean {
}
